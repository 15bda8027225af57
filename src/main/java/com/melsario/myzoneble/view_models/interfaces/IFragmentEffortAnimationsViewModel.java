/*
 * Fixes the shared view-model calls to FragmentEffortAnimations values.
 */
package com.melsario.myzoneble.view_models.interfaces;

import com.melsario.myzoneble.view_models.data.FragmentEffortAnimations;

public interface IFragmentEffortAnimationsViewModel extends BaseViewModelInterface<FragmentEffortAnimations> {
}
