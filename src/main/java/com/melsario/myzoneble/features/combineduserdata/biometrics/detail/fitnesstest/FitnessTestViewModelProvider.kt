/*
 * Returns the fitness test detail view model for an owner, built with the presentation and
 * scheduler this provider holds. ViewModelProvider calls the factory only when the owner's store
 * has no instance yet. Later calls for the same owner therefore get the same model, and its query
 * is not repeated.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.combineduserdata.biometrics.presentation.IBiometricsPresentation

class FitnessTestViewModelProvider(
    private val biometricsPresentation: IBiometricsPresentation,
    private val scheduler: RxSchedulerProvider
) {

    fun getViewModel(owner: ViewModelStoreOwner): FitnessTestDetailViewModel {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return if (modelClass.isAssignableFrom(FitnessTestDetailViewModel::class.java)) {
                    FitnessTestDetailViewModel(
                        biometricsPresentation,
                        scheduler
                    ) as T
                } else {
                    // Any other class goes to the factory's default create, which delegates to the
                    // single-argument create.
                    super.create(modelClass, extras)
                }
            }
        }
        return ViewModelProvider(owner, factory).get(FitnessTestDetailViewModel::class.java)
    }
}
