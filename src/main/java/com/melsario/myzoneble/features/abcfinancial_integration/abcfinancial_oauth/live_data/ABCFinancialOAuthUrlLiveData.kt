/*
 * Observable OAuth URL string that may be null.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data

import androidx.lifecycle.MutableLiveData

class ABCFinancialOAuthUrlLiveData: MutableLiveData<String?>() {

}
