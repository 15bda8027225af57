/*
 * Matches inbox notifications by guid wherever a java.util.function.Predicate is expected.
 */
package com.melsario.myzoneble.features.inbox

import com.melsario.myzoneble.features.inbox.cache.InboxNotification

import java.util.function.Predicate

internal class NotificationGuidMatcher<T>(private val guid: String) : Predicate<InboxNotification> {

    override fun test(it: InboxNotification): Boolean {
        // Kotlin == calls equals, so the match is exact and case-sensitive.
        return it.entity.guid == guid
    }

}
