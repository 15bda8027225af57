/*
 * Base for nested fragments. onCreateView inflates the subclass's layout, binds its views with
 * ButterKnife, creates the presenter and then runs the init hook, in that order. Both Volley error
 * callbacks are empty no-ops that subclasses may override.
 */
package com.melsario.myzoneble.Fragments.FragmentNestedMVP;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public abstract class FragmentNested<P extends FragmentNestedPresenter> extends Fragment implements JSONResponseErrorHandler {

    protected P presenter;
    protected View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflating with attachToRoot false leaves it to the fragment system to add the returned
        // view to the container.
        view = inflater.inflate(createResource(), container, false);
        ButterKnife.bind(this, view);

        presenter = createPresenter();

        // init runs last, so overrides can use both the bound views and the presenter.
        init();

        return view;
    }

    protected abstract int createResource();

    protected abstract P createPresenter();

    protected void init(){
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onNoNetworkListener() {
    }
}
