/*
 * Observable that holds an AccessToken. Each new instance writes a fixed text to standard output.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.abcfinancial_integration.database.AccessToken

class AccessTokenLiveData: MutableLiveData<AccessToken>() {

    init {
        System.out.print("test")
    }
}
