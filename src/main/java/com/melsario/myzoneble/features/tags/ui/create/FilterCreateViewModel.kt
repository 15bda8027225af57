/*
 * Keeps no state of its own. Each getter and saveFilterDetails go through the shared FilterStore,
 * so draft values outlive this instance and the fragment's view. createFilter hands the stored
 * name, color index and members to the tags repository.
 */
package com.melsario.myzoneble.features.tags.ui.create

import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.ui.FilterStore

class FilterCreateViewModel(private val tagsRepository: ITagsRepository) : IFilterCreateViewModel {

    override fun getName(): String {
        return FilterStore.name
    }

    override fun getColorIndex(): Int {
        return FilterStore.colorIndex
    }


    override fun getMembers(): List<String> {
        return FilterStore.members
    }

    override fun saveFilterDetails(name: String, colorIndex: Int) {
        FilterStore.name = name
        FilterStore.colorIndex = colorIndex
    }

    override fun createFilter() {
        tagsRepository.createTag(FilterStore.name, FilterStore.colorIndex, FilterStore.members)
    }

    /**
     * Reads the stored name, so saveFilterDetails must run first for fresh input to count.
     */
    override fun isNameValid() = FilterStore.name.isNotEmpty()

    override fun isMembersValid() = FilterStore.members.isNotEmpty()
}
