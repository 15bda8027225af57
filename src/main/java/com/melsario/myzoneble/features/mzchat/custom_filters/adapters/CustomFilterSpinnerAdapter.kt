/*
 * Draws CustomFilter items in a spinner, using one row layout for both the closed spinner and its
 * drop-down list. getView and getDropDownView both delegate to initView. initView reuses the
 * recycled row when one is given, paints the colour swatch from mainColor and sets the label from
 * the filter's name. A preset name is resolved as a string resource, and a user name is shown as
 * stored.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData
import com.melsario.myzoneble.features.mzchat.custom_filters.data.CustomFilter

class CustomFilterSpinnerAdapter(
    context: Context,
    customFilterList: List<CustomFilter>
): ArrayAdapter<CustomFilter>(context, 0, customFilterList) {

    val colors: ArrayList<ColorData> = ColorsHolderValues.getColorValues(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout is inflated without attaching it, because the spinner attaches the returned
        // row itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.cell_custom_filter_spinner_item, parent, false)
        val filter = getItem(position)

        // When getItem returns null, a recycled row keeps whatever it showed before.
        if (filter != null) {
            view.findViewById<View>(R.id.tagColor).setBackgroundColor(
                filter.mainColor
            )
            // The when is exhaustive over the sealed Name, so adding a Name subclass requires a
            // new branch here.
            view.findViewById<TextView>(R.id.textGroup).text = when (val filterName = filter.name) {
                is CustomFilter.Name.PresetCustomFilterName -> {
                    context.getString(filterName.stringRes)
                }
                is CustomFilter.Name.UserCustomFilterName -> {
                    filterName.value
                }
            }
        }

        return view
    }
}
