/*
 * Declares how a seen tutorial version is recorded for a token.
 */
package com.melsario.myzoneble.features.dialog_tutorial.operators

import com.melsario.myzoneble.Globals.DialogTutorialVersions

interface IDialogTutorialSeenVersionSetter {
    fun setSeenDialogVersion(token: String, version: DialogTutorialVersions)
}
