/*
 * Loading label for the past model, reusing the shared loading-label contract unchanged.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

interface IMzScanLoadingPastModelLabelViewModel : IMzScanLoadingModelLabelViewModel
