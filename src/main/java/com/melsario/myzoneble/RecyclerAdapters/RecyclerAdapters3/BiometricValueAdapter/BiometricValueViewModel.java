/*
 * Supplies no extra data for any string value, which fits the Void extra type the value adapter
 * declares.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BiometricValueAdapter;

import android.content.Context;

import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerViewAdapter2ViewModel;

public class BiometricValueViewModel extends RecyclerViewAdapter2ViewModel<String, Void>
{
    public  BiometricValueViewModel(Context context)
    {
        super(context);
    }

    @Override
    public Void getExtraData(String value)
    {
        // Void has no instances, so null is the only possible result.
        return null;
    }
}
