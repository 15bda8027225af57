/*
 * Loads the site configuration through the repository and publishes it to the shared
 * SiteConfigurationLiveData; it also passes dialog-fragment observers through to
 * DialogFragmentsLiveData. Construction starts a load only when the LiveData has no value yet, and
 * reloadSiteConfiguration starts another. Each load needs a token from TokenHolder; without a
 * token nothing is requested. A success posts the model to observers, and an error leaves the
 * previous value in place.
 */
package com.melsario.myzoneble.view_models.implementations

import android.util.Log

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentType
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel
import com.melsario.myzoneble.view_models.repositories.interfaces.IWooshkaRepository

class WooshkaViewModel(private val repository: IWooshkaRepository,
                                                   private val dialogFragmentsLiveData: DialogFragmentsLiveData,
                                                   private val siteConfigurationLiveData: SiteConfigurationLiveData
): IWooshkaViewModel {

    
    private val siteConfigurationErrorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            // failures are ignored; the configuration can be reloaded later
        }
    }
            
    /**
     * postValue lets the repository call back on any thread. Observers and getSiteConfiguration
     * see the new model only after it has been delivered on the main thread.
     */
    private val  siteConfigurationSuccessCallback = object : RequestSuccessCallback<SiteConfigurationModel> {
        override fun onSuccess(response: SiteConfigurationModel) {
            Log.v("siteconf", "site config fetchd")
            siteConfigurationLiveData.postValue(response)
        }
    }

    init {

        // Because the LiveData is shared, a view model created after a successful load reuses that
        // value and does not fetch again.
        if (siteConfigurationLiveData.value == null) {
            loadSiteConfig()
        }

    }

    override fun observeDialogFragments(observer: Observer<DialogFragmentType?>) {
        dialogFragmentsLiveData.observeForever(observer)
    }


    override fun remvoveFragmentsObserver(observer: Observer<DialogFragmentType?>) {
        dialogFragmentsLiveData.removeObserver(observer)
    }

    override fun observeSiteConfiguration(observer: Observer<SiteConfigurationModel?>) {
        siteConfigurationLiveData.observeForever(observer)
    }

    override fun removeSiteConfigurationObserver(observer: Observer<SiteConfigurationModel?>) {
        siteConfigurationLiveData.removeObserver(observer)
    }

    /**
     * Returns null if no load has succeeded yet, for example when there was no token or every
     * request failed.
     */
    override fun getSiteConfiguration(): SiteConfigurationModel? {
        return siteConfigurationLiveData.value
    }

    override fun reloadSiteConfiguration() {
        loadSiteConfig()
    }

    private fun loadSiteConfig() {
        val token = TokenHolder.getInstance().token
        
        // A missing token skips the request and schedules no retry, so a later
        // reloadSiteConfiguration call is needed once a token exists.
        if (token != null) {
            Log.v("WooshkaViewModel", "repository.fetchSiteMap")
            // The first argument is true only when InternetMode reports ONLINE. Any other status
            // passes false.
            repository.fetchSiteMap(InternetMode.getInstance().status == InternetMode.Status.ONLINE,
                token,
                siteConfigurationSuccessCallback,
                siteConfigurationErrorCallback
            )
        }

    }
}
