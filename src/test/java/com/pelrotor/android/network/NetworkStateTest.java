/*
 * Robolectric tests that pin down what NetworkState.getDescription reports for the active network.
 * A connected Wi-Fi network gives its type name and a connected mobile network gives its subtype
 * name. A disconnected network, an Ethernet one, no active network, or a denied
 * ACCESS_NETWORK_STATE permission each give an empty string. Each case installs a fake NetworkInfo
 * on the shadowed ConnectivityManager through activeNetwork and only then makes a new
 * NetworkState. A null context must throw a NullPointerException that names the context.
 */
package com.pelrotor.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateTest {

    private static final String PERMISSION = "android.permission.ACCESS_NETWORK_STATE";

    private Application context;

    private ConnectivityManager manager;

    @Before
    public void grant() {
        context = RuntimeEnvironment.getApplication();
        manager = context.getSystemService(ConnectivityManager.class);
        // This runs before every test, so the permission is granted by default and
        // withoutThePermissionItIsEmpty has to revoke it explicitly.
        shadowOf(context).grantPermissions(PERMISSION);
    }

    private void activeNetwork(int type, int subtype, String typeName, String subtypeName, boolean connected) {
        // The arguments are detailed state, type, subtype, available and connected, so the
        // connected flag sets both the detailed state and isConnected together.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected);
        // The names are written straight into NetworkInfo's private fields, which getTypeName and
        // getSubtypeName then return.
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        ReflectionHelpers.setField(info, "mSubtypeName", subtypeName);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    @Test
    public void describesTheConnectedNetwork() {
        activeNetwork(ConnectivityManager.TYPE_WIFI, 0, "WIFI", "", true);
        assertEquals("WIFI", new NetworkState(context).getDescription());

        // For mobile the expected text is the subtype name "LTE", not the type name "MOBILE".
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "MOBILE", "LTE", true);
        assertEquals("LTE", new NetworkState(context).getDescription());
    }

    @Test
    public void otherOrDisconnectedNetworksAreEmpty() {
        activeNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "MOBILE", "LTE", false);
        assertEquals("", new NetworkState(context).getDescription());

        // A connected Ethernet network still gives an empty string.
        activeNetwork(ConnectivityManager.TYPE_ETHERNET, 0, "ETHERNET", "", true);
        assertEquals("", new NetworkState(context).getDescription());

        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("", new NetworkState(context).getDescription());
    }

    @Test
    public void withoutThePermissionItIsEmpty() {
        activeNetwork(ConnectivityManager.TYPE_WIFI, 0, "WIFI", "", true);
        shadowOf(context).denyPermissions(PERMISSION);
        assertEquals("", new NetworkState(context).getDescription());
    }

    @Test
    public void nullContextFails() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> new NetworkState(null));
        // The check looks for the word "context" anywhere in the message.
        assertTrue(e.getMessage().contains("context"));
    }
}
