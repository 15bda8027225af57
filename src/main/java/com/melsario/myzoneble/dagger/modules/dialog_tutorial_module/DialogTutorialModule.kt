/*
 * Assembles the dialog tutorial feature as a chain: a status fetcher and a seen-version setter,
 * both over SharedPreferencesUtil, are combined into a repository, which the manager uses together
 * with DialogFragmentsLiveData. Dagger builds the chain from the leaves up by parameter type, so
 * no call order is needed here. Every binding carries @DialogTutorialScope, so within one
 * component the repository and manager share the same fetcher and setter instances.
 */
package com.melsario.myzoneble.dagger.modules.dialog_tutorial_module

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.dagger.scopes.DialogTutorialScope
import com.melsario.myzoneble.features.dialog_tutorial.manager.DialogTutorialManager
import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager
import com.melsario.myzoneble.features.dialog_tutorial.operators.DialogTutorialSeenVersionSetter
import com.melsario.myzoneble.features.dialog_tutorial.operators.DialogTutorialStatusFetcher
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialSeenVersionSetter
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialStatusFetcher
import com.melsario.myzoneble.features.dialog_tutorial.repo.DialogTutorialRepo
import com.melsario.myzoneble.features.dialog_tutorial.repo.IDialogTutorialRepo
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData

import dagger.Module
import dagger.Provides

@Module
class DialogTutorialModule {

    @DialogTutorialScope
    @Provides
    fun provideDialogTutorialSeenLoader(
        sharedPrefUtil: SharedPreferencesUtil,

        ): IDialogTutorialStatusFetcher {
        // Reading and writing are split into two objects over the same preferences helper; the
        // repository is the only binding here that receives both.
        return DialogTutorialStatusFetcher(
            sharedPreferencesUtil = sharedPrefUtil
        )
    }

    @DialogTutorialScope
    @Provides
    fun provideDialogTutorialSeenSaver(
        sharedPrefUtil: SharedPreferencesUtil
    ): IDialogTutorialSeenVersionSetter {
        return DialogTutorialSeenVersionSetter(
            sharedPreferencesUtil = sharedPrefUtil
        )
    }

    @DialogTutorialScope
    @Provides
    fun provideDialogsTutorialRepo(
        fetcher: IDialogTutorialStatusFetcher,
        setter: IDialogTutorialSeenVersionSetter
    ): IDialogTutorialRepo {
        return DialogTutorialRepo(
            fetcher = fetcher,
            setter = setter
        )
    }

    @DialogTutorialScope
    @Provides
    fun provideManager(dialogFragmentsLiveData: DialogFragmentsLiveData, repo: IDialogTutorialRepo): IDialogTutorialManager {
        // The manager reaches the stored tutorial status only through the repository, not the
        // fetcher or setter directly.
        return DialogTutorialManager(
            repo = repo,
            dialogFragmentsLiveData = dialogFragmentsLiveData
        )
    }
}
