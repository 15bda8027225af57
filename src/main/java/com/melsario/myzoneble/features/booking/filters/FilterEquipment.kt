/*
 * Equipment choices a booking filter can select, each paired with the name string sent to the API.
 */
package com.melsario.myzoneble.features.booking.filters

enum class FilterEquipment(val apiName: String) {

    NONE("None"),
    STEP("Step"),
    DUMBBELLS("Dumbells"),
    MAT("Mat")
}
