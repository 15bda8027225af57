/*
 * Kinds of local notification: a live feed, a remote reminder and firmware update prompts.
 */
package com.melsario.myzoneble.Staticts

enum class LocalNotificationType{
    STREAMING_LIVE_FEED,
    MZ_REMOTE_REMINDER,
    FIRMWARE_UPDATE,
    FIRMWARE_UPDATE_UPDATE_NOW,
    FIRMWARE_UPDATE_REMIND_LATER
}
