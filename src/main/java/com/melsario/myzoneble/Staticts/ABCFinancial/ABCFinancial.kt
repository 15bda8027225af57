/*
 * Declares four top-level string constants that hold client and application identifiers and keys.
 */
package com.melsario.myzoneble.Staticts.ABCFinancial

const val CLIENT_ID = "YOUR_CLIENT_ID"
const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
const val APP_ID = "YOUR_APP_ID"
const val APP_KEY = "YOUR_APP_KEY"
