/*
 * Eagerly created singleton. Its storeDataInFile starts a background task on AsyncTask's thread
 * pool, which deletes entries in the app's internal files directory that were last modified more
 * than seven days ago.
 */
package com.melsario.myzoneble.Utils;

import android.os.AsyncTask;

import com.melsario.myzoneble.Globals.MZApplication;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class ImageCacheManager {

    private static ImageCacheManager instance = new ImageCacheManager();

    public static ImageCacheManager getInstance()
    {
        return instance;
    }

    private ImageCacheManager()
    {
    }

    public void storeDataInFile()
    {
        new DeleteOldImagesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class DeleteOldImagesTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... params)
        {
            String path = MZApplication.getContext().getFilesDir() + "/";
            File dir = new File(path);
            File[] fList = dir.listFiles();

            Calendar deadline = Calendar.getInstance();
            // The cut-off is now minus seven days: a file modified eight days ago falls before it
            // and is deleted, while one modified six days ago stays.
            deadline.add(Calendar.DAY_OF_YEAR, -7);

            // Any exception, including the NullPointerException when listFiles returns null, is
            // swallowed and ends the pass silently. Only top-level entries are visited, and
            // File.delete fails on non-empty directories.
            try
            {
                for (int i = fList.length - 1; i >= 0; i--)
                {
                    Date lastModifiedDate = new Date(fList[i].lastModified());
                    if (lastModifiedDate.before(deadline.getTime()))
                    {
                        fList[i].delete();
                    }
                }
            }
            catch (Exception ignored)
            {
            }

            return null;
        }
    }
}
