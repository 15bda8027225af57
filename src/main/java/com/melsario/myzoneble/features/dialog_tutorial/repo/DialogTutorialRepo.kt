/*
 * Decides whether the tutorial is due by comparing the current version number with the token's
 * stored number, and records a version as seen through the setter.
 */
package com.melsario.myzoneble.features.dialog_tutorial.repo

import com.melsario.myzoneble.Globals.DialogTutorialVersions
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialSeenVersionSetter
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialStatusFetcher

class DialogTutorialRepo constructor(private val fetcher: IDialogTutorialStatusFetcher,
                                     private val setter: IDialogTutorialSeenVersionSetter) : IDialogTutorialRepo {
    override fun isMeantToShowTutorialDialog(token: String, currentVersion: DialogTutorialVersions): Boolean {
        val seenVersion = fetcher.getSeenVersion(token)
        // For example, stored 2 with current 3 gives true, and stored 3 gives false. With the
        // fetcher's default of 0, any version number above 0 shows.
        return currentVersion.getVersionNo() > seenVersion
    }

    override fun markDialogTutorialAsSeenForVersion(token: String, currentVersion: DialogTutorialVersions) {
        setter.setSeenDialogVersion(token, currentVersion)
    }
}
