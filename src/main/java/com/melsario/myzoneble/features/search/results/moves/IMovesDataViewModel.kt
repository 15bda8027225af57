/*
 * Contract a moves screen uses to request per-move charts, per-user progress and like and comment
 * data, then observe each result or error through read-only LiveData.
 */
package com.melsario.myzoneble.features.search.results.moves

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgress
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

interface IMovesDataViewModel {

    /**
     * The first element is the guid of the move the chart was loaded for, since this one stream
     * carries charts for many moves.
     */
    val moveChartsLiveData: LiveData<Pair<String, MoveBarData>>

    val userProgressLiveData: LiveData<UserProgress>

    val likesAndCommentsLiveData: LiveData<LikesAndCommentsEntity>

    val errorLiveData: LiveData<String>

    fun getChart(moveGuid: String)

    fun getUserProgress(userGuid: String)

    fun getLikeAndComments(moveGuid: String)

    fun likeMove(likesAndCommentsEntity: LikesAndCommentsEntity)

    fun commentMove(likesAndCommentsEntity: LikesAndCommentsEntity)

}
