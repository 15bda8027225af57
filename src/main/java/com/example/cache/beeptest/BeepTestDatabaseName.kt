/*
 * Names the beep-test database file, which differs from its table name.
 */
package com.example.cache.beeptest

object BeepTestDatabaseName {

    const val BEEP_TEST_DB = "beep_test_db"
}
