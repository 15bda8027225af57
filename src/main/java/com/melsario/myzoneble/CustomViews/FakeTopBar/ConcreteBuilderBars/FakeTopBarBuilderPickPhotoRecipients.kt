/*
 * Configures a fake top bar for picking photo recipients. It sets a red background and the
 * pick-connections title, and adds a single done button whose click is forwarded to the listener's
 * onMenuDoneClicked.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars

import android.content.Context
import android.view.View
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderDone
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.PickPhotoRecipientsClickListener
import com.melsario.myzoneble.R

class FakeTopBarBuilderPickPhotoRecipients(
    context: Context,
    clickListener: PickPhotoRecipientsClickListener
) : FakeTopBarBuilder<PickPhotoRecipientsClickListener>(context, clickListener) {

    override fun createButtons(): ArrayList<FakeTopBarButton> {

        // The done builder supplies the button's look. The anonymous click listener ties a tap on
        // it to the bar's listener.
        val doneBuilder = FakeButtonBuilderDone(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    clickListener.onMenuDoneClicked()
                }
            }
        )

        return arrayListOf<FakeTopBarButton>().apply {
            // Each FakeTopBarButton is created bare and takes its look and click handling from the
            // builder passed to setBuilder.
            add(FakeTopBarButton(context).apply { setBuilder(doneBuilder) })
        }
    }

    override fun createBckgColorResource(): Int {
        return R.color.mainRed
    }

    override fun createTitleResource(): Int {
        return R.string.pick_connections
    }

}
