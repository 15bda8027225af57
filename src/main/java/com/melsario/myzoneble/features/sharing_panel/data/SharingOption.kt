/*
 * Lists the sharing choices, each pairing a drawable resource id for its icon with a string
 * resource id for its label.
 */
package com.melsario.myzoneble.features.sharing_panel.data

import com.melsario.myzoneble.R

/**
 * image and title are Android resource ids from R, so they are Ints rather than the drawables or
 * strings themselves.
 */
enum class SharingOption (val image: Int, val title: Int) {
    SNAPCHAT(R.drawable.snapchat, R.string.snapchat),
    WHATSAPP(R.drawable.whatsapp, R.string.whatsapp),
    INSTAGRAM_STORY(R.drawable.instagram, R.string.instagram_story),
    FACEBOOK(R.drawable.facebook, R.string.facebook),
    /**
     * Shares the FACEBOOK drawable and differs only in its title string.
     */
    FACEBOOK_STORY(R.drawable.facebook, R.string.facebook_story),
    MESSENGER(R.drawable.messenger, R.string.messenger),
    TWITTER(R.drawable.twitter, R.string.twitter),
    SMS(R.drawable.sms, R.string.sms),
    MORE(R.drawable.more, R.string.more)
}
