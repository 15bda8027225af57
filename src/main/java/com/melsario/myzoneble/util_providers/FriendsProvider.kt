package com.melsario.myzoneble.util_providers

import com.google.gson.Gson
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService
import com.melsario.myzoneble.Retrofit.connections.Friend
import com.melsario.myzoneble.Retrofit.connections.UnblockPostBody
import com.melsario.myzoneble.SQLite.JsonSqlBridge
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes
import com.melsario.myzoneble.Utils.MyDataUtil
import com.melsario.myzoneble.Utils.VolleyConnector
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.updaters.IConnectionsUpdater
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Provides the social connections of the current user
 */
class FriendsProvider(
    private val userDetailsProvider: IUserDetailsProvider,
    private val connectionsUpdater: IConnectionsUpdater
) : IConnectionsUpdater by connectionsUpdater {

    /**
     * Returns a list of social connections, optionally including the current user and/or only accepted connections
     * @param includeSelf : If true, the list will include the current user
     * @param acceptedOnly : If true, the list will include only accepted connections
     */
    fun getSocialConnections(includeSelf: Boolean = false, acceptedOnly: Boolean = false): List<SocialConnection> {
        // Empty when Friends has no instance or no cached list yet.
        var connections = Friends.getInstance()?.get()?.friends ?: listOf()
        if (acceptedOnly) {
            connections = connections.filter { it.isAccepted }
        }
        // A copy, so appending self never changes the shared list; self is added even when
        // acceptedOnly is true.
        return connections.toMutableList().apply {
            if (includeSelf) {
                add(createSocialConnection(userDetailsProvider.userGuid))
            }
        }
    }

    /**
     * Creates a social connection of the friend
     * @param userGuid: the friend's public GUID
     */
    fun createSocialConnection(userGuid: String) = MyDataUtil.getFriendOrMeByGuid(userGuid)

    /**
     * Checks if the given user is a social connection of the current user
     * @param userGuid: the given user's public GUID
     */
    fun isConnection(userGuid: String): Boolean {
        val connections = Friends.getInstance()?.get()?.friends ?: listOf()
        // Any friend in the cached list counts, whatever its status.
        return userGuid in connections.map { it.guid }
    }

    /**
     * Blocks the connection with the userGuid
     */
    fun blockConnection(token: String, userGuid: String): Completable {
        // The result arrives on the main thread after the cached connections are refreshed.
        return RetrofitSingleteton.getInstance()
            .create(ConnectionsRetrofitService::class.java)
            .blockConnection(token, userGuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Runs on the main thread before subscribers see completion.
                updateConnections()
            }
    }

    /**
     * The token is read when this is called, and a null token throws before a request is built;
     * the cache update runs on the io thread.
     */
    fun unblockConnection(userGuid: String) =
        RetrofitSingleteton.getInstance()
            .create(ConnectionsRetrofitService::class.java)
            .unblockConnection(UnblockPostBody(TokenHolder.getInstance().token!!, userGuid))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { unblockFriendInCache(userGuid) }


    /**
     * Removes a blocked entry from the stored friends JSON and from the in-memory Friends list.
     */
    private fun unblockFriendInCache(unblockUserGuid: String){
        val getFriendsFactory = GetFriendsFactory(null)
        // The cache key is derived from the friends request's info and parameters.
        val cacheHash = VolleyConnector.buildCacheHash(getFriendsFactory.infoProvider, getFriendsFactory.parameterProvider)
        val myZoneSqlHelper = MyZoneSqlHelper.getInstance("myzone3_1.db")
        val jsonSqlBridge = JsonSqlBridge(myZoneSqlHelper, cacheHash)
        val cachedData = jsonSqlBridge.jsonData
        val gson = Gson()
        // Parses into the network Friends model, not the view model of the same name.
        val friendsCache = gson.fromJson(cachedData.toString(), com.melsario.myzoneble.Retrofit.connections.Friends::class.java)
        var unblockFriend: Friend? = null

        // Blocked connections have status 4
        val iterator = friendsCache.friends?.iterator()
        // A null friends list skips the search; only the first blocked match is taken.
        while (iterator != null && iterator.hasNext()){
            val friend = iterator.next()
            if (friend.guid == unblockUserGuid && friend.status == SocialConnectioinsStatusCodes.BLOCKED){
                unblockFriend = friend
                break
            }
        }

        // Nothing is written when the user is absent or not blocked in the cache.
        if (unblockFriend != null){
            val list = friendsCache.friends.orEmpty().toMutableList()
            list.remove(unblockFriend)
            // Keeps the profile image URL, so the rewritten cache differs only by the removed
            // friend.
            val newFriendsCache = com.melsario.myzoneble.Retrofit.connections.Friends(friendsCache.profileImageURL, list)
            jsonSqlBridge.storeJsonData(gson.toJson(newFriendsCache))
            // Updates the in-memory copy so readers see the change without reloading.
            Friends.getInstance()?.get()?.unblockConnection(unblockUserGuid)
        }
    }

    /**
     * Returns the facility of a connection to the current user
     * @param userGuid: the given user's public GUID
     */
    fun getFacility(userGuid: String): String {
        // A copy, so adding self never alters the shared list.
        val socialConnections = Friends.getInstance()?.get()?.friends?.toMutableList() ?: mutableListOf()
        createSocialConnection(userDetailsProvider.userGuid)?.run {
            socialConnections.add(this)
        }
        // The first match wins, with friends checked before self; an unknown user gives an empty
        // string.
        return socialConnections.find { it.guid == userGuid }?.getgName() ?: ""
    }
}
