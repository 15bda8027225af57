/*
 * Single entry point for switching the shown fragment. It takes arguments, an untyped extra, a
 * replace flag, shared-element pairs of a view and a name, enter and exit transitions, and the
 * onSaved and animate flags.
 */
package com.melsario.myzoneble.Interfaces;

import android.os.Bundle;
import android.transition.Transition;
import android.util.Pair;
import android.view.View;

import com.melsario.myzoneble.Staticts.FragmentType;

import java.util.ArrayList;

public interface IFragmentManager {
	public void changeFragment(FragmentType fragment, Bundle args, Object extra, boolean shouldReplace, ArrayList<Pair<View, String>> sharedElements, Transition enterTransition, Transition exitTransition, boolean onSaved, boolean animate);
}
