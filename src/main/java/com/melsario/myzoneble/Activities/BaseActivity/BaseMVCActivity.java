/*
 * Abstract base for activities built on a controller and view-model pair: a subclass supplies
 * createController and calls initController.
 */
package com.melsario.myzoneble.Activities.BaseActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.melsario.myzoneble.MVC.MVCListener;

public abstract class BaseMVCActivity<M extends ActivityModel, VM extends ActivityViewModel<M>, C extends ActivityController<M, VM>>
        extends AppCompatActivity
        implements MVCListener {

    protected C controller;
    protected VM viewModel;

    @Override
    public void updateView() {

    }

    /**
     * Must run before controller or viewModel is used, because both stay null until then; the view
     * model is read from the new controller.
     */
    protected final void initController() {

        controller = createController();

        this.viewModel = controller.getViewModel();
    }

    protected abstract C createController();

}
