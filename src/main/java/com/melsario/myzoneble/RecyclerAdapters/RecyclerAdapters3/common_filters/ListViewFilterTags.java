/*
 * Keeps a connection only when its guid appears in the set list. While no list is set, every item
 * passes. Once a list is set, a null item or null guid is rejected.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.common_filters;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.ListViewFilter;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.List;

public class ListViewFilterTags implements ListViewFilter<SocialConnection> {

    private List<String> guidsList = null;

    @Override
    public boolean filter(SocialConnection value) {
        if(guidsList != null) {
            return value != null
                    && value.getGuid() != null
                    && guidsList != null
                    && guidsList.contains(value.getGuid());
        }else {
            return true;
        }
    }

    public void setGuidsList(List<String> guidsList) {
        this.guidsList = guidsList;
    }

}
