/*
 * Wraps the foodshot upload manager's callback-based image upload in an RxJava Single that emits
 * the upload status. Calling upload sends the request right away with the token, the image and a
 * timestamp. Subscribing later registers a listener, and its callback completes the Single with
 * the reported status. Each subscription replaces the stored listener with its own.
 */
package com.melsario.myzoneble.SQLite.foodshot

import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider
import com.melsario.myzoneble.Structures.VolleyConnectorParameters
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Single

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FoodshotUploader(private val userDetailsProvider: IUserDetailsProvider) {
    // The manager holds its listener only weakly, so the latest upload's listener is kept here.
    private var resultListener: IFoodshotUploadingManagerListener? = null

    /**
     * Succeeds on the first status delivered to the listener that this subscription registered.
     */
    fun upload(encodedImage: String): Single<FoodshotsUploadManager.SendingStatus> =
            Single.create<FoodshotsUploadManager.SendingStatus> { emitter ->
                resultListener = object : IFoodshotUploadingManagerListener {
                    override fun onFoodshotProcessed(status: FoodshotsUploadManager.SendingStatus) {
                        emitter.onSuccess(status)
                    }
                }
                FoodshotsUploadManager.getInstance().setResultListener(resultListener)
            }.also {
                // This runs inside also, so the upload starts when upload() is called, not when
                // the Single is subscribed.
                FoodshotsUploadManager.getInstance().uploadImage(object : JSONRequestParameterProvider {
                    // The datetime is in the device's default time zone, formatted as yyyy-MM-dd
                    // HH:mm:ss in the US locale.
                    override fun getParameters() = arrayListOf(
                            VolleyConnectorParameters<Any>("token", userDetailsProvider.token),
                            VolleyConnectorParameters<Any>("image", encodedImage),
                            VolleyConnectorParameters<Any>("datetime", DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.US))))
                })
            }
}
