/*
 * Queues GET and POST requests as Room rows and replays them to the server one at a time, lowest
 * uid first. Every new request triggers an upload pass once its row is inserted, and the
 * constructor starts one too. A pass sends a row, deletes it on success or a 4xx response, then
 * reads the next. The processing flag keeps a second pass from starting while one runs.
 */
package com.melsario.myzoneble.offline_requests

import com.melsario.myzoneble.Retrofit.general.GeneralRetrofitService
import com.melsario.myzoneble.Retrofit.general.getRequestBody
import com.melsario.myzoneble.offline_requests.db.OfflineRequest
import com.melsario.myzoneble.offline_requests.db.OfflineRequestsDao
import com.melsario.myzoneble.offline_requests.db.OfflineRequestsDatabase
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class OfflineRequestsProcessor(
    database: OfflineRequestsDatabase,
    private val generalRetrofitService: GeneralRetrofitService
) : IOfflineRequestsProcessor {

    private val offlineRequestsDao = database.offlineRequestsDao()

    /**
     * Set only in uploadAllRequests and cleared only when a pass ends in an error path.
     */
    private var processing = false

    /**
     * Sends rows already in the table when the processor is created.
     */
    init {
        uploadAllRequests()
    }

    override fun get(url: String) {
        addOfflineRequest(NetworkRequestTypes.GET, url)
    }

    override fun post(url: String, jsonRequestBody: String) {
        addOfflineRequest(NetworkRequestTypes.POST, url, jsonRequestBody)
    }

    /**
     * The insert runs off the caller's thread, and uploadAllRequests runs only after it completes.
     * If a pass is already running, that call does nothing, and the running pass reaches the new
     * row later.
     */
    private fun addOfflineRequest(type: Int, url: String, body: String? = null) {
        Completable.create { e ->
            offlineRequestsDao.insert(
                OfflineRequest(
                    type = type,
                    url = url,
                    body = body
                )
            )
            e.onComplete()
        }.subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation()).subscribe { uploadAllRequests() }
    }

    override fun uploadAllRequests() {
        if (!processing) {
            processing = true
            uploadNextRequest()
        }
    }

    private fun uploadNextRequest() {
        Single.create<OfflineRequest> { it.onSuccess(offlineRequestsDao.getNextOfflineRequest()) }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe(object : SingleObserver<OfflineRequest> {
                override fun onSuccess(t: OfflineRequest) {
                    uploadRequest(t)
                }

                override fun onSubscribe(d: Disposable) {
                }

                // If reading the next row fails, the pass ends and the flag clears, so a later
                // call can start a new pass.
                override fun onError(e: Throwable) {
                    processing = false
                }
            })
    }

    private fun uploadRequest(request: OfflineRequest) {
        // GET rows are sent without a body; a POST row is sent only when a body is stored,
        // converted through getRequestBody.
        val completable = if (request.type == NetworkRequestTypes.GET) {
            generalRetrofitService.get(request.url)
        } else if (request.body != null) {
            generalRetrofitService.post(request.url, getRequestBody(request.body!!))
        } else {
            null
        }
        completable?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.computation())
            ?.subscribe(object : CompletableObserver {
                override fun onComplete() {
                    // The row is deleted only after the server accepts it, so a send that never
                    // completes leaves it queued.
                    offlineRequestsDao.delete(request)
                    uploadNextRequest()
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    // Client errors will never succeed, so the request is dropped
                    if (e is HttpException && e.code() < 500) {
                        offlineRequestsDao.delete(request)
                        uploadNextRequest()
                    } else {
                        // The row is kept and the pass stops, so the same row is tried first next
                        // time; for example, a 503 keeps it while a 404 drops it.
                        processing = false
                    }
                }
            })
    }


}
