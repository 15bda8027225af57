/*
 * Loads bitmaps for a callback and keeps a weak in-memory cache keyed by URL. A null URL goes
 * straight to the callback as (null, null). Otherwise onExistingUrl serves the cached bitmap for
 * ON_START requests, runs a BitmapManipulationTask on the thread pool for non-ONLINE sources, or
 * calls its loadBitmapFromInternet directly for ONLINE. getInstance and getInstance2 return two
 * separate objects, each with its own cache.
 */
package com.melsario.myzoneble.Globals;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.melsario.myzoneble.Utils.BitmapManipulationTask;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ImageManager {

    /**
     * Swaps in a new empty map, which drops every cached reference at once.
     */
    public void releaseMemory(){
        if(memCache!=null){
            memCache = new HashMap<>();
        }
    }

    public enum SourceStrategy{
        DISC_FIRST,
        ONLINE,
        DISC_ONLY
    }

    public enum RefreshStrategy{
        ALWAYS,ON_START
    }

    public interface ImageCallback{
        void handleImage(Bitmap bitmap, String key);
    }


    private volatile Bitmap responseBitmap;

    /**
     * Weak references let the garbage collector reclaim bitmaps, so a key can be present yet yield
     * null.
     */
    Map<String,WeakReference<Bitmap>> memCache = new HashMap<>();
    ImageManager(){}

    private final static ImageManager SHARED_INSTANCE = new ImageManager();
    private final static ImageManager SHARED_INSTANCE_2 = new ImageManager();
    public static final ImageManager getInstance(){
        return SHARED_INSTANCE;
    }
    public static final ImageManager getInstance2(){
        return SHARED_INSTANCE_2;
    }

    public void removeKey(String key){
        memCache.remove(key);
    }

    public void insertIntoMemCache(String key,Bitmap bitmap){
        memCache.put(key,new WeakReference<Bitmap>(bitmap));
    }

    public void drawableFromUrl(
            String url,
            ImageCallback imageCallback,
            int width,
            int height,
            int sampling,
            SourceStrategy sourceStrategy,
            RefreshStrategy refreshStrategy) throws IOException {
        // Any exception, including one thrown by the callback, is printed and swallowed, so
        // nothing reaches the caller despite the throws clause.
        try{
            if(url==null){
                imageCallback.handleImage(null, null);
            }
            else {
                onExistingUrl(url, imageCallback, width, height, sampling, sourceStrategy,refreshStrategy);

            }


        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    void onExistingUrl(String url,ImageCallback imageCallback,int width,int height,int sampling,SourceStrategy sourceStrategy,RefreshStrategy refreshStrategy){
        // The cache is used only with ON_START and a non-null callback. A key whose bitmap was
        // collected does not count as cached, so the image is loaded again.
        if(refreshStrategy==RefreshStrategy.ON_START&&getBitmapFromMemoryCache(url)!=null&&imageCallback!=null){
            onStartWhenInMemCache(url,imageCallback);
        }
        else if(sourceStrategy!=SourceStrategy.ONLINE) {
            new BitmapManipulationTask(width, height, sampling, imageCallback, sourceStrategy,refreshStrategy)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        }
        else{
            // ONLINE ignores the requested size and sampling, passing 0, 0 and 1, and calls the
            // loader directly instead of executing the task.
            new BitmapManipulationTask(0, 0, 1, imageCallback, sourceStrategy,refreshStrategy).loadBitmapFromInternet(url);
        }
    }

    void onStartWhenInMemCache(String url, ImageCallback imageCallback){
        // Looks the key up a second time, so if the bitmap was collected since the check, the
        // callback receives null.
        imageCallback.handleImage(getBitmapFromMemoryCache(url), url);
    }

    private Bitmap getBitmapFromMemoryCache(String key) {
        try {
            // A missing key makes get return null and the dereference throw; the catch turns that
            // into null.
            return memCache.get(key).get();
        } catch (Exception e) {
            return null;
        }

    }

}
