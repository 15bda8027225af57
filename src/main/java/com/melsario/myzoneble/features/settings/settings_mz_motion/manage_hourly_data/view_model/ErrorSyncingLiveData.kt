/*
 * LiveData of Boolean that carries the sync error flag, built on LoggableLiveData.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model

import com.melsario.myzoneble.Utils.LoggableLiveData

class ErrorSyncingLiveData : LoggableLiveData<Boolean>()
