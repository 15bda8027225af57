/*
 * Contract for reacting to a click in the GDPR feature.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

interface IAgrementWooshkaViewModel {

    fun onWooshkaClicked()
}
