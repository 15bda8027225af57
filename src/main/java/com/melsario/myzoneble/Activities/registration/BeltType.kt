/*
 * Defines each belt kind with its name string, optional image and success-message resources, the
 * serial-number ranges that identify it, and a video link; isBeltType tells whether a number falls
 * in any of that kind's ranges.
 */
package com.melsario.myzoneble.Activities.registration

import com.melsario.myzoneble.R

enum class BeltType (val beltName: Int, val beltImage: Int?, val successfulRegistrationMessage: Int?, val ranges: List<IntRange>, val videoLink:String)
{
    ZERO_BELT_ID(R.string.unknown, null, null, listOf(0..0), ""),
    VB_10(R.string.vb_10, null, null, listOf(100000..999999), ""),
    MZ_1(R.string.mz_1, R.drawable.mz_1, R.string.registration_success_body_mz_1, listOf(3000000..3999999), "https://player.vimeo.com/external/563707595.m3u8?s=6cf7858f5185ca85f1ff176c354c83ed08dd4054"),
    /**
     * Underscores only group digits: MZ_3 covers 1000000..2999999 and 5000000..5999999, two
     * separate blocks.
     */
    MZ_3(R.string.mz_3, R.drawable.mz_3, R.string.registration_success_body_mz_3, listOf(100_0000..299_9999, 500_0000..599_9999), "https://player.vimeo.com/external/563707595.m3u8?s=6cf7858f5185ca85f1ff176c354c83ed08dd4054"),
    MZ_SWITCH(R.string.mz_switch, R.drawable.mz_switch, R.string.registration_success_body_switch, listOf(700_0000..799_9999), "https://player.vimeo.com/external/555662839.m3u8?s=71ae0581c6f09d14795aaaaf54a2a8bfd873afa8"),
    /**
     * With an empty range list, UNKNOWN.isBeltType is false for every number.
     */
    UNKNOWN(R.string.unknown, null, null, listOf(), "");


    fun isBeltType(beltNumber: Int)
        = ranges.any { range -> beltNumber in range }
}
