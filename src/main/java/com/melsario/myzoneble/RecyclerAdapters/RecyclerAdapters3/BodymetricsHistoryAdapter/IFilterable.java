/*
 * Declares setFilter, through which an implementer receives a ChartTimescaleUnit to filter by.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BodymetricsHistoryAdapter;

import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.ChartTimescaleUnit;

public interface IFilterable<T> {
    void setFilter(ChartTimescaleUnit filter);
}
