/*
 * One finished challenge record, mapped from JSON by its SerializedName keys. Every property is
 * nullable, so a key missing from the response leaves that field null. Only invite and targetZone
 * are numbers. Dates, including startDateSort, stay as strings, so any sort on startDateSort
 * compares text rather than parsed dates.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class ChallengeFinished(@SerializedName("facility") val facility: String?, @SerializedName("gUnique") val gUnique: String?
                             , @SerializedName("chalGUID") val chalGUID: String?, @SerializedName("invite") val invite: Int?
                             , @SerializedName("zones") val zones: String?, @SerializedName("myzoners") val myzoners: String?
                             , @SerializedName("subtitle") val subtitle: String?, @SerializedName("localisedDate") val localisedDate: String?
                             , @SerializedName("startDateSort") val startDateSort: String?, @SerializedName("user") val user: String?
                             , @SerializedName("title") val title: String?, @SerializedName("iText") val iText: String?
                             , @SerializedName("targetZone") val targetZone: Int?, @SerializedName("startDate") val startDate: String?
                             , @SerializedName("message") val message: String?)
