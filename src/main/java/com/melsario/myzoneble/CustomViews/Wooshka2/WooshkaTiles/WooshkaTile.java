package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles;

/**
 * Base of the Wooshka menu tiles. Each tile sets its image, title, type key (WooshkaTileTypeS) and
 * the global navigation action opened on tap.
 */
public class WooshkaTile {
    protected int imageResource;
    protected int titleResource;
    protected String tileType;
    protected int globalActionId;

    public int getImageResource() {
        return imageResource;
    }

    public int getTitleResource() {
        return titleResource;
    }

    public String getTileType() {
        return tileType;
    }

    public int getGlobalActionId() {
        return globalActionId;
    }
}
