/*
 * Chooses a layout for each widget instance from its reported width when the launcher resizes it,
 * and broadcasts WIDGET_CREATED after updates and resizes. The new layout is applied with a full
 * update, which drops whatever the service had drawn. The broadcast makes the service draw its
 * current state onto that fresh layout.
 */
package com.melsario.myzoneble.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.utils.BroadcastUtils;

public class WidgetProvider extends AppWidgetProvider {


    /**
     * Action the service listens for; it answers by re-posting the current connection state so
     * every instance is redrawn.
     */
    public static final String WIDGET_CREATED = "widget_created";
    public static final String KILL_WIDGET = "kill_widget";

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }



    @Override
    public void onUpdate (Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds){
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Broadcast only when the update covers at least one instance.
        if( appWidgetIds.length>0)
            BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), new Intent(WIDGET_CREATED));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Sizes come from the manager's stored options for this id, not from newOptions.
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        int minW = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int minH = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        RemoteViews rv = getRemoteViews(context, minW, minH);
        // updateAppWidget replaces the whole view, so the earlier status stays lost until the
        // broadcast below makes the service redraw.
        appWidgetManager.updateAppWidget(appWidgetId, rv);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        BroadcastUtils.sendVersionIndependedBroadcast(MZApplication.getContext(), new Intent(WIDGET_CREATED));
    }

    private RemoteViews getRemoteViews(Context context, int minWidth, int minHeight) {

        int columnSpan = getCellsForSize(minHeight);
        // Width decides the layout: fewer than 4 cells gives the small one, e.g. 250 dp gives 3
        // cells and the small layout, 251 dp gives 4 and the full one.
        int rowSpan = getCellsForSize(minWidth);

        if(rowSpan<4){
            return new RemoteViews(context.getPackageName(), R.layout.widget_layout_small);
        }
        return new RemoteViews(context.getPackageName(), R.layout.widget_layout);
    }

    // number of home screen cells that a widget of the given size (dp) spans
    private static int getCellsForSize(int size) {
        // Grows n until 70n - 30 reaches the size, then returns n - 1; for 250 dp n stops at 4
        // (70*4 - 30 = 250), giving 3, and any size up to 110 dp, zero included, gives 1.
        int n = 2;
        while (70 * n - 30 < size){
            n++;
        }
        return n - 1;
    }


}
