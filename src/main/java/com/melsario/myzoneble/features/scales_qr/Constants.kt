/*
 * Shared constants for the scanner: tag, URL prefix, permission request code, animation duration.
 */
package com.melsario.myzoneble.features.scales_qr

const val QR_CODE_SCANNER_TAG = "qr_code_scanner"

const val ACCUNIQ_URL_START = "qr.accuniq.com/accuniq?bcadata="

const val CAMERA_PERMISSION_CALLBACK = 120

const val SLIDE_ANIMATION_DURATION = 500L
