package com.melsario.myzoneble.Utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Shows a count on the app's launcher icon through the badge broadcast that launchers supporting
 * it listen for. Launchers without badge support ignore it.
 */
public class LauncherIconBadgeUtil {

    public static void setBadge(Context context, int count) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launchIntent != null ? launchIntent.getComponent() : null;
        if (launcher == null) return;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
