/*
 * Implements IResourcesApi on the given Context; each method passes the id straight to the
 * platform.
 */
package com.melsario.myzoneble.AppApiModel.ResroucesApi;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colours and strings from the app's resources.
 */
public class ResourcesApi implements IResourcesApi {

    private final Context context;

    public ResourcesApi(Context context) {
        this.context = context;
    }

    @Override
    public int getColor(int colorRes) {
        // ContextCompat picks the right lookup for the platform level and returns a packed colour
        // int.
        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public String getString(int resource) {
        return context.getString(resource);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        // formatArgs fill the string's placeholders, e.g. "%1$d min" with 5 gives "5 min".
        return context.getString(resId, formatArgs);
    }

    @Override
    public String[] getStringArray(int resource) {
        return context.getResources().getStringArray(resource);
    }
}
