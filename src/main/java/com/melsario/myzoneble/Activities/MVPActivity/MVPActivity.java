/*
 * Base activity that fixes the creation order for its subclasses: an early hook, the platform
 * setup, presenter creation, layout inflation, widget and listener setup, the presenter's
 * view-loaded signal and finally state restore. It also acts as its own presenter callback and
 * JSON error handler, and both error paths only log.
 */
package com.melsario.myzoneble.Activities.MVPActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;

public abstract class MVPActivity<C extends ActivityCallback ,P extends ActivtyPresenter<C> >
        extends AppCompatActivity  implements JSONResponseErrorHandler,ActivityCallback {

    protected P presenter;

    /**
     * Final, so subclasses cannot reorder these steps; createPresenter runs before setContentView,
     * so setUpWidgets and setUpListeners can already use presenter.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        onCreateStartHook();
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        setContentView(createLayout());
        setUpWidgets();
        setUpListeners();
        presenter.onViewLoaded();
        restoreState(savedInstanceState);
    }

    protected void onCreateStartHook(){

    }

    /**
     * Android passes a null bundle on first creation, so overrides must handle null.
     */
    protected void restoreState(Bundle savedInstanceState){

    }

    protected abstract void setUpListeners();

    protected abstract void setUpWidgets();

    protected abstract int createLayout();


    protected abstract P createPresenter();

    @Override
    public void onNoNetworkListener() {
        Log.d("errorDownloading" ,"errror");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("errorDownloading" ,"errror");
    }


    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view nothing is hidden and the input method service is not looked up.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
