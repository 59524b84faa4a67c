/*
 * Takes a one-time snapshot of the device's active network when constructed and exposes a text
 * label for it through getDescription. The constructor reads the active NetworkInfo only when the
 * network-state permission check passes, derives the connected, wifi and mobile flags from it, and
 * picks the label from those flags; all fields are final, so nothing is refreshed afterwards.
 */
package com.pelrotor.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkState
{
    @NotNull
    private final Context context;
    @Nullable
    private final NetworkInfo networkInfo;
    private final boolean connected;
    private final boolean wifi;
    private final boolean mobile;
    @NotNull
    private final String typeName;

    @NotNull
    public final String getDescription()
    {
        return this.typeName;
    }

    public NetworkState(@NotNull Context context) {
        // Throws at once if context is null, before anything is read.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Without the permission networkInfo stays null, so every flag below is false and the
        // label ends up empty.
        this.networkInfo = PermissionUtils.hasPermission(this.context, "android.permission.ACCESS_NETWORK_STATE") ? NetworkUtils.getConnectivityManager(this.context).getActiveNetworkInfo() : null;
        this.connected = this.networkInfo != null && this.networkInfo.isConnected();

        this.wifi = this.networkInfo != null && this.connected && this.networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        this.mobile = this.networkInfo != null && this.connected && this.networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        String typeName = null;
        // Mobile is checked first and reports its subtype name; wifi reports its type name; any
        // other type, or a null name, leaves the empty string.
        if (this.mobile) {
            typeName = this.networkInfo.getSubtypeName();
        }
        else if (this.wifi) {
            typeName = this.networkInfo.getTypeName();
        }
        if (typeName == null) {
            typeName = "";
        }
        this.typeName = typeName;
    }
}
