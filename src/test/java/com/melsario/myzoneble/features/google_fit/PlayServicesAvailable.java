package com.melsario.myzoneble.features.google_fit;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's answer to the check for Google Play services (GoogleApiAvailability, asked by the
 * app's Google Fit store and by Google sign-in), as a phone that has them gives it. Robolectric's
 * own Play services shadows (shadows-playservices) are not served for 4.18.1, and the library
 * accepts only a Play services package signed by Google, which the package manager can't hold.
 */
@Implements(GoogleApiAvailability.class)
public class PlayServicesAvailable {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
