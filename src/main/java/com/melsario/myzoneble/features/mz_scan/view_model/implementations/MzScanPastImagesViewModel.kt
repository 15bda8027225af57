/*
 * Builds the URL of the newest past scan's image and a flag for whether to show it. The init block
 * subscribes permanently to the scan list, the image type and the perspective. Scan or type
 * changes rebuild the path; perspective changes only set visibility. The token is read during a
 * rebuild but is not observed. The rotate methods change the type, which loops back through its
 * observer to refresh the path.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanPastImageViewModel
import com.melsario.myzoneble.Staticts.WebUrls

class MzScanPastImagesViewModel(
        private val pastScanGsonLiveData: MzScanPastScanGsonLiveData,
        private val currentImageTypeLiveData: MzScanCurrentImageTypeLiveData,
        private val tokenLiveData: MZScanTokenLiveData,
        perspeLiveData: MutableLiveData<MZScanPerspectiveType>
) : IMzScanPastImageViewModel {

    private val imageVisibilityLiveData = MutableLiveData<Boolean>()
    private val imagePathLiveData = MutableLiveData<String>()

    init {
        // Both observers ignore the emitted value and re-read every source, so either change
        // rebuilds the path from the latest snapshot.
        pastScanGsonLiveData.observeForever {
            onDataChanged()
        }
        currentImageTypeLiveData.observeForever {
            onDataChanged()
        }
        perspeLiveData.observeForever { type ->
            onPerspectiveChanged(type)
        }
    }

    override fun addVisibilityObserver(observer: Observer<Boolean>) {
        imageVisibilityLiveData.observeForever(observer)
    }

    override fun removeVisibilityObserver(observer: Observer<Boolean>) {
        imageVisibilityLiveData.removeObserver(observer)
    }

    /**
     * This is null until a perspective arrives, and because of postValue a read made just after a
     * change may still return the old flag.
     */
    override val visibility: Boolean? get() {
        return imageVisibilityLiveData.value
    }

    private fun onPerspectiveChanged(perspectiveType: MZScanPerspectiveType?) {
        imageVisibilityLiveData.postValue(perspectiveType != null && perspectiveType == MZScanPerspectiveType._2D)
    }

    private fun onDataChanged() {
        // The first entry is taken as the newest scan. A null model, null list or empty list gives
        // a null guid, and so an empty path.
        val mostRecentScanGuid = pastScanGsonLiveData.value?.data?.firstOrNull()?.scanGuid
        val currentImageType = currentImageTypeLiveData.value
        val token = tokenLiveData.value

        // For token abc, image path front and guid g1, the URL is the prefix followed by
        // v1/scan/image/get/?token=abc&image=front&guid=g1, with the values inserted unencoded.
        if (mostRecentScanGuid != null && currentImageType != null && token != null) {
            imagePathLiveData.postValue(
                    WebUrls.getMyzonePrefix() + "v1/scan/image/get/?token=${token}&image=${currentImageType.path}&guid=${mostRecentScanGuid}"
            )
        } else {
            // Observers receive an empty string rather than null to mean there is no image.
            imagePathLiveData.postValue("")
        }
    }

    override fun addImagePathObserver(observer: Observer<String>) {
        imagePathLiveData.observeForever(observer)
    }

    override fun removeImagePathObserver(observer: Observer<String>) {
        imagePathLiveData.removeObserver(observer)
    }

    override val imagePath: String? get() {
        return imagePathLiveData.value
    }

    override fun rotateLeft() {
        // Does nothing when no type is set; otherwise the posted type reaches the observer in
        // init, which rebuilds the path.
        currentImageTypeLiveData.value?.also { current ->
            currentImageTypeLiveData.postValue(current.left)
        }
    }

    override fun rotateRight() {
        currentImageTypeLiveData.value?.also { current ->
            currentImageTypeLiveData.postValue(current.right)
        }
    }
}
