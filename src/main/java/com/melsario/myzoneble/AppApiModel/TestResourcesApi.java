/*
 * Implements IResourcesApi with fixed results that ignore the id and format arguments: color 0,
 * null from both getString forms, and an empty string array.
 */
package com.melsario.myzoneble.AppApiModel;

import com.melsario.myzoneble.AppApiModel.ResroucesApi.IResourcesApi;

public class TestResourcesApi  implements IResourcesApi {
    @Override
    public int getColor(int colorRes) {
        return 0;
    }

    @Override
    public String getString(int resource) {
        return null;
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return null;
    }

    @Override
    public String[] getStringArray(int resource) {
        // A new empty array rather than null, so the result can be iterated directly.
        return new String[0];
    }
}
