/*
 * Lists the two scan perspectives, two-dimensional and three-dimensional.
 */
package com.melsario.myzoneble.features.mz_scan.enums;

public enum MZScanPerspectiveType {
    _2D,
    _3D
}
