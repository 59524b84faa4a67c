/*
 * Static helper whose permission check uses checkCallingOrSelfPermission, so a permission held by
 * the process of an incoming IPC call, or otherwise by this app, counts as granted.
 */
package com.pelrotor.android.network;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils
{
    private PermissionUtils() {
    }

    /**
     * Whether this app holds the given permission.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
