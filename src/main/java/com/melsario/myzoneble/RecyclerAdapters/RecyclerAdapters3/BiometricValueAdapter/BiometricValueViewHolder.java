/*
 * Keeps the one text view, found by its valueHolder id in the inflated row, that the value adapter
 * writes each string into.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BiometricValueAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.R;

public class BiometricValueViewHolder extends RecyclerView.ViewHolder
{
    private TextView valueHolder;

    public BiometricValueViewHolder(View itemView)
    {
        super(itemView);
        valueHolder = (TextView) itemView.findViewById(R.id.valueHolder);
    }

    public TextView getValueHolder()
    {
        return valueHolder;
    }
}
