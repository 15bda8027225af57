// Stand-in for the BusyIndicator library (com.silverforge.controls): a spinning busy indicator.
// The callers only show and hide it, so this is a plain progress view.
package com.silverforge.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BusyIndicator extends ProgressBar {

    public BusyIndicator(Context context) {
        super(context);
    }

    public BusyIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
