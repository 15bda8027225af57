/*
 * Keeps an in-memory cache of chat groups and serves it to callers. downloadChatGroups fetches the
 * groups with the user's token and replaces the cache only on success, so getChatGroups and
 * getCurrentUserIndividualChats return empty lists until a download has succeeded. markAsRead
 * clears the cached unread ids first, then sends one inbox request per id without waiting for it.
 * leave and the markAsRead requests run on the io scheduler, and their errors are ignored.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.repository

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.inbox.NOTIFICATION_GROUP_MESSAGE
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.mz_chat.chat_groups.ChatGroup
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class ChatGroupsRepository(
	private val chatGroupsNetwork: ChatGroupsNetwork,
	private val inboxRepository: IInboxRepository,
	private val userDetailsProvider: IUserDetailsProvider,
	private val rxSchedulerProvider: RxSchedulerProvider,
	private val notifictionsCountManager: INotificationsCountManager,
	private val friendsProvider: FriendsProvider
) : IChatGroupsRepository {

	/**
	 * The download replaces this list as a whole, while markAsRead edits its entries in place.
	 */
	private var cachedGroups = emptyList<ChatGroupData>()

	/**
	 * The unread count is the size of unreadNotifications, so a group reads 0 once markAsRead has
	 * cleared it.
	 */
	override fun getChatGroups() = cachedGroups.map { map(it) }

	/**
	 * Only entries with a non-null userGuid count, so group chats are skipped.
	 */
	override fun getCurrentUserIndividualChats() =
		cachedGroups.mapNotNull { it.userGuid }

	override fun downloadChatGroups(): Single<List<ChatGroup>> {
		return chatGroupsNetwork.getChatGroups(userDetailsProvider.getToken())
			.doOnSuccess { cachedGroups = it }
			.map { it.map { group -> map(group) } }
	}

	/**
	 * An entry with unread ids ["a", "b"] maps to a ChatGroup with a count of 2.
	 */
	private fun map(chatGroup: ChatGroupData) = ChatGroup(
		chatGroup.groupGuid, chatGroup.groupName,
		chatGroup.lastUpdatedTimestamp, chatGroup.unreadNotifications.size, chatGroup.readOnly,
		chatGroup.userGuid
	)

	override fun markAsRead(groupGuid: String) {
		markAsRead(listOf(groupGuid))
	}

	override fun leave(groupGuids: List<String>) {
		// Sends one request per guid. Failures are swallowed and nothing is returned, so the
		// caller cannot tell whether leaving worked.
		groupGuids.forEach {
			chatGroupsNetwork.removePersonFromGroup(userDetailsProvider.getToken(), it, userDetailsProvider.getUserGuid())
				.subscribeOn(rxSchedulerProvider.io())
				.observeOn(rxSchedulerProvider.computation())
				.subscribe({}, { })
		}
	}

	override fun markAsRead(groupGuids: List<String>) {
		// The ids must be collected before the next line empties the lists, or there would be
		// nothing left to send.
		val unreadNotificationPerGroup = cachedGroups.filter { groupGuids.contains(it.groupGuid) }
			.map { it.unreadNotifications }.flatten()

		cachedGroups.filter { groupGuids.contains(it.groupGuid) }.forEach { it?.also { it.unreadNotifications = emptyList() } }
		// Resets the count for the whole group-message type, even when only one group was passed.
		notifictionsCountManager.resetNotificationsOfType(NOTIFICATION_GROUP_MESSAGE)
		// The local state already shows these as read, even if an inbox request fails, because
		// errors are ignored.
		unreadNotificationPerGroup.forEach {
			inboxRepository.markAsRead(it)
				.subscribeOn(rxSchedulerProvider.io())
				.observeOn(rxSchedulerProvider.computation())
				.subscribe(object : CompletableObserver {
					override fun onComplete() = Unit
					override fun onSubscribe(d: Disposable) = Unit
					override fun onError(e: Throwable) = Unit
				})
		}
	}

	override fun createPrivateChat(userGuid: String): Single<Pair<String, String>> {
		val connection = friendsProvider.getConnections().firstOrNull { it.userGuid == userGuid }
		// If the user is not among the connections, an empty string is sent as the nickname.
		val nickname = connection?.nickname ?: ""

		return chatGroupsNetwork.createPrivateChat(userDetailsProvider.getToken(), userGuid, userDetailsProvider.getNickname(), nickname)
	}

	/**
	 * A group chat named groupName with the given members; emits (guid, name) like the private chat.
	 */
	override fun createPrivateChat(groupName: String, userGuids: List<String>): Single<Pair<String, String>> =
		chatGroupsNetwork.createGroupChat(userDetailsProvider.getToken(), groupName, userGuids)

	/**
	 * Five fixed entries, all with a null userGuid, whose unread counts map to 2, 2, 0, 2 and 2.
	 */
	private fun test() = listOf(
			ChatGroupData(
					groupGuid = "9abcb2d2-9c06-11ea-b5ea-ac1f6b49537a",
					groupName = "Group 1",
					owner = true,
					admin = true,
					lastUpdatedTimestamp = 1594887960,
					unreadNotifications = listOf(
							"not-1",
							"not-2"
					),
					readOnly = false,
					userGuid = null
			),
			ChatGroupData(
					groupGuid = "92b8a6f1-e379-11e9-943f-ac1f6b49537b",
					groupName = "Lion Cat (Lion9)",
					owner = true,
					admin = true,
					lastUpdatedTimestamp = 1594886960,
					unreadNotifications = listOf(
							"not-3",
							"not-4"
					),
					readOnly = false,
					userGuid = null
			),
			ChatGroupData(
					groupGuid = "92b8a6f1-e379-11e9-943f-ac1f6b49537c",
					groupName = "Lion Cat (Lion9)",
					owner = true,
					admin = true,
					lastUpdatedTimestamp = 1594885960,
					unreadNotifications = listOf(),
					readOnly = false,
					userGuid = null
			),
			ChatGroupData(
					groupGuid = "9abcb2d2-9c06-11ea-b5ea-ac1f6b49537d",
					groupName = "Group 2",
					owner = true,
					admin = true,
					lastUpdatedTimestamp = 1594884960,
					unreadNotifications = listOf(
							"not-5",
							"not-6"
					),
					readOnly = false,
					userGuid = null
			),
			ChatGroupData(
					groupGuid = "92b8a6f1-e379-11e9-943f-ac1f6b49537e",
					groupName = "Lion Cat (Lion9)",
					owner = true,
					admin = true,
					lastUpdatedTimestamp = 1594883960,
					unreadNotifications = listOf(
							"not-7",
							"not-8"
					),
					readOnly = false,
					userGuid = null
			)
	)
}
