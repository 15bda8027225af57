/*
 * Deletes every file whose name starts with "CACHED" from the directory given at construction,
 * acting as its own FilenameFilter for listFiles inside the Cleaner clean hook.
 */
package com.melsario.myzoneble.Utils;

import java.io.File;
import java.io.FilenameFilter;

public class DiskImageCleaner extends Cleaner implements FilenameFilter{
    private final String path;

    public DiskImageCleaner(String path){
        this.path            = path;
    }

    @Override
    protected void clean() {
        // A null path makes clean a no-op, and a path that is not a directory is skipped by the
        // check below.
        if (this.path == null)
            return;

        File diskCacheDir = new File(this.path);

        if (diskCacheDir.isDirectory()) {
            File[] cachedImages = diskCacheDir.listFiles(this);

            for (File f : cachedImages)
                f.delete();
        }
    }


    @Override
    public boolean accept(File dir, String filename) {
        if (filename.startsWith("CACHED")) {
            return true;
        }

        return false;
    }
}
