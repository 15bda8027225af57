/*
 * Uploads belt samples and raw belt data through the Retrofit service as RxJava streams.
 * uploadSamples first checks the shared BackoffManager, then sorts samples by insertion index and
 * splits them into per-belt chunks of at most SAMPLE_MAX. It sends one request per chunk, one
 * after another, and emits each chunk's insertion-index range when the server answers "OK". HTTP
 * errors and non-"OK" answers lengthen the backoff and "OK" answers shorten it, so every later
 * call sees that state. uploadRawData sends one request per item in sequence and never consults
 * the backoff.
 */
package com.melsario.myzoneble.belt_data_uploader.impl

import com.melsario.myzoneble.belt_data_uploader.BeltDataUploader
import com.melsario.myzoneble.belt_data_uploader.BeltDataUploaderRawData
import com.melsario.myzoneble.belt_data_uploader.BeltDataUploaderSample
import com.melsario.myzoneble.belt_data_uploader.ClassInfo
import com.melsario.myzoneble.belt_data_uploader.errors.RequestTooFrequentError
import com.melsario.myzoneble.belt_data_uploader.errors.SampleUploadError
import com.melsario.myzoneble.belt_data_uploader.network.BeltDataUploaderRetrofitService
import com.melsario.myzoneble.belt_data_uploader.network.UploadRawDataBody
import com.melsario.myzoneble.belt_data_uploader.network.UploadSamplesBody
import com.melsario.myzoneble.belt_data_uploader.network.UploadSamplesSample
import com.melsario.myzoneble.belt_data_uploader.network.getClassGuidsMap
import com.melsario.myzoneble.belt_data_uploader.network.getClassInstanceGuidsForSample
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.HttpException

class BeltDataUploaderImpl(
    private val retrofitService: BeltDataUploaderRetrofitService,
    private val operatingSystem: String,
) : BeltDataUploader {

    companion object {
        const val OPERATING_SYSTEM = "LF Console"
        const val SAMPLE_MAX = 1000
    }

    /**
     * Delays in milliseconds: the first failure waits 10 s, then 20 s, 40 s and so on, capped at
     * one hour.
     */
    private val backoffManager = BackoffManager(1000 * 10, 1000 * 60 * 60)
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }

    init {
        println("move_uploader: os: $operatingSystem")
    }

    override fun uploadSamples(
        samples: List<BeltDataUploaderSample>,
        classes: List<ClassInfo>
    ): Observable<LongRange> {

        // Checked before the empty case, so even an empty list gets RequestTooFrequentError while
        // backing off.
        if (!backoffManager.shouldSendRequest()) {
            return Observable.error(RequestTooFrequentError())
        }
        if (samples.isEmpty()) {
            // No request is made; the caller gets a single range of -1..-1.
            return Observable.just(LongRange(-1, -1))
        }

        // Sorting first makes each chunk's first and last samples its lowest and highest insertion
        // index. Interleaved belts A,A,B,A still give three chunks: [A,A], [B], [A].
        val chunks = groupSamplesIntoChunks(samples.sortedBy { it.insertionIndex })

        val uploadChunkRequests = mutableListOf<Single<LongRange>>()

        for (chunk in chunks) {

            // Taken when the request is built, not when it is sent, so all chunks carry nearly the
            // same time.
            val sessionTime = dateFormatter.format(Date())

            val indexRange = LongRange(chunk.first().insertionIndex, chunk.last().insertionIndex)

            val beltNumber = chunk.first().beltNumber.toString()

            val appVersion = operatingSystem

            // Sample timestamps are in seconds, hence the multiplication to milliseconds for Date.
            val mappedSamples = chunk.map { sample ->

                UploadSamplesSample(
                    sample.heartRate.toString(),
                    dateFormatter.format(Date(sample.timestamp * 1000)),
                    getClassInstanceGuidsForSample(sample, classes)
                )
            }

            val guidsMap = getClassGuidsMap(classes)

            val body = UploadSamplesBody(
                time = sessionTime,
                beltNumber = beltNumber,
                operatingSystem = appVersion,
                samples = mappedSamples,
                classes = guidsMap
            )

            // Only HttpException counts as a failure here; other errors pass through without
            // touching the backoff. Zipping attaches this chunk's range so the success path can
            // emit it.
            val request = retrofitService.uploadSamples(body)
                .doOnError { if(it is HttpException) backoffManager.requestFailed() }
                .zipWith(Single.just(indexRange)) { response, range ->
                    response to range
                }.map { (response, range) ->
                    if (response.result == "OK") {
                        backoffManager.requestSucceeded()
                        range
                    } else {
                        backoffManager.requestFailed()
                        throw SampleUploadError()
                    }
                }
            uploadChunkRequests.add(request)
        }

        // concat subscribes to each chunk's request only after the previous one succeeds, so
        // ranges arrive in index order. The first error ends the stream, and later chunks are
        // never sent.
        return Single.concat(uploadChunkRequests)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    override fun uploadRawData(rawDataList: List<BeltDataUploaderRawData>): Completable {
        val requests = mutableListOf<Completable>()
        for (rawData in rawDataList) {
            val request = retrofitService.uploadRawData(
                body = UploadRawDataBody(
                    beltNumber = rawData.beltNumber.toString(),
                    appVersion = rawData.appVersion,
                    operatingSystem = operatingSystem,
                    burstTime = dateFormatter.format(Date(rawData.burstTime * 1000)),
                    uploadTime = rawData.beltUploadTime,
                    sessionTimes = rawData.sessionTimes,
                    data = rawData.data
                )
            )
            requests.add(request)
        }
        // Runs the requests in list order and stops at the first error; an empty list completes at
        // once.
        return Completable.concat(requests)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    // Splits samples into chunks of one belt each, at most SAMPLE_MAX samples per chunk
    private fun groupSamplesIntoChunks(samples: List<BeltDataUploaderSample>): List<List<BeltDataUploaderSample>> {

        val chunks = mutableListOf<List<BeltDataUploaderSample>>()

        var currentChunk = mutableListOf<BeltDataUploaderSample>()

        for (sample in samples) {

            // On an empty chunk this falls back to the sample's own belt, so the first sample
            // always lands in the final else branch.
            val currentBeltNumber = currentChunk.firstOrNull()?.beltNumber ?: sample.beltNumber

            if(currentBeltNumber != sample.beltNumber){

                chunks.add(currentChunk)

                currentChunk = mutableListOf(sample)

            } else if(currentChunk.size >= SAMPLE_MAX) {

                // A full chunk is closed here; 2500 samples from one belt give chunks of 1000,
                // 1000 and 500.
                chunks.add(currentChunk)

                currentChunk = mutableListOf(sample)

            } else {
                currentChunk.add(sample)
            }
        }

        // The chunk is empty only when the input was empty, so no empty chunk is ever returned.
        if(currentChunk.isNotEmpty()){
            chunks.add(currentChunk)
        }

        return chunks
    }
}
