/*
 * Keeps two mutable boolean flags, both starting false, shared process-wide through the companion
 * object.
 */
package com.melsario.myzoneble.features.challenges

class UpdateDataFromCache {
    companion object {
        var mainFeedDeviceAdded = false
        var mainFeed = false
    }
}
