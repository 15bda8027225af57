/*
 * Top-bar button builder for the calendar action: it hands the listener to FakeTopBarButtonBuilder
 * and overrides createButtonImageResource to return the white date-range drawable id.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderCalendar extends FakeTopBarButtonBuilder {
    public FakeButtonBuilderCalendar(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_date_range_white_24dp;
    }
}
