package com.melsario.myzoneble.SQLite.Statics;

/**
 * Table names of the tables made by MyZoneSqlHelper.
 */
public enum SqlTables {
    JSON_DATA("json_data"),
    FOODSHOTS("foodshots"),
    PERMISSIONS("permissions"),
    SOUND_OPTIOINS("sound_options");

    private final String name;

    SqlTables(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
