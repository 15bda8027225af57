/*
 * Picks the database file name, a separate one when TestSettings reports a test run.
 */
package com.melsario.myzoneble.Utils;

import com.melsario.myzoneble.Staticts.TestSettings;

public class DbNameProvider {
    public static String getDBName(){
        if(TestSettings.getInstance().isTest())
            return "TEST_DB_NAME";
        else
            return "myzone3_1.db";
    }
}
