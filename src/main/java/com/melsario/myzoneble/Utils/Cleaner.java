/*
 * Base AsyncTask whose subclasses put their work in clean, which runs on a background thread.
 */
package com.melsario.myzoneble.Utils;

import android.os.AsyncTask;

public abstract class Cleaner extends AsyncTask<Void, Void, Void>{
    @Override
    protected Void doInBackground(Void... params) {
        clean();
        return null;
    }

    protected abstract void clean();
}
