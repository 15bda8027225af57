/*
 * Lists app sections that global search can point to, each pairing a string resource for its
 * result title with a string-array resource of keywords; getSearchTerms reads those keywords
 * through a Context.
 */
package com.melsario.myzoneble.features.searchglobal

import android.content.Context

import com.melsario.myzoneble.R

enum class AppFeature(
    val searchResultName: Int,
    private val searchTerms: Int
) {
    SUPPORT(
        R.string.support,
        R.array.search_support
    ),

    MYZONE_STATUS_LEVELS(
        R.string.myzone_status_levels,
        R.array.search_status
    ),

    ZONE_MATCH(
        R.string.zone_match_title,
        R.array.search_zone_match
    ),

    FITNESS_TEST(
        R.string.mz_1_min_hrr,
        R.array.search_fitness_test
    ),

    BEEP_TEST(
        R.string.beep_test,
        R.array.search_beep_test
    ),

    SETTINGS(
        R.string.settings,
        R.array.search_settings
    ),

    DEVICES(
        R.string.devices,
        R.array.search_devices
    ),

    PROFILE(
        R.string.profile,
        R.array.search_profile
    ),

    ACTIVITIES(
        R.string.activities,
        R.array.search_activities
    ),

    MZ_CHAT(
        R.string.mz_chat,
        R.array.search_mz_chat
    ),

    CHALLENGES(
        R.string.challenges,
        R.array.search_challenges
    ),

    CLASSES(
        R.string.my_classes,
        R.array.search_classes
    ),

    ME(
        R.string.menu_me,
        R.array.search_me
    );

    /**
     * Reads the keyword array from resources on every call and converts it to a set, so duplicate
     * entries collapse: three entries with two equal give a two-element set. An id missing from
     * the Context's resources makes getStringArray throw.
     */
    fun getSearchTerms(context: Context): Set<String> {
        val stringArray = context.resources.getStringArray(searchTerms)
        return stringArray.toSet()
    }
}
