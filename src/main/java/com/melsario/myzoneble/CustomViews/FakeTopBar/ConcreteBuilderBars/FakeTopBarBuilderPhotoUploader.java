/*
 * Builds the top bar for the photo-taking screen: a grey bar titled with the take_new_photo string
 * and a single done button. createButtons wraps a done-button builder around a click handler that
 * forwards to the listener given at construction. The base FakeTopBarBuilder receives the button
 * list, the background color resource and the title resource.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderDone;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarPhotoUploaderClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderPhotoUploader extends FakeTopBarBuilder<BarPhotoUploaderClickListener> {

    public FakeTopBarBuilderPhotoUploader(Context context, BarPhotoUploaderClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        // The list is created before the try, so a failure while making the button still returns a
        // non-null list (empty in that case) and only prints a stack trace.
        ArrayList<FakeTopBarButton> rightButtons = new ArrayList<>();
        try {
            FakeButtonBuilderDone fakeButtonBuilderDone = getFakeButtonBuilderDone();
            FakeTopBarButton doneButton = new FakeTopBarButton(context);
            doneButton.setBuilder(fakeButtonBuilderDone);
            rightButtons.add(doneButton);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rightButtons;
    }

    private FakeButtonBuilderDone getFakeButtonBuilderDone() {
        // The anonymous handler reads clickListener when the button is clicked, not when the
        // builder is made, and forwards each tap to onMenuDoneClicked.
        return new FakeButtonBuilderDone(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuDoneClicked();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainGrey;
    }

    @Override
    protected int createTitleResource() {
        return R.string.take_new_photo;
    }
}
