/*
 * Stores the most recently chosen move name in shared preferences under a single key. An empty
 * string there means no previous name is set.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.cache

import android.content.Context

import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class MoveNameSharedPreference(private val context: Context) {

    companion object {
        private const val previousMoveName = "previous"
    }

    fun getPreviousMoveName(): String {
        return SharedPreferencesUtil.getString(context, MoveNameSharedPreference.previousMoveName, "")
    }

    fun setPreviousMoveName(moveName: String) {
        SharedPreferencesUtil.putString(context, MoveNameSharedPreference.previousMoveName, moveName)
    }

    /**
     * Clears the stored name only when it matches the deleted one, so deleting any other name
     * keeps the current favorite.
     */
    fun deletePrevious(moveName: String) {
        if (moveName == getPreviousMoveName()) {
            setPreviousMoveName("")
        }
    }

}
