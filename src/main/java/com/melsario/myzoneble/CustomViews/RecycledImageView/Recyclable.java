/*
 * Callback contract RecyclerNotifier uses to tell views that the fragment changed.
 */
package com.melsario.myzoneble.CustomViews.RecycledImageView;

public interface Recyclable {
    void fragmentChanged();
}
