/*
 * Persists the chosen effort display, main tile or dial, as the enum ordinal in shared
 * preferences, with MAIN (0) as the default.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import android.content.Context
import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class TileDisplayStore(private val context: Context) {

    fun getTileType(): DisplayTileType {
        val id = SharedPreferencesUtil.getInt(context, DISPLAY_TILE_TYPE, 0)
        // Because the stored value is an ordinal, reordering or removing constants changes what
        // saved values mean.
        return DisplayTileType.values()[id]
    }

    fun setTileType(displayTileType: DisplayTileType) {
        SharedPreferencesUtil.putInt(context, DISPLAY_TILE_TYPE, displayTileType.ordinal)
    }

    enum class DisplayTileType {
        MAIN, DIAL
    }

    companion object {
        private const val DISPLAY_TILE_TYPE = "display_tile_type"
    }
}
