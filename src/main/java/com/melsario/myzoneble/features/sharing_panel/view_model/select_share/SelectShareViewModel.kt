/*
 * Loads a move's chart on the io scheduler and pushes it through an emitter captured when a caller
 * subscribes to getMoveBarDataObservable. That subscription must exist before start delivers its
 * result, because an earlier result would hit the unassigned lateinit and throw. share turns a
 * bitmap and guid into a SharedItem published on the injected subject.
 */
package com.melsario.myzoneble.features.sharing_panel.view_model.select_share

import android.graphics.Bitmap

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class SelectShareViewModel(
    private val moveChartRepository: IMoveChartRepository,
    private val sharedItemObservable: BehaviorSubject<SharedItem>,
    private val userDetailsProvider: IUserDetailsProvider
) : ISelectShareViewModel {

    // Assigned when the chart data observable gets subscribed
    private lateinit var chartReadyEmitter: ObservableEmitter<MoveBarData>

    /**
     * Each call starts an independent load, and its result goes to whichever emitter is current
     * when it completes.
     */
    override fun start(moveGuid: String) {
        moveChartRepository.getMoveChart(moveGuid)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe(object : SingleObserver<MoveBarData> {
                // This runs on the computation scheduler, so subscribers receive the chart off the
                // main thread unless they observeOn elsewhere.
                override fun onSuccess(t: MoveBarData) {
                    chartReadyEmitter.onNext(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    override fun getMoveBarDataObservable(): Observable<MoveBarData> {
        return Observable.create<MoveBarData> {
            // Each subscription replaces the emitter, so only the latest subscriber receives the
            // chart. It is assigned on the subscribing thread, before start() runs, so a chart
            // loaded quickly doesn't go to the previous screen's emitter.
            this.chartReadyEmitter = it
        }
    }

    override fun share(moveGuid: String, image: Bitmap?) {
        // A null image publishes nothing, so observers of the shared item keep its previous value.
        if (image != null)
            // Builds the item from the provider's hashtags, a link string that embeds moveGuid,
            // and the bitmap; the fourth argument is passed as null.
            sharedItemObservable.onNext(
                SharedItem(
                    userDetailsProvider.getHashtags(),
                    "https://moves.example/move/?guid=${moveGuid}",
                    image,
                    null
                )
            )
    }

    /**
     * Uses the same provider call that share uses for the item's hashtags.
     */
    override fun getHashtags() = userDetailsProvider.getHashtags()
}
