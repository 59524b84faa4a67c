package a.a.b.b;

/**
 * Parameter checks, under the name that NetworkState calls.
 */
public final class g {

    private g() {
    }

    /**
     * Throws at once when a parameter declared non-null is null, naming the parameter.
     */
    public static void b(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
