/*
 * Starts loading of banner and profile images through the ImageManager singleton and delivers the
 * result to the given callback. The onLine flag chooses between the online source and the
 * disk-only source. Both methods pass the ALWAYS refresh strategy.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Utils.ImageUrlProvider;

import java.io.IOException;

public class WooshkaCachedImageObtainer {
    public void getBannerImage(String id, boolean onLine, ImageManager.ImageCallback callback) {
        // Passing false limits loading to what is already on disk, without network access.
        ImageManager.SourceStrategy dataSourceStrategy = onLine ? ImageManager.SourceStrategy.ONLINE : ImageManager.SourceStrategy.DISC_ONLY;
        try {
            ImageManager.getInstance().drawableFromUrl(ImageUrlProvider.getBanner(id), callback, 1, 1, 1, dataSourceStrategy, ImageManager.RefreshStrategy.ALWAYS);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void getProfileImage(String id, boolean onLine, ImageManager.ImageCallback callback){
        ImageManager.SourceStrategy dataSourceStrategy = onLine ? ImageManager.SourceStrategy.ONLINE : ImageManager.SourceStrategy.DISC_ONLY;
        try {
            // Apart from the URL, this is the same request as the banner request. The URL comes
            // from getLargeProfileImage with 240 and false passed as they stand.
            ImageManager.getInstance().drawableFromUrl(ImageUrlProvider.getLargeProfileImage(id, 240, false), callback, 1, 1, 1, dataSourceStrategy, ImageManager.RefreshStrategy.ALWAYS);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
