/*
 * Top-bar button builder for the body-scan action: it forwards the click listener to the base
 * builder and returns the 3D-rotation drawable id as its image.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderBodyScan extends FakeTopBarButtonBuilder {
    public FakeButtonBuilderBodyScan(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_3d_rotation_black_24dp;
    }
}
