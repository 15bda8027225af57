/*
 * Marker for the 2D perspective button, adding nothing to the shared perspective contract.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

interface IMZ2dButtonViewModel : IMZPerspectiveButtonViewModel
