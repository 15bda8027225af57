/*
 * Binds the view models for showing the current membership card and for adding one. Both work
 * through the same injected settings preferences repository and the scheduler. Within one
 * membership-card-scoped component each view model is built once.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.MembershipCardScope
import com.melsario.myzoneble.features.membershipcard.add.AddMembershipViewModel
import com.melsario.myzoneble.features.membershipcard.add.IAddMembershipViewModel
import com.melsario.myzoneble.features.membershipcard.current.IMembershipCardViewModel
import com.melsario.myzoneble.features.membershipcard.current.MembershipCardViewModel
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository
import dagger.Module
import dagger.Provides

@Module
class MembershipCardModule {

    @MembershipCardScope
    @Provides
    fun provideMembershipCard(
        repository: ISettingsPreferencesRepository,
        scheduler: RxSchedulerProvider
    ) : IMembershipCardViewModel {
        // Gets two live data holders and an event, each new, so its state is not shared with the
        // add view model.
        return MembershipCardViewModel(
            repository,
            scheduler,
            MutableLiveData(),
            MutableLiveData(),
            SingleLiveEvent()
        )
    }

    @MembershipCardScope
    @Provides
    fun provideAddMembershipCard(
        repository: ISettingsPreferencesRepository,
        scheduler: RxSchedulerProvider
    ) : IAddMembershipViewModel {
        // Takes only one live data holder and one event, both new for this instance.
        return AddMembershipViewModel(
            repository,
            scheduler,
            MutableLiveData(),
            SingleLiveEvent()
        )
    }

}
