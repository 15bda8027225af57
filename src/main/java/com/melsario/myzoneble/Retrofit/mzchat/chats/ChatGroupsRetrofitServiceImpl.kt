/*
 * Adapts the chat Retrofit service to the ChatGroupsNetwork interface, turning Gson models into
 * ChatGroupData and call arguments into request bodies. Fetching passes ChatGroups through two map
 * overloads, and the list overload drops any group the per-group overload rejects. Both create
 * calls use one endpoint and reduce the reply to a guid and name pair. Removal returns the
 * service's Completable unchanged.
 */
package com.melsario.myzoneble.Retrofit.mzchat.chats

import com.melsario.myzoneble.Retrofit.mzchat.conversation.CreateChatGroupBody
import com.melsario.myzoneble.Retrofit.mzchat.conversation.RemovePersonFromGroupBody
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupData
import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.ChatGroupsNetwork

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.format.DateTimeFormat

class ChatGroupsRetrofitServiceImpl(private val mzChatRetrofitService: MZChatRetrofitService) : ChatGroupsNetwork {

    override fun getChatGroups(token: String): Single<List<ChatGroupData>> {
        return mzChatRetrofitService.getChatGroups(token)
            .map {
                map(it)
            }
    }

    /**
     * A null groups list yields an empty list, and entries lacking a name or guid are dropped by
     * mapNotNull.
     */
    private fun map(chatGroups: ChatGroups) : List<ChatGroupData> {
        return chatGroups
            .groups
            ?.mapNotNull {
                map(it)
            }
            ?: emptyList()
    }

    /**
     * Returns null when name or guid is missing; absent owner, admin and readOnly flags default to
     * false.
     */
    private fun map(group: Group) : ChatGroupData? {
        val name = group.name ?: return null
        val guid = group.guid ?: return null
        // Converts the timestamp to whole seconds since the epoch, read as UTC: 1970-01-01
        // 00:01:40 gives 100. A missing value gives -1. A string that does not match the pattern
        // makes parseDateTime throw, which fails the Single.
        val lastModifiedUTC = if (group.lastModifiedUTC != null) {
            val dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()
            val lastModifiedUTCMillis = dtf.parseDateTime(group.lastModifiedUTC).millis
            (lastModifiedUTCMillis / 1000).toInt()
        } else {
            -1
        }
        return ChatGroupData(
            groupGuid = guid,
            groupName = name,
            owner = group.owner ?: false,
            admin = group.admin ?: false,
            lastUpdatedTimestamp = lastModifiedUTC,
            unreadNotifications = group.unreadNotifications ?: emptyList(),
            readOnly = group.readOnly ?: false,
            userGuid = group.altImage
        )
    }

    /**
     * Names the group from both nicknames joined by a comma. A reply without a group gives an
     * empty guid and name.
     */
    override fun createPrivateChat(token: String, userGuid: String, myNickname: String, theirNickname: String): Single<Pair<String, String>> {
        return mzChatRetrofitService
            .createChatGroup(
                CreateChatGroupBody(token, "$myNickname, $theirNickname", mutableListOf(userGuid))
            )
            .map {
                it.group?.guid.orEmpty() to it.group?.name.orEmpty()
            }
    }

    override fun createGroupChat(token: String, groupName: String, userGuids: List<String>): Single<Pair<String, String>> {
        return mzChatRetrofitService
            .createChatGroup(CreateChatGroupBody(token, groupName, userGuids.toMutableList()))
            .map { it.group?.guid.orEmpty() to it.group?.name.orEmpty() }
    }

    override fun removePersonFromGroup(token: String, groupGuid: String, userGuid: String): Completable {
        return mzChatRetrofitService.removePersonFromGroup(
            removePersonFromGroupBody = RemovePersonFromGroupBody(
                groupGuid = groupGuid,
                userGuid = userGuid,
                token = token
            )
        )
    }
}
