/*
 * Top-level key names placed in ProfileItem.key when saving profile settings; each saver in
 * SettingsSavePreferencesRetrofitServiceImpl sends exactly one of them.
 */
package com.melsario.myzoneble.Retrofit.settings

val EMAIL_CHAL_COMMENTS = "emailChalComments"
val EMAIL_CONGRATS = "emailCongrats"
val EMAIL_MAX_HR = "emailMaxHR"
val EMAIL_MOVE_COMMENTS = "emailMoveComments"
val EMAIL_MOVE = "emailMove"
val SWIMTAG = "swimtag"
val BIOMETRIC_SHARE = "biometricShare"
val PRIVATE = "private"
val BELT = "belt"
val MEMBER_ID = "memberID"
val TARGET_MONTHLY = "targetMonthly"
