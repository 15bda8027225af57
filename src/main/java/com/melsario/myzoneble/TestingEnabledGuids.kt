/*
 * Holds three fixed GUID strings in the top-level list BLE_TEST_GUIDS.
 */
package com.melsario.myzoneble

val BLE_TEST_GUIDS = listOf("4beaba2e-7491-11e8-8d67-38eaa7381d5c",
        "fbcc9a64-1f07-11e8-8d67-38eaa7381d5c",
        "02e5c9ab-3ebe-47b3-b800-2d5eab78f8d0")
