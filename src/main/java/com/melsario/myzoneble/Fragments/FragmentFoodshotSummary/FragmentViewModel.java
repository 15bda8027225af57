/*
 * View model that only passes its context and model to FragmentBaseViewModel and adds nothing
 * else.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotSummary;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {



    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
    }

}
