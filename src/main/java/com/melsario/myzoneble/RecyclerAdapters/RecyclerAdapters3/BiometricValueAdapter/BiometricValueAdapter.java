/*
 * Shows a list of plain strings, one per row. Every view type inflates the
 * cell_biometric_value_holder layout and wraps it in a BiometricValueViewHolder, and each bind
 * writes the string at the row's position into that holder's text view.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BiometricValueAdapter;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerViewAdapter2;

public class BiometricValueAdapter extends RecyclerViewAdapter2<String, Void, BiometricValueViewModel, BiometricValueViewHolder>
{
    public BiometricValueAdapter(Context context)
    {
        super(context);
    }

    @Override
    protected BiometricValueViewHolder createViewHolder(View view, int viewType)
    {
        return new BiometricValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BiometricValueViewHolder holder, int position)
    {
        // Reads the base class's itemsList directly; with Void as the extra type, the string is
        // the only thing bound.
        holder.getValueHolder().setText(itemsList.get(position));

    }

    @Override
    protected int createLayoutResource(int viewType)
    {
        return R.layout.cell_biometric_value_holder;
    }
}
