/*
 * Main-screen agreement contract: onAppStart starts the check, and visibility can be read once or
 * observed with a lifecycle owner.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface IAgreementMainActivityViewModel {

    fun onAppStart()

    fun getAgreementVisibility(): Boolean
    fun observeAgreementVisibility(owner: LifecycleOwner, observer: Observer<Boolean>)
}
