/*
 * View model for activity screens that passes its context and model unchanged to the generic
 * ViewModel base.
 */
package com.melsario.myzoneble.Activities.BaseActivity;

import android.content.Context;

import com.melsario.myzoneble.MVC.ViewModel;

public class ActivityViewModel<M extends ActivityModel> extends ViewModel<M> {

    public ActivityViewModel(Context context, M mModel) {
        super(context, mModel);
    }
}
