/*
 * Top-bar button builder for the upload action: it forwards the click listener to
 * FakeTopBarButtonBuilder and returns the white cloud-upload drawable id as its image.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderUpload extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderUpload(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_cloud_upload_white_24dp;
    }
}
