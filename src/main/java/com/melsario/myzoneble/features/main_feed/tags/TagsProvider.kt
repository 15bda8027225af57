/*
 * Turns domain tags into display tags for the main feed and puts a synthetic show-all tag first.
 * Each tag's colorIndex picks an entry from a palette that is loaded once at construction. A
 * negative index falls back to the default color.
 */
package com.melsario.myzoneble.features.main_feed.tags

import android.graphics.Color

import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.tags.domain.Tag
import com.melsario.myzoneble.features.tags.domain.TagInteractor

import io.reactivex.Single

class TagsProvider(private val tagInteractor: TagInteractor) {

    companion object {
        const val DEFAULT_TAG_GUID = "show-all"
    }

    private val colors = ColorsHolderValues.getColorValues(MZApplication.getContext())

    private val defaultColor = Color.parseColor("#eeeeee")

    fun getTags(): Single<List<MainFeedTag2>> {
        return tagInteractor
            .getTags()
            .map { mapToDisplayTags(it) }
            .map { addShowAllTag(it) }
    }

    private fun mapToDisplayTags(tags: List<Tag>): List<MainFeedTag2> {
        return tags
            .map {
                MainFeedTag2(
                    it.guid,
                    it.tagName,
                    if (it.colorIndex >= 0) {
                        colors[it.colorIndex].mainColor
                    } else {
                        defaultColor
                    },
                    it.members
                )
            }
    }

    /**
     * Inserting at index 0 puts the show-all tag, with guid DEFAULT_TAG_GUID and no members, ahead
     * of the mapped tags, which keep their original order.
     */
    private fun addShowAllTag(tags: List<MainFeedTag2>): List<MainFeedTag2> {
        return tags
            .toMutableList()
            .also {
                it.add(
                    0,
                    MainFeedTag2(
                        DEFAULT_TAG_GUID,
                        MZApplication.getContext().getString(R.string.show_all),
                        defaultColor,
                        listOf()
                    )
                )
            }
            .toList()
    }
}
