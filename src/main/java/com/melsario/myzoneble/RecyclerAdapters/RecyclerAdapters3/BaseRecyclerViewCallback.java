/*
 * Listener contract that receives a clicked item with its adapter position.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3;

public interface BaseRecyclerViewCallback<T> {

    void onItemClicked(final T data, final int position);
}
