/*
 * Stores a tutorial version number as an int in shared preferences. The key is a fixed prefix
 * followed by the token, so each token has its own entry.
 */
package com.melsario.myzoneble.features.dialog_tutorial.operators

import com.melsario.myzoneble.Globals.DialogTutorialVersions
import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class DialogTutorialSeenVersionSetter constructor(private val sharedPreferencesUtil: SharedPreferencesUtil) : IDialogTutorialSeenVersionSetter {
    override fun setSeenDialogVersion(token: String, version: DialogTutorialVersions)
            = sharedPreferencesUtil.putInt("latest_tutorial_dialog_seen" + token, version.getVersionNo())
}
