/*
 * Boolean-typed LoggableLiveData subclass that adds no members of its own.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats

import com.melsario.myzoneble.Utils.LoggableLiveData

class MyStatsMzMotionLiveData : LoggableLiveData<Boolean>()
