package com.melsario.myzoneble.util_providers.home

import com.melsario.myzoneble.ViewModels.HomeQuestion

import io.reactivex.Single

interface IHomeProvider {

    fun isOwner(): Boolean

    fun isCoach(): Boolean

    fun getQuestions(): List<HomeQuestion>

    fun removeQuestion(questionGuid: String)

    fun getAds(): List<AdDisplay>

    fun removeAd(guid: String)

    /**
     * Emits the URL the server returns for choosing option value on the ad adGuid.
     */
    fun getAdUrl(adGuid: String, value: Int): Single<String>
}
