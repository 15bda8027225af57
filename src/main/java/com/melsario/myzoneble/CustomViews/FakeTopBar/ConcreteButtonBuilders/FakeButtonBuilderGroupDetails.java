/*
 * Top-bar button builder for group details: it forwards the click listener to
 * FakeTopBarButtonBuilder and returns the white people drawable id as its image resource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderGroupDetails extends FakeTopBarButtonBuilder {
    public FakeButtonBuilderGroupDetails(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_people_white_24dp;
    }
}
