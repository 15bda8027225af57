/*
 * Builds the web URL of the scan image to show and decides whether the image view is visible.
 * Changes to the current scan, the image type, the selected history entry or the past scan all run
 * one handler. That handler picks a scan guid and, with an image type and token present, posts a
 * URL made from the web prefix, the token, the type's path and the guid. Rotating swaps the image
 * type for its left or right neighbour, which loops back through the type observer and posts a new
 * URL. A separate perspective observer sets visibility to true only for the 2D perspective.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.enums.MzScanImageType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImagePathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistroyGsonEntryModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentImagesViewModel
import com.melsario.myzoneble.Staticts.WebUrls

class MzScanCurrentImagesViewModel : IMzScanCurrentImagesViewModel {

    private val currentScanGsonLiveData: MzScanCurrentScanGsonLiveData
    private val currentImagePathLiveData: MzScanCurrentImagePathLiveData
    private val currentImageTypeLiveData: MzScanCurrentImageTypeLiveData
    private val tokenLiveData: MZScanTokenLiveData
    private val perspeLiveData: MutableLiveData<MZScanPerspectiveType>
    /**
     * Created and owned here, unlike the other LiveData that are passed in; it stays null until
     * the perspective source first emits.
     */
    private val imageVisibilityLiveData: MutableLiveData<Boolean>
    private val pastScanData: MzScanPastScanGsonLiveData
    private val selectedHistoryEntryLiveData: MzScanSelectedEntryGsonLiveData

    constructor(
        currentScanGsonLiveData: MzScanCurrentScanGsonLiveData,
        currentImagePathLiveData: MzScanCurrentImagePathLiveData,
        currentImageTypeLiveData: MzScanCurrentImageTypeLiveData,
        tokenLiveData: MZScanTokenLiveData,
        perspeLiveData: MutableLiveData<MZScanPerspectiveType>,
        selectedHistoryEntryLiveData: MzScanSelectedEntryGsonLiveData,
        pastScanData: MzScanPastScanGsonLiveData
    ) {
        this.currentScanGsonLiveData = currentScanGsonLiveData
        this.currentImagePathLiveData = currentImagePathLiveData
        this.currentImageTypeLiveData = currentImageTypeLiveData
        this.tokenLiveData = tokenLiveData
        this.perspeLiveData = perspeLiveData
        this.selectedHistoryEntryLiveData = selectedHistoryEntryLiveData
        this.pastScanData = pastScanData

        imageVisibilityLiveData = MutableLiveData()

        // observeForever dispatches at once if a source already holds a value, so the handlers can
        // run during construction, which is why the fields above must be assigned first.
        currentScanGsonLiveData.observeForever(object : Observer<ScansEntriesListGsonModel?> {
            override fun onChanged(value: ScansEntriesListGsonModel?) {
                onDataChanged()
            }
        })

        currentImageTypeLiveData.observeForever(object : Observer<MzScanImageType?> {
            override fun onChanged(value: MzScanImageType?) {
                onDataChanged()
            }
        })

        selectedHistoryEntryLiveData.observeForever(object : Observer<ScansHistroyGsonEntryModel?> {
            override fun onChanged(value: ScansHistroyGsonEntryModel?) {
                onDataChanged()
            }
        })

        perspeLiveData.observeForever(object : Observer<MZScanPerspectiveType?> {
            override fun onChanged(value: MZScanPerspectiveType?) {
                onPerspectiveChanged(value)
            }
        })

        pastScanData.observeForever(object : Observer<ScansEntriesListGsonModel?> {
            override fun onChanged(value: ScansEntriesListGsonModel?) {
                onDataChanged()
            }
        })
    }

    override fun addVisibilityObserver(observer: Observer<Boolean>) {
        imageVisibilityLiveData.observeForever(observer)
    }

    override fun removeVisibilityObserver(observer: Observer<Boolean>) {
        imageVisibilityLiveData.removeObserver(observer)
    }

    override val visibility: Boolean? get() {
        return imageVisibilityLiveData.value
    }

    private fun onPerspectiveChanged(perspective: MZScanPerspectiveType?) {
        // Any other perspective, and null, posts false.
        imageVisibilityLiveData.postValue(perspective == MZScanPerspectiveType._2D)
    }

    private fun onDataChanged() {
        // Nothing is posted while the current scan has no entries, so the last URL stays in place.
        if (currentScanGsonLiveData.value?.data == null
            || currentScanGsonLiveData.value?.data?.size == 0
        ) {
            return
        }
        // Example: current scan entries g1 and g2 with no selection give guid g1; a selected entry
        // g5 is used only while no past scan is shown.
        var guid: String? = selectedHistoryEntryLiveData.value?.scanGuid
        // Fall back to the current scan's first entry when nothing is selected or a past scan is shown
        if (guid == null || pastScanData.value != null) {
            guid = currentScanGsonLiveData.value?.data?.get(0)?.scanGuid
        }
        val type = currentImageTypeLiveData.value
        val token = tokenLiveData.value
        if (guid != null && type != null && token != null) {
            // Token, type path and guid are joined in as they stand; the token is read but not
            // observed, so a late token waits for the next data change.
            val url =
                WebUrls.getMyzonePrefix() + "v1/scan/image/get/?token=" + token + "&image=" + type.path + "&guid=" + guid
            currentImagePathLiveData.postValue(url)
        }
    }

    override fun addImagePathObserver(observer: Observer<String>) {
        currentImagePathLiveData.observeForever(observer)
    }

    override fun removeImagePathObserver(observer: Observer<String>) {
        currentImagePathLiveData.removeObserver(observer)
    }

    override val imagePath: String? get() {
        return currentImagePathLiveData.value
    }

    /**
     * postValue delivers on the main thread later, so the new type, and the URL it produces
     * through onDataChanged, are not visible right after this call; with no type set, rotating
     * does nothing.
     */
    override fun rotateLeft() {
        val type = currentImageTypeLiveData.value
        if (type != null) {
            currentImageTypeLiveData.postValue(type.left)
        }
    }

    override fun rotateRight() {
        val type = currentImageTypeLiveData.value
        if (type != null) {
            currentImageTypeLiveData.postValue(type.right)
        }
    }
}
