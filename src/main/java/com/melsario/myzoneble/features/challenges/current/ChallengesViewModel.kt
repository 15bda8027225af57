/*
 * Loads the current challenges from the repository and pushes results and error messages through
 * two ViewModelEmitter instances. Each emitter is exposed as an Observable that registers itself
 * with the emitter when subscribed. start picks one source: a forced download when the
 * DownloadOnEnter flag is set, the data the emitter already holds, the repository cache, or,
 * failing those, a download. pause stops both emitters and clearCache drops the held list.
 */
package com.melsario.myzoneble.features.challenges.current

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager

import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ChallengesViewModel(private val challengesRepository: IChallengesRepository,
                          private val notificationsCountManager: INotificationsCountManager,
                          private val rxSchedulerProvider: RxSchedulerProvider) : IChallengesViewModel {

    private var errorMessageEmitter: ViewModelEmitter<String> = ViewModelEmitter()
    /**
     * Only the list emitter is built with cacheData = true. start uses its onNext() result to
     * decide whether anything was re-emitted.
     */
    private var currentChallengesEmitter: ViewModelEmitter<List<Any>> = ViewModelEmitter(cacheData = true)

    override fun start() {
        if(DownloadOnEnter.challenges) {
            // The flag is cleared before fetching, so each time it is set only one forced download
            // follows. Later starts take the cache path.
            DownloadOnEnter.challenges = false
            getAllChallenges()
        } else {
            // Re-emit held data if any, otherwise fall back to the repository cache before downloading
            if(!currentChallengesEmitter.onNext()) {
                val currentChallengesCache = challengesRepository.getAllChallengesFromCache()
                // An empty cache list is treated the same as no cache and leads to a download.
                if(currentChallengesCache.isNotEmpty()) {
                    currentChallengesEmitter.post(currentChallengesCache)
                } else {
                    getAllChallenges()
                }
            }
        }

    }

    override fun getAllChallenges() {
        // The request runs on the io scheduler and its result is posted from computation. The
        // exposed observables then move delivery to main.
        challengesRepository.getAllChallenges()
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<List<Any>> {
                    override fun onSuccess(response: List<Any>) {
                        currentChallengesEmitter.post(response)
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        // A failure with no message is posted as an empty string.
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
    }

    override fun deleteGoal(goalGuid: String) {
        // A successful delete posts nothing and leaves the held list unchanged, so only failures
        // reach the UI here.
        challengesRepository.deleteGoal(goalGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object: SingleObserver<Response> {
                    override fun onSuccess(t: Response) {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        errorMessageEmitter.post(e.message ?: "")
                    }

                })
    }

    override val currentChallengesObservable: Observable<List<Any>> get() {
        // initEmitter runs on the computation scheduler, and each subscription calls it again with
        // its own emitter.
        return Observable.create<List<Any>> {
                currentChallengesEmitter.initEmitter(it)
            }
            .subscribeOn(rxSchedulerProvider.computation())
            .observeOn(rxSchedulerProvider.main())
    }

    override val errorObservable: Observable<String> get() {
        return Observable.create<String> {
            errorMessageEmitter.initEmitter(it)
        }
            .subscribeOn(rxSchedulerProvider.computation())
            .observeOn(rxSchedulerProvider.main())
    }

    override fun pause() {
        // Both emitters are stopped. A later start calls onNext on the list emitter to re-emit
        // whatever it still holds.
        currentChallengesEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
    }

    override fun clearCache() {
        // Only the list emitter is cleared. The next start then finds no held data and falls back
        // to the repository cache or a download.
        currentChallengesEmitter.clear()
    }

    override fun observeChallengeInviteCount(consumer: Consumer<Int>): Disposable {
       // This is delegated to the notifications count manager, and the caller owns the returned
       // Disposable.
       return notificationsCountManager.observeChallengeInviteCount(consumer)
    }

}
