package com.melsario.myzoneble.Activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * Empty activity; it runs only the base onCreate and sets no layout.
 */
public class TestRunnerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
