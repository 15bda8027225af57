/*
 * Names scan toast kinds; a history fetch error is the only one.
 */
package com.melsario.myzoneble.features.mz_scan.enums;

public enum MZScanToastType {
    ERROR_FETCHING_HISTORY
}
