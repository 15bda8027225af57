/*
 * Empty contract for the current data view model, declaring no members.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.interfaces

interface IMzScanCurrentDataViewModel {
}
