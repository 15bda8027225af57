/*
 * Callback told which IFragmentBase has just become active.
 */
package com.melsario.myzoneble.Activities.MainActivity

import com.melsario.myzoneble.Fragments.NavigationFragment.IFragmentBase

interface ActiveFragmentListener {
    fun onActiveFragmentChanged(activeFragment: IFragmentBase)
}
