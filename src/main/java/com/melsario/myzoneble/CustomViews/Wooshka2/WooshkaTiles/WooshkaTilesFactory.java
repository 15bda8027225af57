/*
 * Maps a tile key from WooshkaTileTypeS to a newly constructed tile, creating a fresh object on
 * every call rather than reusing instances.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

import com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTileTypeS;

public class WooshkaTilesFactory {

    /**
     * Returns null for GOALS and CALENDAR, which break out of the switch, and for any string
     * outside the annotation; a null type throws NullPointerException, since a String switch calls
     * hashCode.
     */
    public WooshkaTile getTile(@WooshkaTileTypeS.WooshkaTileType String type) {
        switch (type) {
            case WooshkaTileTypeS.MZ_CHAT:
                return new WooshkaTileChat();
            case WooshkaTileTypeS.EFFORT_STREAM:
                return new WooshkaTileEffort();
            case WooshkaTileTypeS.BIOMETRICS:
                return new WooshkaTileBodymetrics();
            case WooshkaTileTypeS.PROFILE:
                return new WooshkaTileProfile();
            case WooshkaTileTypeS.CHALLENGES:
                return new WooshkaTileChallenges();
            case WooshkaTileTypeS.GOALS:
                break;
            case WooshkaTileTypeS.HOME:
                // HOME is served by WooshkaTileActivity, whose constructor sets the HOME key.
                return new WooshkaTileActivity();
            case WooshkaTileTypeS.CALENDAR:
                break;
            case WooshkaTileTypeS.CONNECTIONS:
                return new WooshkaTileConnections();
            case WooshkaTileTypeS.SETTINGS:
                return new WooshkaTileSettings();
            case WooshkaTileTypeS.BOOKING:
                return new WooshkaTileBookClass();
            case WooshkaTileTypeS.BARCODE:
                return new WooshkaTileBarcode();
        }
        return null;
    }
}
