/*
 * Handles the user accepting the agreement. It updates the in-memory profile, rewrites the cached
 * profile JSON, stores the local flag through the repo, and then hides the agreement view.
 * Visibility is shared through the injected live data, which observers join without a lifecycle,
 * so each added observer has to be removed again through removeVisibilityObserver.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.Profile_v1
import com.melsario.myzoneble.SQLite.JsonSqlBridge
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentRepo
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentViewModel
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData
import com.melsario.myzoneble.Staticts.WebUrls

class AgreementFlagFragmentViewModel(
    private val visibilityLiveData: AgreementVisibilityLiveData,
    private val repo: IAgreementFlagFragmentRepo
) : IAgreementFlagFragmentViewModel {
    override fun onAccept() {
        Profile.getInstance()?.get()?.apply {
            agreementAccepted()
        }
        // The cache rewrite and the saved flag both need a token; with none, only the in-memory
        // profile update and the hide step happen.
        TokenHolder.getInstance().token?.let {
            cacheAgreementAccepted(it)
            repo.accept(it)
        }
        // postValue hands the value to the main thread later, so it can be called from any thread.
        visibilityLiveData.postValue(false)
    }


    override fun addVisibilityObserver(observer: Observer<Boolean>) {
        visibilityLiveData.observeForever(observer)
    }

    override fun removeVisibilityObserver(observer: Observer<Boolean>) {
        visibilityLiveData.removeObserver(observer)
    }

    // Rewrites the cached profile response so it no longer requires the agreement
    private fun cacheAgreementAccepted(token : String){
        // The cache row is found by the hashCode of the profile URL string built for this token,
        // so any difference in that string reaches a different row.
        val profileCacheBridge = JsonSqlBridge(
            MyZoneSqlHelper.getInstance("myzone3_1.db"),
            (WebUrls.getMyzonePrefix() + "v1/profile/?token=$token").hashCode()
        )
        val json = profileCacheBridge.jsonData
        val gson = Gson()
        // Parsing into Profile_v1 and serializing it back drops any JSON fields that class does
        // not declare.
        val profile = gson.fromJson(json.toString(), Profile_v1::class.java)
        profile.agreementRequired = false
        profileCacheBridge.storeJsonData(gson.toJson(profile))
    }


}
