/*
 * Top-bar button builder for switching to a list view: it hands its listener to
 * FakeTopBarButtonBuilder and returns the numbered-list drawable id from
 * createButtonImageResource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderChangeViewToList extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderChangeViewToList(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_format_list_numbered_black_24dp;
    }
}
