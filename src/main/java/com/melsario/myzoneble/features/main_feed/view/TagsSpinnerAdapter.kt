/*
 * Spinner adapter for MainFeedTag2 tags. The closed view and the dropdown rows are built the same
 * way by initView, showing the tag's main colour as a swatch next to its name.
 */
package com.melsario.myzoneble.features.main_feed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.melsario.myzoneble.Fragments.FragmentEditTags.ColorsHolderValues
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TagsColorsAdapter.ColorData
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import java.util.ArrayList

class TagsSpinnerAdapter(context: Context, tagsList: List<MainFeedTag2>) : ArrayAdapter<MainFeedTag2>(context, 0, tagsList) {
    var initialized: Boolean = false
    val colors: ArrayList<ColorData> = ColorsHolderValues.getColorValues(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * Reuses convertView when the spinner passes one and inflates the cell layout only when it is
     * null. If getItem returns null, the row comes back without changes, so a recycled view keeps
     * its previous colour and name.
     */
    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.cell_tags_spinner_item, parent, false)
        }
        val item = getItem(position)
        item?.let {
            val tagColor = view!!.findViewById<View>(R.id.tagColor)
            tagColor.setBackgroundColor(item.mainColor)
            val textGroup = view.findViewById<TextView>(R.id.textGroup)
            textGroup.text = item.name
        }
        return view!!
    }


}
