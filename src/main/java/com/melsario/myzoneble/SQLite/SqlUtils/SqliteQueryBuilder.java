package com.melsario.myzoneble.SQLite.SqlUtils;

import android.database.DatabaseUtils;

import com.melsario.myzoneble.SQLite.Statics.SqlColumns;
import com.melsario.myzoneble.SQLite.Statics.SqlTables;

/**
 * Builds a SELECT for rawQuery(query, null), e.g.
 * SELECT data FROM json_data WHERE token='abc' AND type='42'. Each where column is compared with
 * the value at the same position, written as an escaped SQL string literal.
 */
public class SqliteQueryBuilder {

    public static class Builder {
        private SqlTables table;
        private SqlColumns[] columns = new SqlColumns[0];
        private SqlColumns[] whereColumns = new SqlColumns[0];
        private Object[] whereValues = new Object[0];
        private boolean useAndInWhere = true;

        public Builder setTableName(SqlTables table) {
            this.table = table;
            return this;
        }

        public Builder setColumns(SqlColumns... columns) {
            this.columns = columns;
            return this;
        }

        public Builder setWhereColumns(SqlColumns... whereColumns) {
            this.whereColumns = whereColumns;
            return this;
        }

        public Builder setWhereValues(Object... whereValues) {
            this.whereValues = whereValues;
            return this;
        }

        /**
         * True joins the where conditions with AND, false with OR.
         */
        public Builder setUserAndInWhere(boolean useAndInWhere) {
            this.useAndInWhere = useAndInWhere;
            return this;
        }

        public String getQuery() {
            StringBuilder sb = new StringBuilder("SELECT ");
            for (int i = 0; i < columns.length; i++) {
                if (i > 0) sb.append(", ");
                sb.append(columns[i].getName());
            }
            sb.append(" FROM ").append(table.getName());
            for (int i = 0; i < whereColumns.length; i++) {
                sb.append(i == 0 ? " WHERE " : (useAndInWhere ? " AND " : " OR "));
                sb.append(whereColumns[i].getName()).append("=")
                        .append(DatabaseUtils.sqlEscapeString(String.valueOf(whereValues[i])));
            }
            return sb.toString();
        }
    }
}
