/*
 * Contract for the edit screen's state and actions; the validity flags are read after
 * saveFilterName, and list changes arrive through connectionsLiveData.
 */
package com.melsario.myzoneble.features.tags.ui.edit

import androidx.lifecycle.LiveData

interface IFilterEditViewModel {
    val colorIndex: Int
    val name: String
    val members: List<String>
    val isNameValid: Boolean
    val isMembersValid: Boolean
    val connectionsLiveData: LiveData<List<ConnectionView>>

    fun saveFilterColor(colorIndex: Int)
    fun saveFilterName(name: String)
    fun removeMember(member: ConnectionView)
    fun getConnections()
    fun editFilter()
}
