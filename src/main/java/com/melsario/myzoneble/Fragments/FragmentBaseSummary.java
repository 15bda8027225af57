/*
 * Base for summary screens built on the navigation MVC fragment, giving them a blank fake top bar
 * and a helper that opens the soft keyboard on the comment field.
 */
package com.melsario.myzoneble.Fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.R;

public abstract class FragmentBaseSummary<M extends FragmentBaseModel, VM extends FragmentBaseViewModel<M>, C extends FragmentBaseController<M, VM>>
        extends NavigationFragmentBaseMVC<M, VM, C> {
    @NonNull
    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    /**
     * Needs the inherited view to contain postCommentField and the fragment to be attached, since
     * getActivity() is dereferenced; focus is requested first so the keyboard targets that field,
     * then input is forced on and also requested explicitly.
     */
    protected void showKeyboard() {
        ((EditText)view.findViewById(R.id.postCommentField)).requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        imm.showSoftInput(((EditText)view.findViewById(R.id.postCommentField)), 0);
    }
}
