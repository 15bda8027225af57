/*
 * Holds newly added notifications and the current oldest notification, which may be null. The
 * updated notifications default to an empty list when left out.
 */
package com.melsario.myzoneble.features.inbox

import com.melsario.myzoneble.features.inbox.cache.InboxNotification

data class InboxUpdateRepository(val additionalNotifications: List<InboxNotification>,
                                 val currentOldest: InboxNotification?,
                                 val updatedNotifications: List<InboxNotification> = emptyList())
