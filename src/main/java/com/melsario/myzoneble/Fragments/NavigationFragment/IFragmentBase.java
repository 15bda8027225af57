/*
 * Declares the screen operations a fragment exposes beyond plain Fragment; FragmentBase implements
 * it, getting getView and the result callbacks from Fragment and supplying defaults for the rest.
 */
package com.melsario.myzoneble.Fragments.NavigationFragment;

import android.content.Intent;
import android.view.View;

import com.melsario.myzoneble.Staticts.FragmentType;

public interface IFragmentBase {
    View getView();

    int createScreenOrientation();

    void onFragmentBackPressed();

    void showToast(int message);

    void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    FragmentType getTutorialStartFragmentType();

    boolean hasWooshkaMenu();
}
