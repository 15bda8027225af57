/*
 * Receives a metric's key name whenever its upload selection changes.
 */
package com.melsario.myzoneble.features.scales

interface ScalesUploadMetricCallback {

    fun uploadMetricChanged(metricTypeKeyName: String, selected: Boolean)

}
