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

/**
 * Extends IChangeMoveDetails, so one view model handles both feed loading and move or food shot
 * edits.
 */
interface IMainFeedViewModel2 : IChangeMoveDetails {
    fun start()
    fun newUser(): Boolean
    fun setPickedFoodshot(foodshot : PhotoPickerResult.Success)
    fun getMoveBarDataObservable() : Observable<Pair<String, MoveBarData>>
    /**
     * The return type is nullable, so callers must handle a null result.
     */
    fun getPickedFoodshot() : PhotoPickerResult.Success?
    fun removeAd(adGuid : String)
    fun getAdUrlObservable() : Observable<String>
    /**
     * Returns Unit; getAdUrlObservable is the only ad URL output this interface exposes.
     */
    fun getAdUrl(adGuid : String, value : Int)
    fun getCachedData()
    fun downloadOldMoves(fromCacheFail : Boolean = false)
    /**
     * currentNewest may be null, and fromCacheFail and refresh default to false when omitted.
     */
    fun downloadNewMoves(currentNewest: FeedMove?, fromCacheFail : Boolean = false, refresh : Boolean = false)
    fun getCachedCharts(moves : List<FeedMove>)
    fun getCachedLikesAndComments(moves : List<FeedMove>)
    fun currentTagGuid() : String
    fun tagSelected(tag : MainFeedTag2)
    fun getMainFeedObservable() : Observable<MainFeedUpdate>
    fun getTagsObservable() : Observable<List<MainFeedTag2>>
    fun getLoadingComplete() : Boolean
    fun getMainFeedErrorObservable() : Observable<String>
    /**
     * The success callback takes no arguments.
     */
    fun downloadMoveSummary(moveGuid: String, me: Boolean, success: () -> Unit)
    fun getLikesAndCommentsObservable() : Observable<LikesAndCommentsEntity>
    fun downloadLikesAndComments(moveGuid : String)
    fun downloadChart(moveGuid: String)
    fun getItemChangedObservable(): Observable<Any>
    fun onPickedAttachment(attachment: PhotoPickerResult)
    fun getUserProgressObservable(): Observable<UserProgress>
    fun getUserProgress(userGuid: String)
    fun getTags()
    fun setSharedItem(move : FeedMove, image : Bitmap)
}
