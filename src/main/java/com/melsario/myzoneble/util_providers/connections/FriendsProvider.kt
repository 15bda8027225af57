/*
 * FriendsProvider answers connection queries from the shared in-memory Friends singleton and wraps
 * the block, unblock and connection-request network calls. The read methods filter that list by
 * acceptance, and getConnections maps it into Connection values, optionally adding the current
 * user's record built through MyDataUtil. A completed block refreshes connections through the
 * injected updater on the main thread. A successful unblock edits the cached friends JSON in
 * SQLite and then the Friends singleton, so both copies agree. It also implements
 * IConnectionsUpdater by forwarding both update calls to the injected updater.
 */
package com.melsario.myzoneble.util_providers.connections

import com.google.gson.Gson
import com.melsario.myzoneble.Factories.ViewModelFactories.GetFriendsFactory
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Retrofit.connections.ConnectionsRetrofitService
import com.melsario.myzoneble.Retrofit.connections.UnblockPostBody
import com.melsario.myzoneble.Retrofit.connections.UnblockResponse
import com.melsario.myzoneble.SQLite.JsonSqlBridge
import com.melsario.myzoneble.SQLite.SqlHelpers.MyZoneSqlHelper
import com.melsario.myzoneble.Staticts.SocialConnectioinsStatusCodes
import com.melsario.myzoneble.Utils.MyDataUtil
import com.melsario.myzoneble.Utils.VolleyConnector
import com.melsario.myzoneble.ViewModels.Friends
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase
import com.melsario.myzoneble.features.main_feed.db.NewConnectionsEntity
import com.melsario.myzoneble.features.updaters.IConnectionsUpdater
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.melsario.myzoneble.Retrofit.connections.Friends as CachedFriends

class FriendsProvider(private val userDetailsProvider: IUserDetailsProvider,
                      private val connectionsUpdater: IConnectionsUpdater,
                      private val connectionsRetrofitService: ConnectionsRetrofitService,
                      private val mainFeedUniqueUserDatabase: MainFeedUniqueUserDatabase) : IConnectionsUpdater {

    /**
     * When the Friends singleton or its data is null the list starts empty, so with includeSelf
     * the result holds only the current user. The acceptedOnly filter uses isAccepted, whereas
     * getConnections compares status with ACCEPTED.
     */
    fun getSocialConnections(includeSelf: Boolean = false, acceptedOnly: Boolean = false): List<SocialConnection> {
        val friends = Friends.getInstance()?.get()?.friends ?: emptyList()
        val filteredByAccepted = if (acceptedOnly) friends.filter { it.isAccepted } else friends
        val result = filteredByAccepted.toMutableList()
        if (includeSelf) {
            result.add(createSocialConnection(userDetailsProvider.userGuid))
        }
        return result
    }

    fun createSocialConnection(userGuid: String): SocialConnection {
        return MyDataUtil.getFriendOrMeByGuid(userGuid)
    }

    /**
     * Matches against every entry whatever its status, so a blocked or pending entry also counts;
     * returns false when no friends are loaded.
     */
    fun isConnection(userGuid: String): Boolean {
        val friends = Friends.getInstance()?.get()?.friends ?: emptyList()
        return friends.map { it.guid }.contains(userGuid)
    }

    /**
     * When TokenHolder has no token, the request is sent with an empty token string.
     */
    fun blockConnection(userGuid: String): Completable {
        TokenHolder.getInstance().token?.let { token ->
            return blockConnection(
                token,
                userGuid
            )
        }
        return blockConnection("", userGuid)
    }

    /**
     * Builds a service from RetrofitSingleteton instead of using the injected one. The refresh
     * runs only after the server call completes, and on the main thread.
     */
    fun blockConnection(token: String, userGuid: String): Completable {
        return RetrofitSingleteton.getInstance().create(ConnectionsRetrofitService::class.java)
            .blockConnection(token, userGuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                connectionsUpdater.updateConnections()
            }
    }

    /**
     * The token is force-unwrapped while the Single is being built, so a missing token throws here
     * rather than reaching onError. There is no observeOn, so the cache edit runs on the io thread
     * that delivers success.
     */
    fun unblockConnection(userGuid: String): Single<UnblockResponse> {
        return RetrofitSingleteton.getInstance().create(ConnectionsRetrofitService::class.java)
                .unblockConnection(UnblockPostBody(TokenHolder.getInstance().token!!, userGuid))
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    unblockFriendInCache(userGuid)
                }
    }

    private fun unblockFriendInCache(userGuid: String) {
        val getFriendsFactory = GetFriendsFactory(null)
        // Rebuilds the key from the same info and parameter providers that GetFriendsFactory uses,
        // so the JSON row read here is the one the friends request cached.
        val dataKey = VolleyConnector.buildCacheHash(getFriendsFactory.infoProvider, getFriendsFactory.parameterProvider)
        val sqLite = MyZoneSqlHelper.getInstance("myzone3_1.db")
        val jsonSqlBridge = JsonSqlBridge(sqLite, dataKey)
        // With nothing cached, or with no blocked entry for this guid, the method returns and
        // changes nothing.
        val friendsJsonObject = jsonSqlBridge.jsonData ?: return
        val friendsString = friendsJsonObject.toString()
        val gson = Gson()
        val friends = gson.fromJson(friendsString, CachedFriends::class.java)
        // Drop the blocked entry (status 4) for this user from the cached friends list
        friends.friends?.firstOrNull { it.guid == userGuid && it.status == SocialConnectioinsStatusCodes.BLOCKED }?.let { blockedFriend ->

            val newFriendsList = friends.friends.toMutableList()
            newFriendsList.remove(blockedFriend)

            // Keeps the profile image URL and writes the list back without the blocked entry.
            val updatedCache = gson.toJson(CachedFriends(friends.profileImageURL, newFriendsList))
            jsonSqlBridge.storeJsonData(updatedCache)

            // The in-memory copy is updated only after the database write, so both views drop the
            // same entry.
            Friends.getInstance()
                    ?.get()?.unblockConnection(userGuid)
        }
    }

    /**
     * The refresh starts at once. The new-connection row is inserted on a separate thread so the
     * database is not touched on the calling thread, and the insert is skipped when there is no
     * token.
     */
    fun newConnectionAdded(userGuid: String) {
        connectionsUpdater.updateConnections()

        TokenHolder.getInstance().token?.let { token ->
            Thread {
                mainFeedUniqueUserDatabase.getMainFeedDatabase(token)
                    .newConnectionsDao()
                    .insert(NewConnectionsEntity(userGuid = userGuid))
            }.start()
        }
    }

    /**
     * Self is appended after the accepted connections when includeSelf is set.
     */
    fun getConnections(includeSelf: Boolean = false): List<Connection> {
        // Example: three friends with two ACCEPTED give two Connections, and includeSelf appends a
        // third built from the user's own record. facilityName stays at its default.
        val connections = Friends.getInstance()?.get()?.friends
            ?.filter { it.status == SocialConnectioinsStatusCodes.ACCEPTED }
            ?.map { Connection(it.guid, it.fullname, it.nickname, it.score) } ?: emptyList()
        if (!includeSelf) return connections
        val self = createSocialConnection(userDetailsProvider.userGuid)
        return connections + Connection(self.guid, self.fullname, self.nickname, self.score)
    }

    /**
     * Recomputed on every read, and never includes self.
     */
    val connections: List<Connection>
        get() = getConnections()

    /**
     * Uses the same ACCEPTED filter as getConnections but returns only the guids.
     */
    fun getConnectionsGuids(): List<String> {
        return Friends.getInstance()?.get()?.friends
            ?.filter { it.status == SocialConnectioinsStatusCodes.ACCEPTED }
            ?.map { it.guid } ?: emptyList()
    }

    /**
     * Uses the injected service and the token from userDetailsProvider. The empty observer
     * discards both completion and error, and no refresh follows the request.
     */
    fun sendConnectionRequest(userGuid: String) {
        connectionsRetrofitService.sendConnectionRequest(userDetailsProvider.token, userGuid)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                }
                override fun onSubscribe(d: Disposable) {
                }
                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Both overrides delegate, so a caller holding this object as IConnectionsUpdater reaches the
     * injected updater.
     */
    override fun updateConnections() {
        connectionsUpdater.updateConnections()
    }

    override fun updateConnections(guids: List<String>) {
        connectionsUpdater.updateConnections(guids)
    }
}
