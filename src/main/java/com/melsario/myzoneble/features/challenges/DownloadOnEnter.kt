/*
 * Holds process-wide boolean flags, one per data area, all starting false and shared through the
 * companion object.
 */
package com.melsario.myzoneble.features.challenges

class DownloadOnEnter {
    companion object {
        var inbox = false
        var myCalendar = false
        var challenges = false
        var challengeInvitations=false
        var chatGroups = false
        var friendRequests = false
        var chatGroupMessages = false
        var bodyMetrics = false
    }
}
