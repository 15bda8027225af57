/*
 * Reports each non-embedded screen to the host activity as the active fragment as soon as its view
 * exists, before the base onViewCreated runs; embedded screens skip the report, and the host must
 * implement ActiveFragmentListener.
 */
package com.melsario.myzoneble.Fragments.NavigationFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsario.myzoneble.Activities.MainActivity.ActiveFragmentListener;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public abstract class NavigationFragmentBase extends FragmentBase implements JSONResponseErrorHandler
{

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (!isEmbedded()) ((ActiveFragmentListener) getActivity()).onActiveFragmentChanged(this);
        super.onViewCreated(view, savedInstanceState);
    }

}
