/*
 * Declares a tile subclass that adds nothing to WooshkaTile.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2.WooshkaTiles

class WooshaTileNotificationCounter: WooshkaTile() {
}
