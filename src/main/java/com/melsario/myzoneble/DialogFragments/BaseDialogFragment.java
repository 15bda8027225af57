package com.melsario.myzoneble.DialogFragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Subclasses supply the layout and wire views in init(). onCreateView is final, so every subclass
 * gets no title bar and the optional transparent background.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View view;

    protected abstract int createLayout();
    protected abstract void init();
    protected boolean isTransparent(){
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if(getDialog()!=null && getDialog().getWindow()!=null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Any exception from inflation, setup or init() is logged and the dialog is dismissed, so a
        // null or partly set up view is not left showing.
        try{
            view = inflater.inflate(createLayout(), container, false);
            getDialog().setTitle("");

            // isTransparent() returns false unless overridden.
            if(isTransparent())
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            init();

        }catch (Exception ex){
            ex.printStackTrace();
            dismiss();
        }

        return view;
    }
}
