/*
 * View model for MainActivityModel that adds nothing; its constructor only forwards context and
 * model to ActivityViewModel.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import android.content.Context;

import com.melsario.myzoneble.Activities.BaseActivity.ActivityViewModel;

public class OldMainActivityViewModel extends ActivityViewModel<MainActivityModel> {

    public OldMainActivityViewModel(Context context, MainActivityModel model) {
        super(context, model);
    }




}
