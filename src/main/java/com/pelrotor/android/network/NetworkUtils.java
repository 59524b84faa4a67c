/*
 * Static helper that looks up the Android ConnectivityManager system service from a context; the
 * private constructor stops instantiation.
 */
package com.pelrotor.android.network;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkUtils
{
    private NetworkUtils() {
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
