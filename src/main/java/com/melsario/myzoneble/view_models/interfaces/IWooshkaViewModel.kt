/*
 * Contract for watching dialog-fragment requests and site configuration, for reading the last
 * configuration delivered, and for asking for it to be fetched again.
 */
package com.melsario.myzoneble.view_models.interfaces

import androidx.lifecycle.Observer

import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentType

interface IWooshkaViewModel {
    fun observeDialogFragments(observer: Observer<DialogFragmentType?>)
    fun remvoveFragmentsObserver(observer: Observer<DialogFragmentType?>)

    fun observeSiteConfiguration(observer: Observer<SiteConfigurationModel?>)
    fun removeSiteConfigurationObserver(observer: Observer<SiteConfigurationModel?>)
    /**
     * May return null before a load succeeds, so callers must handle a missing configuration.
     */
    fun getSiteConfiguration(): SiteConfigurationModel?
    fun reloadSiteConfiguration()
}
