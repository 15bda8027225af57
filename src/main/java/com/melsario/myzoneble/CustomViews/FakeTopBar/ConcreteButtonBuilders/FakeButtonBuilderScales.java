/*
 * Top-bar button builder for the scales action: it forwards the click listener to
 * FakeTopBarButtonBuilder and returns the scales_icon drawable id.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderScales extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderScales(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.scales_icon;
    }
}
