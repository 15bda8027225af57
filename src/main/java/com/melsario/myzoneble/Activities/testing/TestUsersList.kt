/*
 * Holds a fixed table from display name to a pair of strings and looks a pair up by name.
 * TestUsers reads the first string of such a pair as a token and the second as a GUID. The table
 * is private, so getTestUser is the only way to read it.
 */
package com.melsario.myzoneble.Activities.testing

/**
 * When a key appears twice, the later pair replaces the earlier one. "25" is listed twice, so
 * looking up "25" gives the TEST_USER_TOKEN_16 pair, and the map holds eighteen entries.
 */
private val testUsers = hashMapOf<String, Pair<String, String>>(
    Pair("Lion", Pair("TEST_USER_TOKEN_01", "TEST_USER_GUID_01")),
    Pair("Tiger", Pair("TEST_USER_TOKEN_02", "TEST_USER_GUID_02")),
    Pair("Puma", Pair("TEST_USER_TOKEN_03", "TEST_USER_GUID_03")),
    Pair("Alex", Pair("TEST_USER_TOKEN_04", "TEST_USER_GUID_04")),
    Pair("Leopard", Pair("TEST_USER_TOKEN_05", "TEST_USER_GUID_05")),
    Pair("22", Pair("TEST_USER_TOKEN_06", "TEST_USER_GUID_06")),
    Pair("25", Pair("TEST_USER_TOKEN_07", "TEST_USER_GUID_07")),
    Pair("26", Pair("TEST_USER_TOKEN_08", "TEST_USER_GUID_08")),
    Pair("Robin", Pair("TEST_USER_TOKEN_09", "TEST_USER_GUID_09")),
    Pair("Test 2", Pair("TEST_USER_TOKEN_10", "TEST_USER_GUID_10")),
    Pair("Sam", Pair("TEST_USER_TOKEN_11", "TEST_USER_GUID_11")),
    Pair("Jordan", Pair("TEST_USER_TOKEN_12", "TEST_USER_GUID_12")),
    Pair("17", Pair("TEST_USER_TOKEN_13", "TEST_USER_GUID_13")),
    Pair("Premium", Pair("TEST_USER_TOKEN_14", "TEST_USER_GUID_14")),
    Pair("24", Pair("TEST_USER_TOKEN_15", "TEST_USER_GUID_15")),
    Pair("25", Pair("TEST_USER_TOKEN_16", "TEST_USER_GUID_16")),
    Pair("test.open", Pair("TEST_USER_TOKEN_17", "TEST_USER_GUID_17")),
    Pair("Casey Test", Pair("TEST_USER_TOKEN_18", "TEST_USER_GUID_18")),
    Pair("Morgan Test", Pair("TEST_USER_TOKEN_19", "TEST_USER_GUID_19")),
)

/**
 * The match is exact and case-sensitive, so "lion" or a name with an extra space returns null.
 */
fun getTestUser(name: String): Pair<String, String>? {
    return testUsers[name]
}
