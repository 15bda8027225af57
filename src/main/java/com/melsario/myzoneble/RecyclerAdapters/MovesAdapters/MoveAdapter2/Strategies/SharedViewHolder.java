/*
 * Process-wide singleton holding a single Bitmap that callers set and read. It is created eagerly
 * and its constructor is private, so getInstance always returns the same object.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies;

import android.graphics.Bitmap;

public class SharedViewHolder {
    private static SharedViewHolder ourInstance = new SharedViewHolder();

    public static SharedViewHolder getInstance() {
        return ourInstance;
    }

    private SharedViewHolder() {
    }

    /**
     * Null until set. Each call to the setter replaces the previous bitmap reference.
     */
    private Bitmap sharedImageHolder;

    public Bitmap getSharedImageHolder() {
        return sharedImageHolder;
    }

    public void setSharedImageHolder(Bitmap sharedImageHolder) {
        this.sharedImageHolder = sharedImageHolder;
    }
}
