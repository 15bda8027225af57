/*
 * Declares the check and the record-as-seen step used to gate the tutorial dialog.
 */
package com.melsario.myzoneble.features.dialog_tutorial.repo

import com.melsario.myzoneble.Globals.DialogTutorialVersions

interface IDialogTutorialRepo {
    fun isMeantToShowTutorialDialog(token: String, currentVersion: DialogTutorialVersions): Boolean
    fun markDialogTutorialAsSeenForVersion(token: String, currentVersion: DialogTutorialVersions)
}
