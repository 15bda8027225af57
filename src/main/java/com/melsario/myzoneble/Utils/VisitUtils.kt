package com.melsario.myzoneble.Utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melsario.myzoneble.Staticts.WebUrls

/**
 * Opens url in the browser. A null context does nothing.
 */
private fun visit(context: Context?, url: String) {
    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun visitPrivacyPolicy(context: Context?) = visit(context, WebUrls.PRIVACY_POLICY)

fun visitSupport(context: Context?) = visit(context, WebUrls.SUPPORT.trim())

/**
 * The support site is where the belt wearing guide is found.
 */
fun visitSupportHowToWearBelt(context: Context?) = visit(context, WebUrls.SUPPORT.trim())

/**
 * The shop page, the same one the belt screens open.
 */
fun Activity.visitMyZoneShop() = visit(this, "https://shop.example/")
