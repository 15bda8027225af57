/*
 * Answers home-screen queries from the in-memory Home view model and keeps a list of removed ad
 * guids in shared preferences. When no Home is held, the profile getters return false, empty or
 * null. Removing a question rewrites both the home JSON cached in SQLite and the in-memory Home.
 * getAds hides ads whose guids are in the stored comma-separated list, and it prunes guids that
 * match no current ad. getAdUrl posts an ad click through Retrofit to get a URL.
 */
package com.melsario.myzoneble.util_providers.home

import com.google.gson.Gson
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.home.Ad
import com.melsario.myzoneble.Retrofit.home.AdClickPostBody
import com.melsario.myzoneble.Retrofit.home.HomeRetrofitService
import com.melsario.myzoneble.SQLite.JsonSqlBridge
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.ViewModels.Home
import com.melsario.myzoneble.ViewModels.HomeQuestion

import com.melsario.myzoneble.Structures.Ranks
import io.reactivex.Single

import org.json.JSONObject
import com.melsario.myzoneble.Staticts.WebUrls

class HomeProvider: IHomeProvider {

    override fun isOwner(): Boolean = Home.getInstance()?.get()?.homeProfile?.isOwner ?: false

    override fun isCoach(): Boolean = Home.getInstance()?.get()?.homeProfile?.isCoach ?: false

    override fun getRank(): Ranks? = Home.getInstance()?.get()?.homeProfile?.rank

    /**
     * The home data carries no months-at-rank value, so this is always -1, meaning not known.
     */
    override fun getMonthsAtRank(): Int = -1

    override fun getFacilityName(): String = Home.getInstance()?.get()?.homeProfile?.facilityName ?: ""

    override fun getQuestions(): List<HomeQuestion> = Home.getInstance()?.get()?.questions ?: emptyList()

    override fun removeQuestion(questionGuid: String) {
        val helper = MyZoneSqlHelper.getInstance("myzone3_1.db")
        val url = WebUrls.getMyzonePrefix() + "v1/" + "home" +
                "/?token=" + TokenHolder.getInstance().token
        // The cache row is keyed by the URL's hashCode, so the row found depends on the current
        // token.
        val sqlBridge = JsonSqlBridge(helper, url.hashCode())
        val serverJsonData: JSONObject? = sqlBridge.jsonData
        val gson = Gson()
        // If nothing is cached, serverJsonData is null and its toString() is "null", which Gson
        // parses to a null Home, so nothing is changed.
        val home = gson.fromJson(serverJsonData.toString(),
            com.melsario.myzoneble.Retrofit.home.Home::class.java)
        if (home != null) {
            // Only the first question with a matching guid is removed; if none matches,
            // remove(null) drops at most a null entry.
            val question = home.questions?.firstOrNull { it?.gUID == questionGuid }
            val newList = home.questions?.toMutableList()
            newList?.remove(question)
            // Profile, headline, latest move and ads are copied unchanged, so only the question
            // list differs in the stored JSON.
            val jsonData = gson.toJson(com.melsario.myzoneble.Retrofit.home.Home(home.profile, home.headline,
                home.latestMove, newList, home.ads))
            sqlBridge.storeJsonData(jsonData)
            // The in-memory Home changes only after the cache write, and only when the cached JSON
            // parsed.
            Home.getInstance()?.get()?.removeQuestion(questionGuid)
        }
    }

    override fun getAds(): List<AdDisplay> {
        val removeAdsGuidsStr = SharedPreferencesUtil.getString(MZApplication.getContext(), SP_REMOVE_ADS, "")
        // Splitting the empty default gives [""], which the pruning filter below discards unless
        // an ad has an empty guid.
        val removeAdsGuidsList = removeAdsGuidsStr.split(",")
        val adGuids = Home.getInstance()?.get()?.ads?.map { it.gUID }.orEmpty()
        // Drop stored guids of ads that no longer exist
        val newRemoveAdsGuidsList = removeAdsGuidsList.filter { it in adGuids }
        SharedPreferencesUtil.putString(MZApplication.getContext(), SP_REMOVE_ADS, newRemoveAdsGuidsList.joinToString(","))

        // This filters with the list read before pruning; pruned guids match no current ad, so the
        // result is the same.
        return Home.getInstance()?.get()?.ads
            ?.filterNot { it.gUID in removeAdsGuidsList }
            ?.mapNotNull { it.map() } ?: emptyList()
    }

    /**
     * Ads without a guid or type map to null and are dropped. Other gaps get defaults: an empty
     * image URL, ratio 1.0 and header true. Options without a value are skipped, so
     * [(null,"A"),(2,null)] becomes [HomeAdOption(2,"")].
     */
    private fun Ad.map(): AdDisplay? {
        return if (gUID != null && type != null) {
            AdDisplay(
                gUID!!,
                imgURL ?: "",
                imgRatio ?: 1.0,
                type!!,
                header ?: true,
                options?.mapNotNull {
                    if (it.value != null) {
                        HomeAdOption(it.value!!, it.text ?: "")
                    } else null
                } ?: emptyList()
            )
        } else null
    }

    override fun removeAd(guid: String) {
        val removeAdsGuidsStr = SharedPreferencesUtil.getString(MZApplication.getContext(), SP_REMOVE_ADS, "")
        // Without the blank check, "" would split to [""], and adding "g" would store ",g". A guid
        // that is already present is appended again.
        val removeAdsGuidsList = if (removeAdsGuidsStr.isNotBlank())
            removeAdsGuidsStr.split(",").toMutableList() else
            mutableListOf<String>()
        removeAdsGuidsList.add(guid)
        SharedPreferencesUtil.putString(MZApplication.getContext(), SP_REMOVE_ADS, removeAdsGuidsList.joinToString(","))
    }

    override fun getAdUrl(adGuid: String, value: Int): Single<String> {
        return RetrofitSingleteton.getInstance()
            .create(HomeRetrofitService::class.java)
            .getAdUrl(AdClickPostBody(TokenHolder.getInstance().getToken(), value, adGuid))
            .map { it.url }
    }

    companion object {
        /**
         * Key for the comma-separated guid list that removeAd appends to and getAds prunes.
         */
        private const val SP_REMOVE_ADS = "remove_ads"
    }
}
