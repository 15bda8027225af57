/*
 * Serves a factory from SQLite by passing the cursor from the fetch data's cursor provider
 * straight to the factory's onBaseResponse. The call happens inline, and the cursor is passed on
 * even when it is null.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.database.Cursor;

import com.melsario.myzoneble.Factories.VMFactoryStrategy;

public class VMFactorySQLStrategy extends VMFactoryStrategy<Cursor> {

    @Override
    public void onFetch(VMFactoryStrategyFetchData data) {
        data.factory.onBaseResponse(data.cursorProvider.getCursor());
    }
}
