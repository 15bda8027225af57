/*
 * Posts the tutorial dialog once for each tutorial version and token. The token comes from
 * TokenHolder, and the version is GeneralSettings.VERSION_OF_TUTORIAL. The repo is asked whether
 * that version is newer than the one already seen, and the version is recorded before TUTORIAL is
 * posted to the dialog live data.
 */
package com.melsario.myzoneble.features.dialog_tutorial.manager

import com.melsario.myzoneble.Globals.DialogTutorialVersions
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Settings.GeneralSettings
import com.melsario.myzoneble.features.dialog_tutorial.repo.IDialogTutorialRepo
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentType
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData

class DialogTutorialManager constructor(private val repo: IDialogTutorialRepo,
                                        private val dialogFragmentsLiveData: DialogFragmentsLiveData) : IDialogTutorialManager {
    override fun showTutorialDialog() {
        val token = TokenHolder.getInstance().token

        // With no token nothing is checked or posted, because the seen version is stored per
        // token.
        if (token != null) {
            val version: DialogTutorialVersions = GeneralSettings.VERSION_OF_TUTORIAL
            val shouldShowDialog = repo.isMeantToShowTutorialDialog(token, version)
            if (shouldShowDialog) {
                // The version is recorded before posting, so with the shown repo a repeat call for
                // the same version and token posts nothing.
                repo.markDialogTutorialAsSeenForVersion(token, version)
                dialogFragmentsLiveData.postValue(DialogFragmentType.TUTORIAL)
            }
        }
    }
}
