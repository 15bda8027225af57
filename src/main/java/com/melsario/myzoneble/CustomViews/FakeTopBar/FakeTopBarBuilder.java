/*
 * Abstract recipe for a FakeTopBar: subclasses supply the title, background colour, text colour
 * and buttons. The constructors call those factory methods once and cache the results for the
 * bar's getters. T is the type of the click target passed to subclasses as clickListener, for
 * wiring their buttons.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar;

import android.content.Context;

import com.melsario.myzoneble.R;

import java.util.ArrayList;

public abstract class FakeTopBarBuilder<T> {

    /**
     * The create methods run from this superclass constructor, before subclass field initialisers.
     * They can therefore rely only on context and clickListener, which are assigned first.
     */
    public FakeTopBarBuilder(Context context, T t) {
        this.context = context;
        this.clickListener = t;
        titleResource = createTitleResource();
        barBckgColorResource = createBckgColorResource();
        textColorResurce = createTextColorResource();
        buttonsList = createButtons();
    }

    /*
    Does not create the buttons
     */
    public FakeTopBarBuilder(Context context, T t, boolean buttonsNotCreated) {
        // buttonsList stays null until refreshButtons is called, so a bar set from this builder
        // gets its buttons cleared; the boolean argument is not read.
        this.context = context;
        this.clickListener = t;
        titleResource = createTitleResource();
        barBckgColorResource = createBckgColorResource();
        textColorResurce = createTextColorResource();
    }

    protected abstract int createBckgColorResource();
    protected abstract int createTitleResource();
    protected abstract ArrayList<FakeTopBarButton> createButtons();
    protected int createTextColorResource(){
        return R.color.fake_top_bar_text_color;
    }


    /**
     * barOverlayResource is never assigned, so getBarOverlayResource returns 0.
     */
    private int titleResource,barBckgColorResource,barOverlayResource,textColorResurce;
    private ArrayList<FakeTopBarButton> buttonsList;
    protected Context context;
    protected T clickListener;


    public void refreshButtons(){
        buttonsList = createButtons();
    }


    public int getBckgColorResource() {
        return barBckgColorResource;
    }


    public int getTitleResource() {
        return titleResource;
    }

    public int getTextColorResurce() {
        return textColorResurce;
    }

    public ArrayList<FakeTopBarButton> getButtonsList() {
        return buttonsList;
    }

    public int getBarOverlayResource() {
        return barOverlayResource;
    }
}
