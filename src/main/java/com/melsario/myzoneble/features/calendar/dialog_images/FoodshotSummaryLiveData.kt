/*
 * Typed LoggableLiveData carrying the foodshot summary that ImageDialogViewModel builds for the
 * image dialog.
 */
package com.melsario.myzoneble.features.calendar.dialog_images

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData
import com.melsario.myzoneble.Utils.LoggableLiveData

class FoodshotSummaryLiveData: LoggableLiveData<FoodshotSummaryData>()
