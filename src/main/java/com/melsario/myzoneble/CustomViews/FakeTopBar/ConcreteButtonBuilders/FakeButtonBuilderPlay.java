/*
 * Top-bar button builder named Play: it passes its listener to the base builder and returns the
 * music-note drawable id rather than a play icon.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders;

import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder;
import com.melsario.myzoneble.R;

public class FakeButtonBuilderPlay extends FakeTopBarButtonBuilder {

    public FakeButtonBuilderPlay(View.OnClickListener onClickListener) {
        super(onClickListener);
    }

    @Override
    protected int createButtonImageResource() {
        return R.drawable.ic_music_note_black_24dp;
    }
}
