/*
 * Top-bar button builder for the message action: it forwards the listener to the base builder and
 * returns the white message drawable id as its image.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderMessage extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderMessage(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_message_white_24dp;
    }
}
