/*
 * Lists the two heart rate kinds. Each carries a name string, a short key, an explanation title
 * and text, and an analytics screen name.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import androidx.annotation.StringRes

import com.melsario.myzoneble.R

enum class HeartRateType(
    @StringRes val nameResource: Int,
    val key: String,
    @StringRes val explanationTitleRes: Int,
    @StringRes val explanationRes: Int,
    val analyticsScreenName: String
) {
    RESTING_HR(
        R.string.resting_hr,
        "rhr",
        R.string.resting_hr_explained,
        R.string.biometric_description_resting_hr,
        "Me Resting HR"
    ),
    MAX_HR(R.string.max_hr, "max_hr", R.string.max_hr_explained, R.string.biometric_description_max_hr, "Me Max HR")
}
