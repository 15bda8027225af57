/*
 * Holds the beep-test table name used by the entity and by each DAO query.
 */
package com.example.cache.beeptest

object BeepTestTables {

    const val BEEP_TEST_RESULTS = "beep_test_results"
}
