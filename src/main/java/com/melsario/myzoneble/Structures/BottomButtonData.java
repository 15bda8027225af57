/*
 * Holds what one bottom button needs: a label, the FragmentType it links to, and drawable and
 * colour resource ids for its background and text. Values are set only in the constructor and then
 * read through getters.
 */
package com.melsario.myzoneble.Structures;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.melsario.myzoneble.Staticts.FragmentType;

public class BottomButtonData {
    private String _label;
    private FragmentType _linkedFragmentType;
    private int _backgroundResource, _textColorResource;

    /**
     * The annotations only let lint flag a wrong kind of resource id; the ints are stored as
     * given.
     */
    public BottomButtonData(String label, FragmentType linkedFragmentType, @DrawableRes int backgroundResource, @ColorRes int textColorResource){
        _label = label;
        _linkedFragmentType = linkedFragmentType;
        _backgroundResource = backgroundResource;
        _textColorResource = textColorResource;
    }

    public @ColorRes int getTextColorResource() {
        return _textColorResource;
    }

    public String getLabel() {
        return _label;
    }

    public FragmentType getLinkedFragmentType() {
        return _linkedFragmentType;
    }

    public @DrawableRes
    int getBackgroundResource() {
        return _backgroundResource;
    }
}
