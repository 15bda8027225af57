/*
 * Callback that receives a Move whose data has changed.
 */
package com.melsario.myzoneble.features.calendar.adapters

import com.melsario.myzoneble.Retrofit.calendar2.Move

interface MoveChangeListener {

    fun moveDataChanged(move: Move)

}
