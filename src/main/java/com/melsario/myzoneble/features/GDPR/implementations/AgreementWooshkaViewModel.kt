/*
 * On onWooshkaClicked, shows the agreement view if the app is online, a token exists and the
 * locally stored flag for that token is true.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgrementWooshkaViewModel
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData

class AgreementWooshkaViewModel(
    private val agreementLoader: IAgreementFlagLocalLoader,
    private val agreementVisibilityLiveData: AgreementVisibilityLiveData
) : IAgrementWooshkaViewModel {
    override fun onWooshkaClicked() {
        val token = TokenHolder.getInstance().token
        InternetMode.getInstance().apply {
            // Returning while offline skips reading the flag, so the view does not open from here
            // when offline.
            if(status != InternetMode.Status.ONLINE)
                return
        }
        if(token != null){
            // Only the stored flag is used, and a token with nothing saved reads false, so nothing
            // is shown.
            if (agreementLoader.loadAgreementFlag(token)) {
                agreementVisibilityLiveData.postValue(true)
            }
        }
    }
}
