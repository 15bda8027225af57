/*
 * Holds the given Context and implements IMediaPlayerApi, which has no methods.
 */
package com.melsario.myzoneble.AppApiModel.media_player_api;

import android.content.Context;

public class MediaPlayerApi implements IMediaPlayerApi {

    private final Context context;

    public MediaPlayerApi(Context context) {
        this.context = context;
    }
}
