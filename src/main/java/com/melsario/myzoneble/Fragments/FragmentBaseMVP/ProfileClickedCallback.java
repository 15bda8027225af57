/*
 * Receives the guid of a profile the user tapped.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseMVP;

public interface ProfileClickedCallback {
    public void onProfileClicked(String guid);
}
