/*
 * Declares an empty class with no members and no declared supertype.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

class MzScanMergeSignalLiveData
