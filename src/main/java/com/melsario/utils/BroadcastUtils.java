/*
 * Sends broadcasts and registers receivers, choosing the channel by API level. Below Android M
 * (API 23) it uses the Context's system-wide broadcast calls. From M on it uses
 * LocalBroadcastManager, which delivers only inside the app's process. Each register method first
 * unregisters the same receiver, so registering again replaces the earlier filter instead of
 * adding a second registration. Exceptions from unregistering are printed and swallowed;
 * Context.unregisterReceiver throws for a receiver that was never registered. A sender and its
 * receivers must both use the version-independent methods so they meet on the same channel.
 */
package com.melsario.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastUtils {

    private static final String TAG = "broadcast_util";

    public static void sendVersionIndependedBroadcast(final Context context, final String action) {

        // This API-level test must match the one in registerVersionIndependendReceiver. Otherwise
        // a broadcast sent on one channel never reaches a receiver registered on the other.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context.sendBroadcast(new Intent(action));
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
        }

    }

    /**
     * Works like the action overload, but passes the caller's Intent through, so its extras and
     * data reach the receiver.
     */
    public static void sendVersionIndependedBroadcast(final Context context, final Intent intent) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context.sendBroadcast(intent);
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

    }

    public static void registerLocalReciver(final Context context, final String action, final BroadcastReceiver receiver) {
        // Removing the receiver first lets a repeated call swap in the new action instead of
        // stacking filters.
        unregisterLocalReciver(context, receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver((receiver),
                new IntentFilter(action)
        );
    }

    public static void unregisterLocalReciver(final Context context, final BroadcastReceiver receiver) {
        // Swallowing the exception lets callers unregister without tracking whether the receiver
        // is currently registered.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver((receiver));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerReciver(final Context context, final String action, final BroadcastReceiver receiver) {
        // Removes any earlier system registration first, for the same reason as the local variant.
        unregisterReciver(context, receiver);
        context.registerReceiver(receiver, new IntentFilter(action));
    }

    public static void unregisterReciver(final Context context, final BroadcastReceiver receiver) {

        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void unregisterVersionIndependendReceiver(final Context context, final BroadcastReceiver receiver) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Uses the same branch as registration, so the receiver is removed from the channel it
            // was actually added to.
            BroadcastUtils.unregisterReciver(context, receiver);
        } else {
            BroadcastUtils.unregisterLocalReciver(context, receiver);
        }
    }

    public static void registerVersionIndependendReceiver(final Context context, final String action, final BroadcastReceiver receiver) {
        unregisterVersionIndependendReceiver(context, receiver);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            BroadcastUtils.registerReciver(context, action, receiver);
        } else {
            BroadcastUtils.registerLocalReciver(context, action, receiver);
        }
    }
}
