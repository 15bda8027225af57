/*
 * Requests a short beep by posting a sound request to the shared VoiceLiveData instance.
 */
package com.melsario.myzoneble.features.zonematchprescription

import com.melsario.myzoneble.live_data.VoiceLiveData
import com.melsario.myzoneble.view_models.data.VoiceSeviceData

class ZoneMatchPrescriptionSound {
    fun beep() { VoiceLiveData.getInstance().postValue(VoiceSeviceData(null, VoiceSeviceData.SoundType.SHORT_BEEP, -1.0f)) }
}
