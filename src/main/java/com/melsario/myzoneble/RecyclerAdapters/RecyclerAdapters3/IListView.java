/*
 * Defines the list operations an adapter exposes: replacing items and their sort order, managing
 * filters and a search phrase, editing single items by position, and reading or refreshing what is
 * shown. BaseAdapter implements it, keeping filtered and unfiltered positions apart.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3;

import java.util.Comparator;
import java.util.List;

@SuppressWarnings("unused")
public interface IListView<T> {

    void setItems      (final List<T>   list);
    void setComparator (final Comparator<T> comparator);
    void clearFilters  ();
    void setFilters    (final List<ListViewFilter<T>> filters);
    void addFilter     (final ListViewFilter<T>       filter);
    void setSearch     (final String phrase);

    void removeAnimatedAt(final int position);
    void replaceItemAt  (final int position, T data);
    void removeItemAt   (final int position);
    void addItem        (final T data);

    @SuppressWarnings("unused")
    List<T> getItems();
    T getItemAt(final int position);
    List<ListViewFilter<T>> getFitlers();
    int getItemCount();
    void invalidate();
    void invalidateAt(final int position);
}
