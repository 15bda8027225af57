package com.melsario.blev2;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The Nordic DFU service that DfuUploader starts. Its notification opens the belt package's own
 * activity, so this package does not depend on the app's screens.
 */
public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return TestRunnerActivity.class;
    }
}
