/*
 * Declares a contract for uploading a list of scale results and calling back once the upload is
 * finished.
 */
package com.melsario.myzoneble.features.scales.view_models.interfaces

import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayData

interface IUploadButtonViewModel {

    fun upload(scaleResultsDisplayData: List<ScaleResultsDisplayData>, callback: () -> Unit)
}
