/*
 * Binds an advert to a list row: sizes the image from the screen width, loads it with Picasso, and
 * wires taps to callbacks. Tapping the image opens the ad, tapping the dismiss card reveals a hide
 * label, and tapping that label removes the ad by guid.
 */
package com.melsario.myzoneble.features.ads

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.Dp2PxConverter
import com.melsario.myzoneble.Utils.ScreenSizeUtil
import com.melsario.myzoneble.features.challenges.UpdateAds
import com.melsario.myzoneble.util_providers.home.AdDisplay
import com.squareup.picasso.Picasso

class AdViewHolder(private val context: Context, itemView: View, private val openAd: (position: Int, guid: String)->Unit, private val removeAd: (String) -> Unit, private val mainFeed: Boolean = false) : RecyclerView.ViewHolder(itemView) {

    fun setData(ad: AdDisplay) {
        val screenWidth = ScreenSizeUtil.getScreenWidth(context)

        // The image keeps the ad's aspect ratio at full screen width, minus 32dp: a width of 1080
        // and a ratio of 0.5 give 540, less 32dp in pixels.
        val height = (screenWidth * ad.imageRatio).toInt() - Dp2PxConverter.convertDpToPixel(32f, context).toInt()

        var params = itemView.findViewById<ImageView>(R.id.imageAd).layoutParams
        params.height = height
        itemView.findViewById<ImageView>(R.id.imageAd).layoutParams = params
        
        Picasso.with(context).load(ad.imageUrl).into(itemView.findViewById<ImageView>(R.id.imageAd))
        itemView.findViewById<ImageView>(R.id.imageAd).setOnClickListener { 
            openAd(0, ad.guid)
        }

        val hide = itemView.findViewById<TextView>(R.id.textHideAvert)
        
        itemView.findViewById<CardView>(R.id.cardDismiss).setOnClickListener {
            hide.visibility = View.VISIBLE
        }

        // Reset on every bind so a recycled row does not keep the label revealed from an earlier
        // ad.
        hide.visibility = View.GONE
        hide.setOnClickListener {
            removeAd(ad.guid)
            // Outside the main feed, removal also sets the shared UpdateAds.mainFeed flag.
            if(!mainFeed) UpdateAds.mainFeed = true
        }
    }
}
