/*
 * Reports taps on a row's selectable image by member guid; profile-picture taps come through the
 * parent interface.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.ConnectionWithSelectableImageAdapter;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerAdapter2ProfileClickedCallback;

public interface ConnectionWithSelectableImageCallback extends RecyclerAdapter2ProfileClickedCallback {
    void onSelectableImageClicked(String guid);
}
