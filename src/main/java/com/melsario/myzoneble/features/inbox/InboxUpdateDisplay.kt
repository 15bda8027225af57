/*
 * Bundles one inbox update for display: ads, updated and additional notifications, a reset flag
 * and a delete string. Every field is nullable, so any of them may be absent.
 */
package com.melsario.myzoneble.features.inbox

import com.melsario.myzoneble.features.inbox.cache.InboxNotification
import com.melsario.myzoneble.util_providers.home.AdDisplay

data class InboxUpdateDisplay(
        val ads: List<AdDisplay>?,
        val updatedNotifications: List<InboxNotification>?,
        val additionalNotifications: List<InboxNotification>?,
        val reset:Boolean?,
        val delete:String?)
