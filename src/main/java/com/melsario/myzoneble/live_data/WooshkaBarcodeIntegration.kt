/*
 * Two barcode integration kinds, MYZONE and ABC, carried by WooshkaBarcodeIntegrationLiveData.
 */
package com.melsario.myzoneble.live_data

enum class WooshkaBarcodeIntegration {
    MYZONE,
    ABC
}
