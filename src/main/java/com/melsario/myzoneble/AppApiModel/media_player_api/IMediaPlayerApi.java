/*
 * A marker interface that declares no methods.
 */
package com.melsario.myzoneble.AppApiModel.media_player_api;

public interface IMediaPlayerApi {
}
