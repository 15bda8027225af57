/*
 * Runs as a modal that opens an image chooser, lets the user crop the chosen image and reports the
 * outcome through the callback kept in the injected view model. show stores the callback, tag and
 * config in the view model and asks the activity to display this fragment as a modal.
 * onViewCreated launches the chooser and sizes the cropper from the config. Activity and
 * permission results go to ImageSelector, which calls back into onImagePicked, onCanceled or
 * onImagePickerError. A crop reports Success through doComplete, while cancel or error only
 * dismisses the modal, and onDismissModal then reports an Error unless didComplete has been set.
 */
package com.melsario.myzoneble.features.photo_picker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Activities.ModalPresenter
import com.melsario.myzoneble.CustomViews.PhotoCropper.PhotoCropper
import com.melsario.myzoneble.Fragments.ModalPresentable
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.ImageSelector

import java.io.File

import javax.inject.Inject

class FragmentPhotoPicker : Fragment(),
    ImageSelector.Callbacks,
    ModalPresentable {

    @Inject
    lateinit var viewModel: IPhotoPickerViewModel

    init {
        // Injection runs at construction, so show can use viewModel before the fragment is
        // attached or has a view.
        MZApplication.getMZApplication().photoPickerComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pick_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag lives in the view model rather than in the view, so a recreated view does not
        // launch the chooser again. show calls reset before each new pick.
        if (!viewModel.didShowActivity) {
            viewModel.didShowActivity = true
            // The same 30 is passed to the permission handler below.
            ImageSelector.selectImageButtonClicked(this as? Fragment, 30)
        }
        view.findViewById<PhotoCropper>(R.id.photoCropper).apply {
            setUpAspectRation(
                viewModel.config.aspectRatioWidth,
                viewModel.config.aspectRatioHeight
            )
            setMaximumDimension(viewModel.config.maximumDimension)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        // ImageSelector turns the chooser's result into a call to one of this fragment's Callbacks
        // methods.
        ImageSelector.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity as? Activity,
            this as? ImageSelector.Callbacks
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ImageSelector.onCameraRequestPermissionsResult(
            this as? Fragment, requestCode, permissions, grantResults, 30
        )
    }

    override fun onImagePickerError(e: Exception?, type: Int) {
        e?.printStackTrace()
        doCancel()
    }

    override fun onImagePicked(file: File?, type: Int) {
        // If the fragment no longer has a view, the picked file is ignored.
        view?.findViewById<PhotoCropper>(R.id.photoCropper)?.apply {
            setPhotoCropperCallback(object : PhotoCropper.PhotoCropperCallback {
                override fun photoCropperOnCrop(bitmap: Bitmap, encodedBitmap: String) {
                    doComplete(bitmap, encodedBitmap)
                }

                override fun photoCropperOnCancel() {
                    doCancel()
                }
            })
            setUpImageFromFile(file)
            // The cropper is started only after its callback and image are in place.
            onStart()
        }
    }

    override fun onCanceled(type: Int) {
        doCancel()
    }

    /**
     * A pick that never completed still gives the caller a result: an Error carrying the same tag.
     */
    override fun onDismissModal() {
        if (!viewModel.didComplete) {
            viewModel.callback?.invoke(PhotoPickerResult.Error(viewModel.tag))
        }
    }

    fun show(
        anActivity: Activity,
        aTag: String,
        aConfig: PhotoPickerConfig,
        aCallback: (PhotoPickerResult) -> Unit
    ) {
        viewModel.apply {
            reset()
            callback = aCallback
            tag = aTag
            config = aConfig
        }
        (anActivity as? ModalPresenter)?.displayModal(this)
    }

    /**
     * Dismissing the modal is what leads to onDismissModal, which reports the Error for a cancel.
     */
    private fun doCancel() {
        (activity as? MainActivity)?.dismissModal()
    }

    private fun doComplete(croppedBitmap: Bitmap, encodedCroppedBitmap: String) {
        (activity as? MainActivity)?.dismissModal()
        viewModel.callback?.invoke(PhotoPickerResult.Success(viewModel.tag, croppedBitmap, encodedCroppedBitmap))
        // This is set only after the callback has run.
        viewModel.didComplete = true
    }
}
