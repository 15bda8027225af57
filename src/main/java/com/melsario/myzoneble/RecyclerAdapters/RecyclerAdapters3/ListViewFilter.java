/*
 * Predicate for one item: returning true keeps it visible.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3;

public interface ListViewFilter<T>
{
    boolean filter(T e);
}
