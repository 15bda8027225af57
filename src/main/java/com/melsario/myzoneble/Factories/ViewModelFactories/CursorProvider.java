/*
 * Supplies a database Cursor on demand; the SQL fetch strategy reads its data from one of these.
 */
package com.melsario.myzoneble.Factories.ViewModelFactories;

import android.database.Cursor;

public interface CursorProvider {
    Cursor getCursor();
}
