/*
 * Top-bar button builder for the info action: it hands the click listener to
 * FakeTopBarButtonBuilder and returns the white info-outline drawable id from
 * createButtonImageResource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderInfo extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderInfo(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_info_outline_white_24dp;
    }
}
