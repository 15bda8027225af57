/*
 * Base RecyclerView adapter that inflates the layout a subclass names and builds its view holder.
 * It holds the item list and view model, which are set together through setItemsList, and sorts
 * the items first when the subclass supplies a comparator.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public abstract class RecyclerViewAdapter2<T, U, VM extends RecyclerViewAdapter2ViewModel<T, U>, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected ArrayList<T> itemsList = new ArrayList<>();
    protected VM viewModel;
    protected Context context;

    public RecyclerViewAdapter2(Context context){
        this.context = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = inflater.inflate(createLayoutResource(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    public void setItemsList(ArrayList<T> itemsList, VM viewModel){
        if(createComparator() != null)
            Collections.sort(itemsList, createComparator());
        this.viewModel = viewModel;
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(itemsList == null)
            itemsList = new ArrayList<>();

        return itemsList.size();
    }

    public ArrayList<T> getItemsList() {
        return itemsList;
    }

    protected Comparator<T> createComparator(){
        return null;
    }

    protected abstract int createLayoutResource(int viewType);
    protected abstract VH createViewHolder(View view, int viewType);
}
