/*
 * Runs an OAuth sign-in for the booking integration. It either refreshes a token stored for
 * myzoneToken or gives the web view an authorisation URL to load. Redirects caught by the view are
 * scanned for a code query parameter, and that code is exchanged for a token through
 * retrofitService. Each successful exchange is saved through the DAO and posted to
 * authTokenLiveData, which turns completeLiveData true. Failures go to errorLiveData, and a failed
 * refresh also falls back to posting the authorisation URL. Observers are attached with
 * observeForever, so each observe call needs a matching unobserve.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models

import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao
import com.melsario.myzoneble.features.abcfinancial_integration.database.AccessToken
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.abcfinancial_integration.network.AccessTokenResponse
import com.melsario.myzoneble.features.abcfinancial_integration.util.URLParameterParser
import com.melsario.myzoneble.features.abcfinancial_integration.util.URLTransformer
import com.melsario.myzoneble.features.booking_credits.view_models.Error
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData
import com.melsario.utils.Logger

class ABCFinancialOAuthViewModel(
    private val myzoneToken : String,
    private val authTokenLiveData : @JvmSuppressWildcards AccessTokenLiveData,
    private val loadingLiveData : @JvmSuppressWildcards LoadingLiveData,
    private val urlLiveData : @JvmSuppressWildcards UrlLiveData,
    private val errorLiveData : @JvmSuppressWildcards ErrorLiveData,
    private val retrofitService : ABCFinancialRetrofitService,
    private val ABCFinancialDao : ABCFinancialDao)
    : IABCFinancialOAuthViewModel {

    /**
     * Emits true once a non-null token has been posted, and false while the token value is null.
     */
    private val completeLiveData = authTokenLiveData.map { it != null }

    override fun observeAuthenticationToken(observer: Observer<String>) {

    }

    override fun unobserveAuthenticationToken(observer: Observer<String>) {

    }

    override fun observeURL(observer: Observer<String>) {
        urlLiveData.observeForever(observer)
    }

    override fun unobserveURL(observer: Observer<String>) {
        urlLiveData.removeObserver(observer)
    }

    override fun observeCompletion(observer: Observer<Boolean>) {
        completeLiveData.observeForever(observer)
    }

    override fun unobserveCompletion(observer: Observer<Boolean>) {
        completeLiveData.removeObserver(observer)
    }

    override fun attemptAutomaticAuthentication() {
        // With a stored token, a refresh is queued and the method returns at once, so the refresh
        // callback decides later whether the URL is shown. The authorisation URL is posted right
        // away only when the DAO has no token for this user.
        getAccessTokenFromDatabase()?.let {
            refreshAccessToken(it).run {
                return
            }
        }
        urlLiveData.postValue(oauthUrl)
    }

    override fun onReceiveRedirectUrl(url : String) : Boolean {
        // Returns true only when the URL carries a code parameter, after starting the token
        // exchange. False leaves the redirect for the web view to load as usual.
        parseAuthorisationCode(url)?.let {  code : String ->
            Logger.log_booking_credits("Received non null access token.")
            loginAuthentication(code)
            return true
        }
        return false
    }

    /**
     * Same test as onReceiveRedirectUrl but with no side effects: a null URL, or one without a
     * code, yields false.
     */
    override fun shouldOverrideUrlRequest(url: String?) : Boolean {
        url?.let {
            parseAuthorisationCode(url)?.let {
                return true
            }
        }
        return false
    }

    private fun loginAuthentication(code : String) {
        loadingLiveData.postValue(true)
        // Authorization-code grant: it sends the same redirect URI that oauthUrl puts in the
        // authorisation request.
        retrofitService.accessToken(
            grantType = "authorization_code",
            refreshToken = null,
            authorisationCode = code,
            redirectURI = "https://www.oauth-redirect.example"
        ).enqueue(RetrofitDefaultCallbackV2 { response ->
                saveAccessTokenFromNetworkToDatabase(response)?.let {
                    Logger.log_booking_credits("Successfully got access token.")
                    authTokenLiveData.postValue(it)
                } ?: kotlin.run {
                    errorLiveData.postValue(Error.TOKEN_CODE)
                }
            })
    }

    private fun refreshAccessToken(accessToken: AccessToken) {
        loadingLiveData.postValue(true)
        // Refresh grant: only the stored refresh token is sent, and the authorisation code and
        // redirect URI stay null.
        retrofitService.accessToken(
            grantType = "refresh_token",
            refreshToken = accessToken.refreshToken,
            authorisationCode = null,
            redirectURI = null
        ).enqueue(RetrofitDefaultCallbackV2 { response ->
                saveAccessTokenFromNetworkToDatabase(response)?.let {
                    Logger.log_booking_credits("Successfully refreshed token")
                    authTokenLiveData.postValue(it)
                } ?: kotlin.run {
                    // When a refresh yields no usable token, the interactive flow starts again by
                    // posting the authorisation URL.
                    errorLiveData.postValue(Error.TOKEN_REFRESH.id(2))
                    urlLiveData.postValue(oauthUrl)
                }
            })
    }

    /**
     * Rebuilt on every read from the fixed base, the path template and the parameter map.
     */
    private val oauthUrl : String
        get() = URLTransformer(
            base = "https://oua.abcfinancial.com/uaa/oauth",
            path = "/authorize?client_id={clientId}&redirect_uri={redirectUri}",
            parameters = hashMapOf(
                "clientId" to "CLIENT_ID_PLACEHOLDER",
                "redirectUri" to "https://www.oauth-redirect.example"
            )
        ).generateURL()

    /**
     * Returns null when the URL has no code parameter.
     */
    private fun parseAuthorisationCode(url : String) : String? {
        return URLParameterParser(url).getParameters()["code"]
    }

    private fun getAccessTokenFromDatabase() : AccessToken? {
        return ABCFinancialDao.getAccessToken(myzoneToken)
    }

    /**
     * Stores the given token through the DAO and returns a copy keyed to myzoneToken.
     */
    private fun saveAccessTokenToDatabase(accessToken : AccessToken) : AccessToken {
        return AccessToken(
            myzoneToken = myzoneToken,
            token = accessToken.token,
            refreshToken = accessToken.refreshToken,
            expiry = accessToken.expiry
        ).apply {
            ABCFinancialDao.insertAccessToken(accessToken)
        }
    }

    private fun saveAccessTokenFromNetworkToDatabase(response : AccessTokenResponse?) : AccessToken? {
        val accessToken = response?.accessToken
        val tokenType = response?.tokenType
        val refreshToken = response?.refreshToken
        val expirySeconds = response?.expiresInSeconds

        // All four response fields must be present, tokenType included even though it is not
        // stored. A null response or any missing field returns null, which both callbacks treat as
        // failure. Expiry keeps the raw seconds count, e.g. 3600 becomes 3600L.
        if (accessToken != null && tokenType != null && refreshToken != null && expirySeconds != null) {
            return AccessToken(
                myzoneToken = myzoneToken,
                token = accessToken,
                refreshToken = refreshToken,
                expiry = expirySeconds.toLong()
            ).let { saveAccessTokenToDatabase(it) }
        }
        return null
    }
}
