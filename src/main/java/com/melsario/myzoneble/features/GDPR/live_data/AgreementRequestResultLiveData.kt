/*
 * Observable Boolean that holds the result of an agreement request.
 */
package com.melsario.myzoneble.features.GDPR.live_data

import androidx.lifecycle.MutableLiveData

class AgreementRequestResultLiveData : MutableLiveData<Boolean>()
