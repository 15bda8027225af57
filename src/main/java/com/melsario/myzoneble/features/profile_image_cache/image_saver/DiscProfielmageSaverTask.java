/*
 * Writes one profile bitmap to the app's private files directory on a background thread and
 * reports the outcome to a ProfileCacheDataCallback on the main thread. doInBackground takes a
 * single ProfileCacheData and passes its bitmap and token to saveImage, which returns true only if
 * every file step finished without an exception. onPostExecute turns that boolean into either
 * onSaveComplete or onSaveError, so exactly one callback method fires per execution.
 */
package com.melsario.myzoneble.features.profile_image_cache.image_saver;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.utils.Assert;
import com.melsario.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;

public class DiscProfielmageSaverTask extends AsyncTask<ProfileCacheData, Void, Boolean> {

    private ProfileCacheDataCallback callback;

    public DiscProfielmageSaverTask(ProfileCacheDataCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(ProfileCacheData... profileCaches) {

        // Exactly one item with both fields set is expected; only the first element is ever read.
        Assert.match(profileCaches.length == 1);
        Assert.match(profileCaches[0].getBitmap() != null);
        Assert.match(profileCaches[0].getToken() != null);

        ProfileCacheData profileCache = profileCaches[0];

        return saveImage(
                profileCache.getBitmap(),
                profileCache.getToken()
        );
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        // AsyncTask delivers this on the main thread, so callback implementations may touch the
        // UI.
        if ( result ) {
            callback.onSaveComplete();
        } else {
            callback.onSaveError();
        }
    }

    private boolean saveImage(Bitmap bitmap, String key) {

        boolean success = true;

        try {
            Assert.match(key != null);
            Assert.match(bitmap != null);

            File directory = new File(MZApplication.getContext().getFilesDir() + "/");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // The token becomes part of the file name, e.g. token abc gives PROFILEabc.jpeg, and
            // saving again with the same token overwrites that file.
            File mypath = new File(directory, "PROFILE" + key + ".jpeg");

            Logger.log_22("directory: " + directory );

            if ( !mypath.exists() ) {
                mypath.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(mypath);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                // Closing in finally frees the file handle even if compress or flush throws; that
                // exception still reaches the outer catch.
                fos.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from directory creation to writing, ends up here and makes the task
            // report an error instead of crashing.
            success = false;
        }

        return success;
    }
}
