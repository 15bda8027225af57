/*
 * Package-private tile for the CALENDAR key, with no globalActionId set; WooshkaTilesFactory
 * returns null for CALENDAR and never constructs it.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;
import com.melsario.myzoneble.R;

class WooshkaTileCalendar extends WooshkaTile {

    public WooshkaTileCalendar() {
        imageResource = R.drawable.wooshka_icoin_calendar;
        titleResource = R.string.calendar;
        tileType = WooshkaTileTypeS.CALENDAR;
    }
}
