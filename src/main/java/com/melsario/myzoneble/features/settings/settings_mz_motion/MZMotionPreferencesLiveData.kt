/*
 * LoggableLiveData specialised to carry MZMotionPreferences values.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

import com.melsario.myzoneble.Utils.LoggableLiveData

class MZMotionPreferencesLiveData : LoggableLiveData<MZMotionPreferences>()
