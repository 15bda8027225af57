/*
 * Reports that a tag was picked, with its users' guids, or cleared.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import java.util.ArrayList;

public interface TagsHolderCallback {
    void onTagSelected(ArrayList<String> guids);

    void onTagSelectionRemoved();
}
