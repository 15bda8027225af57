/*
 * Mutable LiveData of a String and Boolean pair, such as a units label and imperial flag.
 */
package com.melsario.myzoneble.features.scales_qr.live_data

import androidx.lifecycle.MutableLiveData

class WeightUnitsLiveData: MutableLiveData<Pair<String, Boolean>>() {
}
