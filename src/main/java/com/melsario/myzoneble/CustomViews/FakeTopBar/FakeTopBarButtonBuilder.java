/*
 * Abstract source of a top-bar button's image resource and click listener. The listener is held
 * only through a WeakReference, so the caller must keep a strong reference to it elsewhere.
 * createButtonImageResource runs from the constructor, before subclass fields are set.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar;

import android.view.View;

import java.lang.ref.WeakReference;

public abstract class FakeTopBarButtonBuilder {


    public FakeTopBarButtonBuilder(View.OnClickListener onClickListenerWR) {
        buttonImageResrouce = createButtonImageResource();
        this.onClickListenerWR = new WeakReference<>(onClickListenerWR);
    }

    private int buttonImageResrouce = 0;
    private WeakReference<View.OnClickListener> onClickListenerWR;


    protected abstract int createButtonImageResource();


    public int getButtonImageResrouce() {
        return buttonImageResrouce;
    }

    public WeakReference<View.OnClickListener> getOnClickListenerWR() {
        return onClickListenerWR;
    }
}
