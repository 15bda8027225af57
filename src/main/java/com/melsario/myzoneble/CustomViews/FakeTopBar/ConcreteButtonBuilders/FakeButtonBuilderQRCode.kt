/*
 * Gives the top-bar button builder base the qr_code drawable and passes the click listener
 * straight through to it.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders

import android.view.View

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder
import com.melsario.myzoneble.R

class FakeButtonBuilderQRCode(listener: View.OnClickListener) : FakeTopBarButtonBuilder(listener) {
    override fun createButtonImageResource(): Int = R.drawable.qr_code
}
