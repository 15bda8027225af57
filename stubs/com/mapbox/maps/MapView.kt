// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps): the map view. No map tiles can be had
// here, so it is a plain view in one land colour (in place of the tiles) that keeps its map state;
// a tap reports the coordinate under it to the map's click listeners.
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mapboxMap = MapboxMap(this)
    private val plugins = HashMap<String, Any>()
    private var downX = 0f
    private var downY = 0f

    init {
        setBackgroundColor(Color.rgb(232, 228, 216))
    }

    fun getMapboxMap(): MapboxMap = mapboxMap

    /** The plugin stored under id, made by create on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getPlugin(id: String, create: () -> T): T = plugins.getOrPut(id, create) as T

    /** The view as drawn now, or null before it has a size. */
    fun snapshot(): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    fun snapshot(callback: (Bitmap?) -> Unit) {
        callback(snapshot())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                if (Math.abs(event.x - downX) <= slop && Math.abs(event.y - downY) <= slop) {
                    mapboxMap.onClick(event.x, event.y)
                    performClick()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    fun onStart() {}

    fun onStop() {}

    fun onLowMemory() {}

    fun onDestroy() {}
}
