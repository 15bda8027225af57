/*
 * Table and column names for stored tokens and member details, kept in one place so every query
 * uses the same strings.
 */
package com.melsario.myzoneble.features.abcfinancial_integration

/**
 * The access_token table holds these four columns.
 */
const val TABLE_TOKEN = "access_token"
const val COLUMN_ACCESS_TOKEN = "token"
const val COLUMN_REFRESH_TOKEN = "refresh_token"
const val COLUMN_EXPIRY = "expiry"
const val COLUMN_MYZONE_TOKEN = "myzone_token"

const val TABLE_MEMBER_DETAILS = "member_details"
const val COLUMN_MEMBER_ID = "member_id"
const val COLUMN_CLUB_NUMBER = "club_number"
const val COLUMN_BARCODE = "barcode"

const val TABLE_MEMBER_INFO = "member_info"
