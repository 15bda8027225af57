/*
 * Shows a 3D scan model for the first scan entry once a token is present and the perspective is
 * 3D. It takes the model from an in-memory cache keyed by scan guid, or asks the repo to fetch it.
 * When a guid arrives on obtainedScanDataGuidLiveData, a worker thread unpacks the scan archive if
 * one exists and parses the object file. It applies the texture if one exists, then caches the
 * model and posts it. The shared activeThread field lets only the newest worker publish its
 * result. A quit signal empties the cache, and controls are disabled before a fetch and re-enabled
 * when extraction ends.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.enums.MzScanLoadingModelStatus
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScan3dObjectUiModel
import com.melsario.myzoneble.features.mz_scan.util.ImageBufferDataExtractor
import com.melsario.myzoneble.features.mz_scan.util.MzScanPathUtil
import com.melsario.myzoneble.features.mz_scan.util.ObjectFileExtractor
import com.melsario.myzoneble.features.mz_scan.util.ZipExtractor
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanSurfaceViewModel
import com.melsario.utils.Logger

import java.io.File
import java.util.concurrent.ConcurrentHashMap

abstract class MzScanSurfaceViewModel(
    private val scansGsonLiveData: LoggableLiveData<ScansEntriesListGsonModel>,
    private val perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
    private val tokenLiveData: MZScanTokenLiveData,
    private val obtainedScanDataGuidLiveData: MutableLiveData<String>,
    private val repo: IMzScanSurfaceRepo,
    internal val modelLiveData: MutableLiveData<MzScan3dObjectUiModel>,
    internal val statusLivedata: MutableLiveData<MzScanLoadingModelStatus>?,
    internal val disabledLiveData: MzScanControlsDisabledLiveData,
    internal val storedScanFilenamesLiveData: MzScanStoredScanFilenamesLiveData,
    private val quitLiveData: MzScanQuitLiveData
) : IMzScanSurfaceViewModel {

    /**
     * Written on the thread that handles a new guid and read by worker threads in onComplete, so
     * each worker can tell whether a newer extraction has replaced it.
     */
    @Volatile
    private var activeThread: Thread? = null

    /**
     * Written by worker threads and read in onDataChanged, so it needs a concurrent map; it is
     * emptied by clearMemCache when quit fires.
     */
    internal val modelCache: MutableMap<String, MzScan3dObjectUiModel> = ConcurrentHashMap()

    /**
     * None of these observeForever registrations is removed here, so the view model stays attached
     * to these LiveData instances.
     */
    init {
        scansGsonLiveData.observeForever {
            onDataChanged()
        }
        perspectiveLiveData.observeForever {
            onDataChanged()
        }
        obtainedScanDataGuidLiveData.observeForever {
            onObtainedScan(it)
        }
        quitLiveData.observeForever {
            clearMemCache()
        }
    }

    override fun clearMemCache() {
        this.modelCache.clear()
    }

    private fun onObtainedScan(guid: String?) {
        if (guid != null) {
            // Clears the old model first so the previous scan is not shown while the new one is
            // being prepared.
            modelLiveData.postValue(null)

            // stop the previous extraction before starting a new one
            try {
                activeThread?.interrupt()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }

            // Each guid gets its own worker; the interrupt above does not stop the old worker, and
            // the identity check in onComplete is what keeps its result off the screen.
            activeThread = Thread(object : Runnable {
                override fun run() {
                    val thread = Thread.currentThread()
                    statusLivedata?.postValue(MzScanLoadingModelStatus.ANALYSING_DATA)
                    val zipFile = File(MzScanPathUtil.pathForScanArchive(guid))
                    var objectFile = File(MzScanPathUtil.pathForScanObj(guid))
                    // The archive is unpacked into the base path and then deleted, so a later run
                    // for the same guid skips unpacking and reads the object file directly.
                    if (zipFile.exists()) {
                        ZipExtractor().unpackZip(MzScanPathUtil.basePath, zipFile.name)
                        // Records the scan name without ".zip", e.g. "abc.zip" becomes "abc". It
                        // is applied on the main thread.
                        val scanName = zipFile.name.removeSuffix(".zip")
                        Handler(Looper.getMainLooper()).post {
                            storedScanFilenamesLiveData.value =
                                (storedScanFilenamesLiveData.value
                                    ?: emptyList()).toMutableList().also {
                                    it.add(scanName)
                                }
                        }
                        zipFile.delete()
                    }
                    // Without an object file no model or NONE status is posted, so the status
                    // stays ANALYSING_DATA, but controls are still re-enabled below.
                    if (objectFile.exists()) {
                        val textureFile = File(MzScanPathUtil.pathForScanTexture(guid))

                        // The model is cached even when this worker has been replaced, so the work
                        // can be reused; only the worker that is still activeThread (reference
                        // identity) clears the status and posts the model.
                        fun onComplete(model: MzScan3dObjectUiModel) {
                            modelCache[guid] = model
                            if (activeThread !== thread) return
                            statusLivedata?.postValue(MzScanLoadingModelStatus.NONE)
                            modelLiveData.postValue(model)
                        }
                        val model = ObjectFileExtractor().extract(MzScanPathUtil.pathForScanObj(guid))
                        // The callback's pair is passed to setTexture in reverse order, second
                        // then first, and the model is published only after the texture is set.
                        if (textureFile.exists()) {
                            ImageBufferDataExtractor(callback = {
                                model.setTexture(it.second, it.first)
                                onComplete(model)
                            }).execute(textureFile)
                        } else {
                            onComplete(model)
                        }

                    }
                    // Reached on every path through the worker, whether or not the archive or
                    // object file existed.
                    disabledLiveData.enableControls()
                }
            })
            activeThread?.start()
        } else {
            // A null guid starts no worker and only lifts the disabled state.
            disabledLiveData.enableControls()
        }
    }

    /**
     * Called when the scan list or the perspective changes; only the first scan entry is
     * considered. For example, a 2D perspective or a missing token goes to the else branch, which
     * posts NONE and a null model.
     */
    private fun onDataChanged() {
        val token = tokenLiveData.value
        val scans = scansGsonLiveData.value
        val guid = scans?.data?.getOrNull(0)?.scanGuid
        val perspective = perspectiveLiveData.value
        Logger.log_mz_scan("data changed $guid")
        if (token != null && guid != null && perspective == MZScanPerspectiveType._3D) {
            // A cache hit shows the model at once with no fetch and no change to the controls.
            val model = modelCache[guid]
            if (model != null) {
                statusLivedata?.postValue(MzScanLoadingModelStatus.NONE)
                modelLiveData.postValue(model)
            } else {

                modelLiveData.postValue(null)
                statusLivedata?.postValue(MzScanLoadingModelStatus.DOWNLOADING_MODEL)
                Logger.log_mz_scan("posting here")
                // Controls stay disabled until a guid arrives on obtainedScanDataGuidLiveData,
                // which re-enables them.
                disabledLiveData.postValue(true)
                repo.fetchScan(
                    token = token,
                    scanGuid = guid
                )
            }
        } else {
            statusLivedata?.postValue(MzScanLoadingModelStatus.NONE)
            modelLiveData.postValue(null)
        }
    }

    /**
     * Uses observeForever, so each observer added here must be removed with remove3DModelObserver.
     */
    override fun add3DModelObserver(observer: Observer<MzScan3dObjectUiModel>) {
        modelLiveData.observeForever(observer)
    }

    override fun remove3DModelObserver(observer: Observer<MzScan3dObjectUiModel>) {
        modelLiveData.removeObserver(observer)
    }
}
