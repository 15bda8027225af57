/*
 * Callback contract with two click events, clickedSpotify and clickedSecretButton.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces

interface BarZoneMatchListClickListener {
    fun clickedSpotify()
    fun clickedSecretButton()
}
