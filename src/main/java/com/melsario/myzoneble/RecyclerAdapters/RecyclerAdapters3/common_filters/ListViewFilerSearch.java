/*
 * Keeps a connection when its display name contains the search text, ignoring case on both sides.
 * setSearch needs a non-null string because filter lowercases it.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.common_filters;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.ListViewFilter;
import com.melsario.myzoneble.ViewModels.SocialConnection;

public class ListViewFilerSearch implements ListViewFilter<SocialConnection> {

    private String search = "";

    @Override
    public boolean filter(SocialConnection value) {
        return value.getDisplayName().toLowerCase().contains(search.toLowerCase());
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
