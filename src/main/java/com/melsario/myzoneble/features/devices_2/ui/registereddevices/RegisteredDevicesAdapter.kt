/*
 * Shows DeviceView items in a RecyclerView, using one of four view types per item based on its
 * DeviceView subtype. Setting items swaps in the whole list and redraws every cell. Each holder
 * fills in only its own subtype and passes taps to the deviceSelected callback. The add-new cell
 * instead looks up an AddNewDevice entry in the current items when it is tapped. Android Wear and
 * iOS watch cells share one layout and differ only in the logo they set.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.CustomViews.deviceicon.DeviceIconView
import com.melsario.myzoneble.R

class RegisteredDevicesAdapter(private val deviceSelected: (DeviceView) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<DeviceView> = emptyList()
        set(value) {
            field = value
            // Any assignment redraws every cell without item animations, even when the same list
            // is assigned again.
            notifyDataSetChanged()
        }

    companion object {
        private const val MYZONE_DEVICE = 1
        private const val ANDROID_WEAR_DEVICE = 2
        private const val IOS_WATCH_DEVICE = 3
        private const val ADD_NEW_DEVICE = 4
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The when has no else branch, so it compiles only while these four cases cover every
        // DeviceView, and a new subtype must get a view type here.
        return when (item) {
            is DeviceView.Myzone -> MYZONE_DEVICE
            is DeviceView.AddNewDevice -> ADD_NEW_DEVICE
            is DeviceView.AndroidWear -> ANDROID_WEAR_DEVICE
            is DeviceView.IosWatch -> IOS_WATCH_DEVICE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MYZONE_DEVICE -> {
                MyzoneDeviceViewHolder(getView(parent, R.layout.devices_cell_myzone_device))
            }
            ANDROID_WEAR_DEVICE -> {
                AndroidWearDeviceViewHolder(getView(parent, R.layout.devices_cell_other_device))
            }
            IOS_WATCH_DEVICE -> {
                IosWatchDeviceViewHolder(getView(parent, R.layout.devices_cell_other_device))
            }
            else -> {
                AddNewDeviceViewHolder(getView(parent, R.layout.devices_cell_add_new_device))
            }
        }
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        // Passing parent with attachToRoot false lets the layout params resolve against the
        // RecyclerView, which attaches the view itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // AddNewDeviceViewHolder has no branch because its click listener is set once in init and
        // needs no data for each position.
        when (holder) {
            is MyzoneDeviceViewHolder -> holder.setData(items[position])
            is AndroidWearDeviceViewHolder -> holder.setData(items[position])
            is IosWatchDeviceViewHolder -> holder.setData(items[position])
        }
    }

    inner class MyzoneDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(device: DeviceView) {
            // If the item is some other subtype, nothing is bound and the recycled cell keeps its
            // previous content and listener.
            if (device is DeviceView.Myzone) {
                val beltName: Int = device.beltType.beltName
                val context: Context = itemView.context
                itemView.setOnClickListener { deviceSelected(device) }
                device.beltType
                    .beltImage
                    ?.let { resId -> itemView.findViewById<ImageView>(R.id.deviceLogo).setImageResource(resId) }
                itemView.findViewById<TextView>(R.id.deviceConnected).visibility = when (device.connected) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                // A negative battery counts as unknown. For example, 15f or 20f sets the icon and
                // shows the low message, 21f sets the icon and hides it, and -1f hides the message
                // and never calls setBatteryLevel.
                device.battery
                    .takeIf { it >= 0 }
                    ?.also {
                        itemView.findViewById<DeviceIconView>(R.id.buttonDevice).setBatteryLevel(it)
                        itemView.findViewById<TextView>(R.id.batteryLowMessage).also { view ->
                            view.visibility = when (it <= 20f) {
                                true -> View.VISIBLE
                                else -> View.GONE
                            }
                            // The low-battery text is formatted with the belt's display name,
                            // taken from its string resource.
                            view.text = view.context.getString(R.string.battery_low_message, context.getString(beltName))
                        }
                    }
                    ?: itemView.findViewById<TextView>(R.id.batteryLowMessage).apply {
                        visibility = View.GONE
                    }
                itemView.findViewById<TextView>(R.id.deviceName).text = context.getString(beltName)
                itemView.findViewById<CardView>(R.id.firmwareUpdate).visibility = when (device.firmwareUpdate) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    inner class AndroidWearDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(device: DeviceView) {
            // The listener is set before the type check, so a tap still passes on whatever item
            // was bound, even one of another subtype.
            itemView.setOnClickListener { deviceSelected(device) }
            if (device is DeviceView.AndroidWear) {
                itemView
                    .findViewById<ImageView>(R.id.deviceLogo)
                    .setImageResource(R.drawable.android_logo)
                itemView.findViewById<TextView>(R.id.deviceName).text = device.name
            }
        }
    }

    inner class IosWatchDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(device: DeviceView) {
            itemView.setOnClickListener { deviceSelected(device) }
            if (device is DeviceView.IosWatch) {
                itemView
                    .findViewById<ImageView>(R.id.deviceLogo)
                    .setImageResource(R.drawable.apple_logo)
                itemView.findViewById<TextView>(R.id.deviceName).text = device.name
            }
        }
    }

    inner class AddNewDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The item is resolved when the cell is tapped, not when it is bound. The last
            // AddNewDevice is picked because the mapper appends its configured entry after any
            // other AddNewDevice entries.
            itemView.setOnClickListener {
                items
                    .last { it is DeviceView.AddNewDevice }
                    .also(deviceSelected)
            }
        }
    }
}
