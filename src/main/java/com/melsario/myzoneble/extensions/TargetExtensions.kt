package com.melsario.myzoneble.extensions

import android.content.Context
import android.os.Build
import com.jakewharton.picasso.OkHttp3Downloader
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

private var sharedPicasso: Picasso? = null

/**
 * Builds one Picasso on first call and reuses it. The app's OkHttp downloader is set only on API 21 and below;
 * otherwise Picasso's default is used. The memory cache is skipped, so every call loads the image
 * afresh, as a new Picasso did.
 */
fun Target.drawImageFromUrl(context: Context?, url: String) {
    if (context != null) {
        val picasso = sharedPicasso ?: run {
            val builder = Picasso.Builder(context)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                builder.downloader(OkHttp3Downloader(RetrofitSingleteton.getOkHttpClient()))
            }
            builder.build().also { sharedPicasso = it }
        }
        picasso.load(url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(this)
    }
}
