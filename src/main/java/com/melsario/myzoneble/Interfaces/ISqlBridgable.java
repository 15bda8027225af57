/*
 * Lets an object report which SqlTables value it maps to.
 */
package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.SQLite.Statics.SqlTables;

public interface ISqlBridgable{
	public SqlTables getTableType();
}
