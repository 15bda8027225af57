/*
 * Receives the result of a profile image save, one method for success and one for failure.
 */
package com.melsario.myzoneble.features.profile_image_cache.image_saver;

public interface ProfileCacheDataCallback {

    void onSaveComplete();

    void onSaveError();

}
