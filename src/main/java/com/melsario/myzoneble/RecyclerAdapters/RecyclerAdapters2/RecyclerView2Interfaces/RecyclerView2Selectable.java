/*
 * Contract for an object that can mark items as selected or deselected.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerView2Interfaces;

public interface RecyclerView2Selectable<T> {

    void select(T object);

    void deselect(T object);

}
