/*
 * Declares a shared store of notification counts. Observers subscribe to per-category totals and
 * get back a Disposable to stop listening. The reduce and reset methods change the cached counts,
 * and reload refetches them.
 */
package com.melsario.myzoneble.features.notification_count_manager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface INotificationsCountManager {
    fun reload()

    fun observeTotalCount(consumer: Consumer<Int>): Disposable
    fun observeChallengeInviteCount(consumer: Consumer<Int>): Disposable
    fun observerMZChatCount(consumer: Consumer<Int>): Disposable
    fun observeConnectionRequestCount(consumer: Consumer<Int>): Disposable

    fun reduceCountOfType(type: Int)
    fun resetNonRequestCount()
    fun resetChallengeInviteCount()
    fun resetAllCounts()
    fun resetNotificationsOfType(type: Int)
}
