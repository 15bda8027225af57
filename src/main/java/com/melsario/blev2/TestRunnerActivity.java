/*
 * Activity that only runs the base onCreate, with no layout or behaviour of its own.
 */
package com.melsario.blev2;

import android.app.Activity;
import android.os.Bundle;

public class TestRunnerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
