/*
 * Computes whole years of age on a date, reading year, month and day at fixed character positions
 * of each date string.
 */
package com.melsario.myzoneble.features.zone_match.data

fun calculateAgeAtDate(date: String, dob: String): Int {
    val dateYear = date.substring(0, 4).toInt()
    val dateMonth = date.substring(5, 7).toInt()
    val dateDay = date.substring(8, 10).toInt()

    val dobYear = dob.substring(0, 4).toInt()
    val dobMonth = dob.substring(5, 7).toInt()
    val dobDay = dob.substring(8, 10).toInt()

    var age = dateYear - dobYear
    // Birthday not yet reached that year: 2024-03-01 against 1990-03-02 gives 34, then 33.
    if (dateMonth < dobMonth || (dateMonth == dobMonth && dateDay < dobDay)) {
        age--
    }

    return age
}
