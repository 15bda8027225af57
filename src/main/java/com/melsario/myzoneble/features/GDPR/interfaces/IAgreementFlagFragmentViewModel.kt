/*
 * Agreement-flag screen contract: observe the visibility flag without a lifecycle owner, and react
 * to acceptance.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

import androidx.lifecycle.Observer

interface IAgreementFlagFragmentViewModel {

    fun addVisibilityObserver(observer: Observer<Boolean>)
    fun removeVisibilityObserver(observer: Observer<Boolean>)

    fun onAccept()
}
