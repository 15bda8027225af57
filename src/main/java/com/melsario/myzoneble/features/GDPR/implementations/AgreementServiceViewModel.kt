/*
 * Runs a scheduled agreement check and signals its end through serviceliveData. onSchedule hands
 * the current token to the repo, and when the request result arrives, the init observer posts null
 * to mark the job as finished. With no token, null is posted at once, so observers hear of
 * completion either way.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceRepo
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceViewModel
import com.melsario.myzoneble.features.GDPR.live_data.AgreementRequestResultLiveData
import com.melsario.myzoneble.features.GDPR.live_data.AgreementServiceResponseLiveData
import com.melsario.utils.Logger

class AgreementServiceViewModel(
    private val repo: IAgreementServiceRepo,
    private val serviceliveData: AgreementServiceResponseLiveData,
    requestLiveData: AgreementRequestResultLiveData
) : IAgreementServiceViewModel {
    init {
        // This observer is not removed here; it stays attached for as long as requestLiveData
        // lives.
        requestLiveData.observeForever(object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                // The result value is ignored; only its arrival matters.
                serviceliveData.postValue(null)
            }
        })
    }

    override fun onSchedule() {
        TokenHolder.getInstance().token?.apply {
            Logger.log_aggrement("calling repo...")
            repo.requestAgreementFlag(this)
        } ?: serviceliveData.postValue(null)

    }

    override fun observeJobFinished(observer: Observer<Void?>) {
        serviceliveData.observeForever(observer)
    }
}
