package com.melsario.myzoneble.extensions

import android.content.Context
import android.os.Build
import com.jakewharton.picasso.OkHttp3Downloader
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * Builds a new Picasso on every call. The app's OkHttp downloader is set only on API 21 and below;
 * otherwise Picasso's default is used.
 */
fun Target.drawImageFromUrl(context: Context?, url: String) {
    if (context != null) {
        val builder = Picasso.Builder(context)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            builder.downloader(OkHttp3Downloader(RetrofitSingleteton.getOkHttpClient()))
        }
        builder.build().load(url).into(this)
    }
}
