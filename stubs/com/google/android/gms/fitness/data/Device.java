// Stand-in for com.google.android.gms.fitness.data.Device (Google Fit): the phone the data comes
// from.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class Device {
    private static final Device LOCAL = new Device();

    private Device() {
    }

    public static Device getLocalDevice(Context context) {
        return LOCAL;
    }
}
