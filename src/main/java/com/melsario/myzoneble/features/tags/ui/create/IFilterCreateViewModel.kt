/*
 * Contract the create screen uses to read and save a draft group, check its name and members, and
 * create it.
 */
package com.melsario.myzoneble.features.tags.ui.create

interface IFilterCreateViewModel {

    fun getName(): String

    fun getColorIndex(): Int

    fun getMembers(): List<String>

    fun saveFilterDetails(name: String, colorIndex: Int)

    fun createFilter()

    fun isNameValid() : Boolean

    fun isMembersValid() : Boolean
}
