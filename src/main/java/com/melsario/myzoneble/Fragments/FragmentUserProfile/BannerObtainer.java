/*
 * Fetches a profile banner image: requestBanner builds the image URL from the stored guid and
 * hands it to the Picasso Target through drawImageFromUrl.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.content.Context;

import com.melsario.myzoneble.Utils.ImageUrlProvider;
import com.melsario.myzoneble.extensions.TargetExtensionsKt;
import com.squareup.picasso.Target;

public class BannerObtainer {
    private String guid = "";
    private Context context = null;

    public BannerObtainer(String guid, Context context) {
        this.guid = guid;
        this.context = context;
    }

    /**
     * When guid is null nothing is requested, so the target gets no callback; any exception is
     * printed and swallowed.
     */
    public void requestBanner(Target target) {
        if(guid != null) {
            String url = ImageUrlProvider.getBanner(guid);

            try {
                TargetExtensionsKt.drawImageFromUrl(target, context, url);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
