/*
 * Boolean LoggableLiveData subtype that declares no members of its own.
 */
package com.melsario.myzoneble.features.scales_qr.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

class ButtonEnabledLiveData: LoggableLiveData<Boolean> () {
}
