/*
 * Puts profile headshots and chat group images into ImageViews. Each image is read from ImageCache
 * first; on a miss, JPEG bytes are fetched through the Retrofit images service on the io scheduler
 * and delivered on the main thread. Fetched bytes are stored in the cache before any view receives
 * them. displayImage decodes the bytes and crops small images to a circle. Headshot requests share
 * the PendingHeadShotDownloads map, so overlapping requests for the same guid and size make one
 * network call. URL loads go through a file-wide Picasso that is built once.
 */
package com.melsario.myzoneble.extensions

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.jakewharton.picasso.OkHttp3Downloader
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.ImagesRetrofitService
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.Utils.CircleTransform
import com.melsario.myzoneble.Utils.PicassoUtil
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.extensions.PendingHeadShotDownloads.pending
import com.melsario.myzoneble.features.images.ImageCache
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * large selects a 1000px image shown uncropped; otherwise a 300px image is cropped to a circle.
 */
fun ImageView.drawProfileImageAndCache(guid: String, large: Boolean = false) {
    val headShot = ImageCache.getHeadShot(guid, large)
    if (headShot != null) {
        this.displayImage(headShot, large)
    } else {
        val size = if (large) 1000 else 300
        // The key combines guid and size, so guid "abc" with large=true gives "abc-1000", and each
        // size is tracked separately.
        val userIdSize = "$guid-$size"
        // A non-empty list means a fetch for this key is already running, so this view joins the
        // waiters. If that fetch fails, only the view that started it can get the small-image
        // fallback.
        if(pending.containsKey(userIdSize) && pending[userIdSize]?.isNotEmpty() == true) {
            if (!large) {
                this.setImageResource(R.drawable.default_profile)
            }
            pending[userIdSize]?.add(this)
            return
        }
        // A fresh list starts with this view, so onSuccess fills it together with any views that
        // join later.
        pending[userIdSize] = arrayListOf()
        pending[userIdSize]?.add(this)
        // map and doOnSuccess come after observeOn, so reading the body and inserting into
        // ImageCache run on the main thread, before onSuccess.
        RetrofitSingleteton.getInstance().create(ImagesRetrofitService::class.java).getHeadShot("image/jpeg", size, guid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { res -> res.bytes() }.doOnSuccess { image -> ImageCache.insertHeadShot(image, guid, large) }
            .subscribe(object : SingleObserver<ByteArray> {
                override fun onSuccess(value: ByteArray) {
                    // Every waiting view is filled, then the key is removed, so the next call hits
                    // the cache or starts a new fetch.
                    pending[userIdSize]?.forEach { imageView ->
                        imageView.displayImage(value, large)
                    }
                    pending.remove(userIdSize)
                }

                override fun onSubscribe(d: Disposable) {
                    // Small views show the default image while the download runs; large views keep
                    // what they had.
                    if (!large) {
                        setImageResource(R.drawable.default_profile)
                    }
                }

                override fun onError(e: Throwable) {
                    // When a large fetch fails, a cached small headshot is shown on this view,
                    // uncropped because large is passed through.
                    if (large) {
                        val smallImage = ImageCache.getHeadShot(guid, false)
                        if (smallImage != null) {
                            displayImage(smallImage, large)
                        }
                    }
                    // Removing the key lets a later call retry the download.
                    pending.remove(userIdSize)
                }
            })
    }
}

/**
 * As above; a placeHolder, when given, is shown instead of the default while the headshot
 * downloads.
 */
fun ImageView.drawProfileImageAndCache(guid: String, large: Boolean, placeHolder: Int?) {
    drawProfileImageAndCache(guid, large)
    // This runs after the first call, so the placeholder replaces the default image set there; a
    // headshot drawn from cache is left alone.
    if (placeHolder != null && ImageCache.getHeadShot(guid, large) == null) {
        setImageResource(placeHolder)
    }
}

/**
 * Uses the same cache-then-fetch flow as headshots but without the pending map, so overlapping
 * calls for one guid each fetch, and an error leaves the view unchanged.
 */
fun ImageView.drawChatGroupImageAndCache(guid: String, large: Boolean = false) {
    val chatGroupImage = ImageCache.getChatGroupImage(guid, large)
    if (chatGroupImage != null) {
        displayImage(chatGroupImage, large)
    } else {
        val size = if (large) 1000 else 300
        RetrofitSingleteton.getInstance().create(ImagesRetrofitService::class.java).getChatGroupImage("image/jpeg", guid, size)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { res -> res.bytes() }
            .doOnSuccess { image -> ImageCache.insertChatGroupImage(image, guid, large) }
            .subscribe(object : SingleObserver<ByteArray> {
                override fun onSuccess(value: ByteArray) {
                    displayImage(value, large)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }
            })
    }
}

/**
 * Null bytes, or data BitmapFactory cannot decode, leave the view as it was.
 */
fun ImageView.displayImage(byteArray: ByteArray?, large: Boolean = false) {
    byteArray?.let {
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        if (bitmap != null) {
            this.setImageBitmap(if (!large) CircleTransform().transform(bitmap) else bitmap)
        }
    }
}

/**
 * Draws the small headshot for the profile held by Profile.getInstance(), and does nothing when
 * there is none.
 */
fun ImageView.drawProfileImage() {
    Profile.getInstance().get()?.let { profile ->
        drawProfileImageAndCache(profile.guid)
    }
}

/**
 * File-wide Picasso shared by drawImage, created by setPicasso.
 */
var picasso: Picasso? = null

/**
 * Only the options that are given are applied; with a null context or url nothing loads, and the
 * view keeps its current image.
 */
fun ImageView.drawImage(context: Context?, url: String?, placeHolder: Int? = null, transformation: Transformation? = null
                        , callback: Callback? = null, networkPolicy: NetworkPolicy? = null, memoryPolicy: MemoryPolicy? = null) {
    if (context != null && url != null) {
        setPicasso(context)
        val pic = picasso?.load(url)
        if (placeHolder != null) pic?.placeholder(placeHolder)
        if (transformation != null) pic?.transform(transformation)
        if (networkPolicy != null) pic?.networkPolicy(networkPolicy)
        if (memoryPolicy != null) pic?.memoryPolicy(memoryPolicy)
        // With a callback, Picasso reports success or error of this load to it.
        if (callback != null) {
            pic?.into(this, callback)
        } else {
            pic?.into(this)
        }
    }
}

/**
 * The instance is built only on the first call, so the context and memory cache from that call are
 * kept for all later loads.
 */
fun setPicasso(context: Context) {
    if (picasso == null) {
        val builder = Picasso.Builder(context)
        builder.downloader(OkHttp3Downloader(RetrofitSingleteton.getOkHttpClient()))
        builder.memoryCache(PicassoUtil.getMemoryCache(context))
        picasso = builder.build()
    }
}
