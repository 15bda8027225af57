/*
 * Describes the main feed view model as its view sees it, and it also carries every edit from
 * IChangeMoveDetails. Its loading and selection calls return Unit, so the feed content, tags,
 * errors, likes, progress and chart data are exposed as RxJava Observable properties and the
 * loadingComplete flag rather than as return values.
 */
package com.melsario.myzoneble.features.main_feed.view_model

import android.graphics.Bitmap

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgress
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import com.melsario.myzoneble.features.main_feed.view.MainFeedUpdate
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult
import com.melsario.myzoneble.features.repositories.move_likes_and_comments_repository.database.LikesAndCommentsEntity

import io.reactivex.Observable

interface IMainFeedViewModel2 : IChangeMoveDetails {
    fun start()
    fun newUser(): Boolean
    val moveBarDataObservable : Observable<Pair<String, MoveBarData>>
    /**
     * The property is a nullable var, so the view can read, set or clear the picked food-shot
     * result.
     */
    var pickedFoodshot : PhotoPickerResult.Success?
    fun removeAd(adGuid : String)
    val adUrlObservable : Observable<String>
    fun getAdUrl(adGuid : String, value : Int)
    fun getCachedData()
    /**
     * In Kotlin, overrides cannot declare their own defaults, so fromCacheFail is false for every
     * caller that omits it.
     */
    fun downloadOldMoves(fromCacheFail : Boolean = false)
    /**
     * currentNewest may be null, and refresh and fromCacheFail both default to false.
     */
    fun downloadNewMoves(currentNewest: FeedMove?, fromCacheFail : Boolean = false, refresh : Boolean = false)
    fun getCachedCharts(moves : List<FeedMove>)
    fun getCachedLikesAndComments(moves : List<FeedMove>)
    fun currentTagGuid() : String
    fun tagSelected(tag : MainFeedTag2)
    val mainFeedObservable : Observable<MainFeedUpdate>
    val tagsObservable : Observable<List<MainFeedTag2>>
    val loadingComplete : Boolean
    val mainFeedErrorObservable : Observable<String>
    /**
     * Unlike the other downloads, this one takes a no-argument success lambda for the caller to be
     * told directly.
     */
    fun downloadMoveSummary(moveGuid: String, me: Boolean, success: () -> Unit)
    val likesAndCommentsObservable : Observable<LikesAndCommentsEntity>
    fun downloadLikesAndComments(moveGuid : String)
    fun downloadChart(moveGuid: String)
    /**
     * The Observable emits Any, so subscribers must check each value's type themselves.
     */
    val itemChangedObservable: Observable<Any>
    fun onPickedAttachment(result: PhotoPickerResult)
    val userProgressObservable: Observable<UserProgress>
    fun getUserProgress(userGuid: String)
    fun getTags()
    fun setSharedItem(feedMove : FeedMove, image : Bitmap)
}
