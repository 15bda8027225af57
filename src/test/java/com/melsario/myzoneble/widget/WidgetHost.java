package com.melsario.myzoneble.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's answer to an update addressed by the widget provider's name, as Android gives
 * it: the views go to every widget of that provider. Robolectric's AppWidgetManager keeps only
 * updates addressed by widget id and drops the others (it has no widget service), while the app's
 * WidgetService updates by provider name. A partial update, which Robolectric drops as well, is
 * applied onto each widget's current views, as Android merges it into the views the widget has.
 */
@Implements(AppWidgetManager.class)
public class WidgetHost extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int appWidgetId : appWidgetIds) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }
}
