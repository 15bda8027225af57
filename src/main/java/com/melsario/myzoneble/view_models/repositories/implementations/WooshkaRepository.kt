/*
 * Supplies the site configuration for a token by combining a local cache with a network download.
 * The cache is read first in every case. When online, any cached copy is delivered right away, and
 * then the downloaded copy is saved and delivered, so the success callback can run twice. When
 * offline, only the cache is used.
 */
package com.melsario.myzoneble.view_models.repositories.implementations

import android.util.Log
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.myzoneble.view_models.repositories.interfaces.IWooshkaRepository

class WooshkaRepository(
    private val siteConfiguNetworkDownloader: ISiteConfiguationNetworkDownloader,
    private val siteConfigurationLocalLoader: IBookingSiteConfigurationLocalLoader,
    private val siteConfigurationLocalSaver: IBookingSiteConfigurationLocalSaver
) : IWooshkaRepository {
    override fun fetchSiteMap(
        online: Boolean,
        token: String,
        successCallback: RequestSuccessCallback<SiteConfigurationModel>,
        errroCallback: RequestErrorCallback
    ) {


        val cached = siteConfigurationLocalLoader.loadSiteConfiguration(token)
        if (online){


            if (cached != null) {
                Log.v("WooshkaRepository", "cached not null")
                successCallback.onSuccess(cached)
            }
            Log.v("WooshkaRepository", "before getSiteMap")
            // Download failures are passed straight to errroCallback, even if a cached copy was
            // already delivered.
            siteConfiguNetworkDownloader.getSiteMap(token, object :
                RequestSuccessCallback<SiteConfigurationModel> {
                override fun onSuccess(response: SiteConfigurationModel) {
                    Log.v("WooshkaRepository", "repo response${response == null}")
                    // Saving before forwarding means a later call, even one made offline, finds
                    // this copy in the cache.
                    siteConfigurationLocalSaver.saveSiteConfiguration(token, response)
                    successCallback.onSuccess(response)
                }

            }, errroCallback)


        }else{
            if (cached!=null){
                successCallback.onSuccess(cached)
            }else{
                // Offline with nothing cached, the call reports error code 1234.
                errroCallback.onError(1234)
            }
        }

    }


}
