/*
 * Maps two-letter country codes to region codes, and exposes that map together with a separate
 * worldwide code for the location selection screens.
 */
package com.melsario.myzoneble.Activities.registration.location_selection

/**
 * Built with hashMapOf, so when a key repeats the later pair wins: "TZ" ends up as "MZTZ001", and
 * the repeated "SE" and "TW" entries change nothing. Values do not always contain their key, as
 * "ID" to "MZIN002" shows, so look codes up here rather than building them from the country code.
 */
private val regionCodes = hashMapOf(
        "AL" to "MZAL001",
        "AR" to "MZAR001",
        "AT" to "MZAT001",
        "AU" to "MZAU001",
        "BE" to "MZBE001",
        "BG" to "MZBG001",
        "BH" to "MZBH001",
        "CA" to "MZCA001",
        "CN" to "MZCN001",
        "CZ" to "MZCZ001",
        "CY" to "MZGRCY001",
        "DK" to "MZDK001",
        "EG" to "MZEG001",
        "EE" to "MZEE001",
        "FI" to "MZFI001",
        "FR" to "MZFR001",
        "DE" to "MZDE001",
        "GR" to "MZGR001",
        "GI" to "MZGI001",
        "GT" to "MZGT001",
        "HK" to "MZHK001",
        "HR" to "MZHR001",
        "HU" to "MZHU001",
        "IN" to "MZIN001",
        "ID" to "MZIN002",
        "IE" to "MZIE001",
        "IM" to "MZIOM001",
        "IL" to "MZISR001",
        "IT" to "MZIT001",
        "JE" to "MZJE001",
        "JO" to "MZJO001",
        "JP" to "MZJP001",
        "LV" to "MZLV001",
        "LB" to "MZLB001",
        "LT" to "MZLT001",
        "LU" to "MZLU001",
        "ME" to "MZME001",
        "MX" to "MZMX001",
        "NL" to "MZNL001",
        "NO" to "MZNO001",
        "NZ" to "MZNZ001",
        "OM" to "MZOM001",
        "PL" to "MZPL001",
        "PT" to "MZPT001",
        "QA" to "MZQA001",
        "RO" to "MZRO001",
        "RU" to "MZRU001",
        "SA" to "MZSA001",
        "SE" to "MZSE001",
        "SG" to "MZSG001",
        "SI" to "MZSI001",
        "ZA" to "MZZA001",
        "ES" to "MZES001",
        "SE" to "MZSE001",
        "CH" to "MZCH001",
        "TW" to "MZTW001",
        "TZ" to "MZTW001",
        "TH" to "MZTH001",
        "TN" to "MZTN001",
        "TR" to "MZTR001",
        "TW" to "MZTW001",
        "TZ" to "MZTZ001",
        "UA" to "MZUA001",
        "AE" to "MZUAE001",
        "GB" to "MZUK001",
        "US" to "MZUS001",
        "VN" to "MZVN001")

/**
 * No key in the map yields this value.
 */
const val worldwideCode = "MZWW001"
/**
 * Returns the same mutable HashMap, not a copy, so a change made by one caller is seen by every
 * other caller.
 */
fun getRegionCodes() = regionCodes
