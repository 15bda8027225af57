/*
 * Adds search to RecyclerViewAdapter2 by keeping an unfiltered copy of the sorted items. Each
 * search rebuilds the visible itemsList from that copy, in the same sorted order.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SearchableRecyclerViewAdapter2<T, U, VM extends RecyclerViewAdapter2ViewModel<T, U>, VH extends RecyclerView.ViewHolder> extends RecyclerViewAdapter2<T, U, VM, VH> {
    private ArrayList<T> allItemsList = new ArrayList<>();

    public SearchableRecyclerViewAdapter2(Context context) {
        super(context);
    }

    @Override
    public void setItemsList(ArrayList<T> itemsList, VM viewModel){
        super.setItemsList(itemsList, viewModel);
        // The copy is taken after super has sorted, so it is already in comparator order.
        allItemsList = new ArrayList<>(itemsList.size());
        for(T item : itemsList) {
            allItemsList.add(item);
        }
    }

    public void search(String key){
        // viewModel is assigned only in setItemsList, so search must come after it; the filter is
        // also stored here for highlighting.
        viewModel.setSearchFilter(key);

        itemsList = new ArrayList<>();
        for(T item : allItemsList){
            if(itemHasSubString(item, key))
                itemsList.add(item);
        }
        notifyDataSetChanged();
    }

    protected abstract boolean itemHasSubString(T item, String key);

    public ArrayList<T> getItems(){
        return allItemsList;
    }
}
