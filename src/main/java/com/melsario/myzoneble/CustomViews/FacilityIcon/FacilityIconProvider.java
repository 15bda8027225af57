/*
 * Keeps one lazily created instance that fetches a facility's deep-link icon and holds it as a
 * Drawable. loadIcon first clears the current logo. It then requires a stored
 * FacilityCustomisationResponse, a launch intent for that facility's package on this device, and a
 * non-empty intent and button text. Only when all of these hold does it request the icon image
 * from the host's deeplinkicons path; the callback stores the bitmap as logo. getLogo returns null
 * when any check fails or before the callback has delivered the image.
 */
package com.melsario.myzoneble.CustomViews.FacilityIcon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.ViewModels.FacilityCustomisationResponse;

import java.io.IOException;
import com.melsario.myzoneble.Staticts.WebUrls;

public class FacilityIconProvider {
    private static FacilityIconProvider instance;
    private Drawable logo = null;


    public static FacilityIconProvider getInstance() {
        if(instance == null)
            instance = new FacilityIconProvider();
        return instance;
    }

    public Drawable getLogo() {
        return logo;
    }

    public void loadIcon() throws IOException {
        // Cleared first so that a failed check leaves no earlier icon behind.
        logo = null;
        if (!(FacilityCustomisationResponse.getInstance().get() == null)) {
            FacilityCustomisationResponse facilityCustomisationResponse = FacilityCustomisationResponse.getInstance().get();
            if (facilityCustomisationResponse != null && MZApplication.getContext() != null && MZApplication.getContext().getPackageManager() != null) {
                // Null when the facility's package is not installed or has no launcher entry,
                // which skips the download.
                final Intent i = MZApplication.getContext().getPackageManager().getLaunchIntentForPackage(facilityCustomisationResponse.getFacilityPackage());
                if (!"".equals(facilityCustomisationResponse.getFacilityIntent()) && i != null && !"".equals(facilityCustomisationResponse.getButtonText())) {
                    ImageManager.getInstance().drawableFromUrl(WebUrls.getMyzoneHost() + "shared/images/deeplinkicons/" + FacilityCustomisationResponse.getInstance().get().getIcon(), new ImageManager.ImageCallback() {
                        @Override
                        public void handleImage(Bitmap loadedImage, String backGroundUrl) {
                            logo = new BitmapDrawable(loadedImage);
                        }
                    }, 0, 0, 1, ImageManager.SourceStrategy.ONLINE, ImageManager.RefreshStrategy.ON_START);
                }
            }
        }
    }
}
