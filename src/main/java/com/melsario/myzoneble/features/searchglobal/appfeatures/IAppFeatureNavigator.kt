/*
 * Declares one navigation target per searchable app feature, which the results adapter calls when
 * a row's button is tapped.
 */
package com.melsario.myzoneble.features.searchglobal.appfeatures

interface IAppFeatureNavigator {
    fun support()
    fun status()
    fun zoneMatch()
    fun fitnessTest()
    fun beepTest()
    fun me()
    fun devices()
    fun settings()
    fun profile()
    fun activities()
    fun chat()
    fun classes()
    fun challenges()
}
