/*
 * Builds a green bar titled with the my_data string, carrying one info button whose clicks are
 * forwarded to the listener's onMenuInfoClicked. Among these bars it alone overrides
 * getTextColorResurce. That gives the base builder a text color resource alongside the usual
 * background, title and button list.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderInfo;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarUploadStatusClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderUploadStatus extends FakeTopBarBuilder<BarUploadStatusClickListener> {

    public FakeTopBarBuilderUploadStatus(Context context, BarUploadStatusClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    public int getTextColorResurce() {
        return R.color.fake_top_bar_text_color;
    }


    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        // Declared outside the try, so a failure while building the info button leaves an empty
        // list with a printed stack trace, rather than an exception reaching the caller.
        ArrayList<FakeTopBarButton> rightButtons = new ArrayList<>();
        try {
            FakeButtonBuilderInfo fakeButtonBuilderInfo = getFakeButtonBuilderInfo();
            FakeTopBarButton infoButton = new FakeTopBarButton(context);
            infoButton.setBuilder(fakeButtonBuilderInfo);
            rightButtons.add(infoButton);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rightButtons;
    }

    private FakeButtonBuilderInfo getFakeButtonBuilderInfo() {
        return new FakeButtonBuilderInfo(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuInfoClicked();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainGreen;
    }

    @Override
    protected int createTitleResource() {
        return R.string.my_data;
    }
}
