/*
 * Loads a bitmap for a URL, trying a file cache first and the network second. doInBackground
 * decodes the file named "CACHED" plus url.hashCode() plus ".jpeg" in the app's files directory.
 * onPostExecute, on the main thread, passes a found bitmap to the callback. On a miss it reports
 * null under DISC_ONLY, and otherwise queues a Volley ImageRequest on the shared queue. A
 * successful download is written to the same cache file, put in ImageManager's memory cache and
 * then passed to the callback, in that order. A failed download, or a null callback, reports
 * nothing.
 */
package com.melsario.myzoneble.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.util.Pair;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.VolleyRequestSingleton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapManipulationTask extends AsyncTask<String, Object, Pair<Bitmap, String>> {
    private boolean  useDiscCache;
    private int desiredWidth, desiredHeight;
    private int sampleSize;
    private ImageManager.ImageCallback callback;
    private Bitmap responseBitmap;
    private ImageManager.SourceStrategy sourceStrategy;
    private ImageManager.RefreshStrategy refreshStrategy;

    public BitmapManipulationTask(final int desiredWidth, final int desiredHeight, final int sampleSize, final ImageManager.ImageCallback callback, ImageManager.SourceStrategy sourceStrategy, ImageManager.RefreshStrategy refreshStrategy){
        this.sourceStrategy = sourceStrategy;
        this.refreshStrategy = refreshStrategy;
        this.desiredHeight = desiredHeight;
        this.callback = callback;
        this.desiredWidth = desiredWidth;
        this.sampleSize = sampleSize;
    }

    @Override
    protected Pair<Bitmap, String> doInBackground(String... url) {
        // Only the first URL is used; calling execute with no arguments throws here.
        String requestUrl = url[0];
        Bitmap returnImage = loadBitmapFromDisc(requestUrl);
        return new Pair<Bitmap, String>(returnImage, requestUrl);
    }

    @Override
    protected void onPostExecute(Pair<Bitmap, String> result) {
        // With no callback, nothing is reported, and no download is started even on a cache miss.
        if (null != result.second && null != this.callback) {
            if(null != result.first) {
                Log.d("images2", "image obtained from disc: "+result.second);
                this.callback.handleImage(result.first, result.second);
            } else {
                // DISC_ONLY turns a cache miss into a null bitmap reported with the URL, so
                // callers can tell it is finished.
                if (ImageManager.SourceStrategy.DISC_ONLY == this.sourceStrategy) {
                    this.callback.handleImage(null, result.second);
                } else {
                    loadBitmapFromInternet(result.second);
                }
            }
        }
    }

    public void loadBitmapFromInternet(String url){
        try { getImageFromInterent(url);
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void saveImageIntoDiscCache(Bitmap bitmap, String url) {
        saveBitmap(bitmap, url);
    }

    private void getImageFromInterent(final String currentUrl) throws IOException {
        responseBitmap = null;

        // Volley delivers this listener on the main thread, so the disc write in
        // saveImageIntoDiscCache runs there too. desiredWidth and desiredHeight are passed as the
        // maximum decode size, and Volley treats 0 as no limit.
        ImageRequest imageRequest = new ImageRequest(currentUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                responseBitmap = response;
                saveImageIntoDiscCache(response, currentUrl);
                insertIntoMemoryCache(response, currentUrl);
                callback.handleImage(response, currentUrl);
            }
        }, desiredWidth, desiredHeight, null,  new Response.ErrorListener() {
            // Errors are swallowed: after a failed download the callback is never called for this
            // URL.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Each attempt may take up to 20 seconds, with Volley's default retry count and backoff
        // multiplier.
        imageRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        Log.d("images2", "image obtained from internet: "+currentUrl);
        VolleyRequestSingleton.getVolleyRequest().add(imageRequest);
    }

    private void insertIntoMemoryCache(Bitmap bitmap, String key) {
        if (null != bitmap && null != key && !key.isEmpty()) {
            ImageManager.getInstance().insertIntoMemCache(key, bitmap);
        }
    }

    synchronized void saveBitmap(Bitmap bmp, String url) {
        try {
            String path = MZApplication.getContext().getFilesDir() + "/";
            File dir = (new File(path));
            if (!dir.exists()) dir.mkdirs();
            // The name depends only on url.hashCode(), the same key loadBitmapFromDisc builds, so
            // the two must change together.
            File discCacheFile = new File(dir, "CACHED" + url.hashCode() + ".jpeg");
            if (!discCacheFile.exists()) discCacheFile.createNewFile();
            FileOutputStream fos;
            fos = new FileOutputStream(discCacheFile);
            try {
                // The image is written as PNG, where the quality argument has no effect.
                // BitmapFactory detects the format from the content, so the .jpeg extension does
                // not stop it being read back.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or cannot be decoded, since decodeFile returns null
     * instead of throwing. The lock is this task instance, so separate tasks do not wait for each
     * other.
     */
    synchronized Bitmap loadBitmapFromDisc(String url) {
        Bitmap returnBitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            returnBitmap = BitmapFactory.decodeFile(MZApplication.getContext().getFilesDir() + "/"
                    + "CACHED" + url.hashCode() + ".jpeg", options);
        } catch (Exception e) {}
        return returnBitmap;
    }
}
