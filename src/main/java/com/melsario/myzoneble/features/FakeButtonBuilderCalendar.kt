/*
 * Gives a fake top bar button the calendar drawable as its image and passes the click listener to
 * the base builder.
 */
package com.melsario.myzoneble.features

import android.view.View
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder
import com.melsario.myzoneble.R

class FakeButtonBuilderCalendar(onClickListener: View.OnClickListener) : FakeTopBarButtonBuilder(onClickListener) {

    override fun createButtonImageResource(): Int = R.drawable.calendar_image_frame

}
