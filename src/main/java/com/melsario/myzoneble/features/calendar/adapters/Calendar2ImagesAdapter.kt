/*
 * Shows a list of images in a RecyclerView. Each cell loads its picture from a URL and, when
 * tapped, asks the view model to open the foodshot summary for that image. Assigning items makes
 * the rows visible. clearItems hides every row but keeps the stored list, and getItemCount reports
 * zero until items is assigned again.
 */
package com.melsario.myzoneble.features.calendar.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Retrofit.calendar2.Image
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2

class Calendar2ImagesAdapter(val context: Context, val viewModel: ICalendar2ViewModel2, val userGuid: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gates getItemCount: this becomes true on any items assignment and false after clearItems.
     */
    private var display: Boolean = false

    var items: List<Image> = emptyList()
        set(value) {
            // Assigning even the same list shows it again and redraws all rows.
            display = true
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only visibility changes, since items itself is left as it was.
     */
    fun clearItems() {
        display = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (display) items.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.cell_calendar_2_images, parent, false)
        return Calendar2ImagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Calendar2ImagesViewHolder) {
            // position is always below items.size, because while hidden the count is zero and
            // nothing binds.
            holder.setData(items[position].guid, items[position].imageUrl)
        }
    }

    inner class Calendar2ImagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(imageGuid: String, url: String) {
            // An empty url skips drawing and clears the view, so no earlier image stays shown.
            val imageView = itemView.findViewById<ImageView>(R.id.image)
            if (!TextUtils.isEmpty(url)) {
                imageView.drawImage(
                        context = itemView.context,
                        url = url
                )
            } else {
                imageView.setImageDrawable(null)
            }

            // The listener is replaced on each bind, so a recycled cell opens the image it now
            // shows. The cast throws if the view's context is not a MainActivity.
            itemView.setOnClickListener {
                viewModel.openFoodshotSummary(
                        mainActivity = itemView.context as MainActivity,
                        imageGuid = imageGuid,
                        imageUrl = url
                )
            }
        }
    }
}
