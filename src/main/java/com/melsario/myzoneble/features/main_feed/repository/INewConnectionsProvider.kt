/*
 * Declares a single step that fetches new connections' moves using a token and the given DAOs, and
 * reports a Boolean through a Single.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.ConnectionsDao
import com.melsario.myzoneble.features.main_feed.db.MainFeedDao
import io.reactivex.Single

interface INewConnectionsProvider {
    fun downloadNewConnectionsMoves(token: String, mainFeedDao: MainFeedDao, connectionsDao: ConnectionsDao): Single<Boolean>
}
