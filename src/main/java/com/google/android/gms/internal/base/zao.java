/*
 * Registers a broadcast receiver and returns registerReceiver's result, using the flags overload
 * when VersionCheck.isReceiverFlagSupported reports true.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.UtilityBase;
import unnamed.VersionCheck;

public final class zao extends UtilityBase {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Newer platforms take an explicit receiver flag
        if (VersionCheck.isReceiverFlagSupported()) {
            // The check is already true in this branch, so the ternary always passes 2.
            return context.registerReceiver(broadcastReceiver, intentFilter, true != VersionCheck.isReceiverFlagSupported() ? 0 : 2);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
