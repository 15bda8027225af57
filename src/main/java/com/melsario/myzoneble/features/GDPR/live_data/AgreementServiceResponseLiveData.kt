/*
 * Observable with no payload, since Void? makes each update a bare signal.
 */
package com.melsario.myzoneble.features.GDPR.live_data

import androidx.lifecycle.MutableLiveData

class AgreementServiceResponseLiveData : MutableLiveData<Void?>()
