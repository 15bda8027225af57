/*
 * LiveData of MonthsTransferData, built on LoggableLiveData, that feeds the fragment's month grid.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model

import com.melsario.myzoneble.Utils.LoggableLiveData

class SettingsMzMotionHourlyMonthsTransferLiveData : LoggableLiveData<MonthsTransferData>()
