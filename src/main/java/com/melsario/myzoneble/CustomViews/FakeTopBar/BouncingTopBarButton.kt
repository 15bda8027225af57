/*
 * A top-bar button whose layout holds a BouncingButton. doPulseAnimation plays that button's pulse
 * twice in a row.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar

import android.content.Context
import android.util.AttributeSet
import com.melsario.myzoneble.CustomViews.BouncingButton
import com.melsario.myzoneble.R

class BouncingTopBarButton : FakeTopBarButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun doPulseAnimation() {
        findViewById<BouncingButton>(R.id.imageHolderMain).let {
            // Each pulse waits 1000 ms and then runs for 1000 ms. The second pulse is started from
            // the first one's completion, so it begins its own delay at about 2000 ms.
            it.doPulseAnimation(1000, 1000) {
                it.doPulseAnimation(1000, 1000)
            }
        }
    }

    override fun getLayout(): Int = R.layout.bouncing_top_bar_button
}
