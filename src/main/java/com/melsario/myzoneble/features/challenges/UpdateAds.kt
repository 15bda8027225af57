/*
 * Holds one process-wide mutable flag, starting false, in a companion object.
 */
package com.melsario.myzoneble.features.challenges

class UpdateAds {
    companion object {
        var mainFeed = false
    }
}
