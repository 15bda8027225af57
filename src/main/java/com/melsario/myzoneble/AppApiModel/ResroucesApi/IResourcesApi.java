/*
 * Declares lookups of colours, strings, formatted strings and string arrays by resource id.
 */
package com.melsario.myzoneble.AppApiModel.ResroucesApi;

public interface IResourcesApi {
    int getColor(int colorRes);

    String getString(int resource);

    String getString(int resId, Object... formatArgs);

    String[] getStringArray(int resource);
}
