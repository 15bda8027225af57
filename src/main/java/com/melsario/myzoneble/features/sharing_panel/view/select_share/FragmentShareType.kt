/*
 * Base class for the share card fragments. Each subclass supplies its layout, the bitmap to share
 * and the logo switch between colour and monochrome. This class inflates that layout and loads the
 * move photo from SharedMoveDataStore into a given ImageView, preferring the photo URL over a
 * Base64-encoded image.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.melsario.myzoneble.extensions.drawImage

abstract class FragmentShareType: Fragment() {
    /**
     * Subclasses read this in onViewCreated to choose the first logo; true selects the colour
     * logo.
     */
    var color = true
    abstract fun createLayout() : Int

    abstract fun getShareBitmap() : Bitmap?

    abstract fun setColor()
    abstract fun setMonochrome()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(createLayout(), container,false)
    }


    fun displayPhoto(id : Int){
        if(SharedMoveDataStore.data?.photoUrl != null){
            view?.findViewById<ImageView?>(id)?.drawImage(context, SharedMoveDataStore.data?.photoUrl)
        }else if(SharedMoveDataStore.data?.encodedImagePar != null) {
            val decodedString = Base64.decode(SharedMoveDataStore.data?.encodedImagePar, Base64.DEFAULT)
            val decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            // A null bitmap means the bytes did not decode as an image. Bitmaps of 100,000,000
            // bytes or more are skipped, and an OutOfMemoryError while showing one leaves the view
            // without the image.
            if(decodedBitmap != null && decodedBitmap.byteCount < 100000000) {
                try {
                    view?.findViewById<ImageView?>(id)?.setImageBitmap(decodedBitmap)
                } catch (err : OutOfMemoryError) { /* Image too large, do not show it */
                }
            }
        }
    }
}
