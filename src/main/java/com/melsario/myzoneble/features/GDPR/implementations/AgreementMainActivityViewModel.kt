/*
 * Decides at app start whether the agreement view should show, and exposes that visibility to the
 * main activity. True is posted only when a token exists, the app is online and the loaded profile
 * says agreement is required. In every other case nothing is posted, and the previous value stays.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementMainActivityViewModel
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData

class AgreementMainActivityViewModel(
    private val visibilityLiveData: AgreementVisibilityLiveData,
    private val agreementFlagLocalLoader: IAgreementFlagLocalLoader
) : IAgreementMainActivityViewModel {
    override fun observeAgreementVisibility(owner: LifecycleOwner, observer: Observer<Boolean>) {
        // The observer is bound to the owner's lifecycle, so it is dropped when the owner is
        // destroyed.
        visibilityLiveData.observe(owner, observer)
    }

    /**
     * No value yet reads as hidden, and a value posted but not yet dispatched to the main thread
     * is not seen here.
     */
    override fun getAgreementVisibility(): Boolean = visibilityLiveData.value?:false

    override fun onAppStart() {
        Log.v("agreement_bug", "AgreementMainActivityViewModel $ onAppStart")
        TokenHolder.getInstance().token?.let {
            InternetMode.getInstance().apply {
                if(status == InternetMode.Status.ONLINE)
                    Profile.getInstance()?.get()?.apply {
                        if(isAgreementRequired) {
                            Log.v("agreement_bug", "onAppStart: visibilityLiveData post true")
                            visibilityLiveData.postValue(true)
                        }
                    }
            }

        }
    }
}
