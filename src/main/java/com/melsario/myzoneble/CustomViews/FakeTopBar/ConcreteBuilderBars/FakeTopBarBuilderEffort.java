/*
 * Configures the green workout top bar with four buttons, listed as remote, facility, play and
 * upload, each forwarding its tap to its own method of the effort listener. The remote button is a
 * bouncing variant that reuses the upload builder class for its wiring but gets its own image and
 * view id. The upload button also gets a fixed id, so both can be located in the view hierarchy.
 * The facility button is built and included but starts gone.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.CustomViews.FakeTopBar.BouncingTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderFacility;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderPlay;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteButtonBuilders.FakeButtonBuilderUpload;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarEffortClickListener;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBarBuilderEffort extends FakeTopBarBuilder<BarEffortClickListener> {

    public FakeTopBarBuilderEffort(Context context, BarEffortClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    protected ArrayList<FakeTopBarButton> createButtons() {
        ArrayList<FakeTopBarButton> buttons = new ArrayList<>();

        try {

            // Builders are made first, then the buttons, then their settings, with every add
            // coming last, so an exception at any earlier step returns an empty list.
            FakeButtonBuilderPlay builderButtonPlay = this.getFakeButtonBuilderPlay();
            FakeButtonBuilderFacility builderButtonFacility = this.getFakeButtonBuilderFacility();
            FakeButtonBuilderUpload builderButtonUpload = this.getFakeButtonBuilderUpload();
            FakeButtonBuilderUpload builderButtonMZRemote = this.getFakeButtonBuilderMZRemote();

            FakeTopBarButton buttonFacility = new FakeTopBarButton(context);
            FakeTopBarButton buttonPlay = new FakeTopBarButton(context);
            FakeTopBarButton buttonUpload = new FakeTopBarButton(context);
            BouncingTopBarButton buttonMZRemote = new BouncingTopBarButton(context);

            buttonFacility.setBuilder(builderButtonFacility);
            // GONE keeps the button in the list while it takes no layout space until its
            // visibility is changed.
            buttonFacility.setVisibility(View.GONE);
            buttonUpload.setBuilder(builderButtonUpload);
            buttonPlay.setBuilder(builderButtonPlay);
            // The remote button reuses the upload builder class; only the listener from
            // getFakeButtonBuilderMZRemote sets its tap apart, and setButtonImage below gives it
            // its own drawable.
            buttonMZRemote.setBuilder(builderButtonMZRemote);

            // These ids let the remote and upload buttons be found with findViewById.
            buttonMZRemote.setId(R.id.mzremoteButton);
            buttonMZRemote.setVisibility(View.VISIBLE);
            buttonMZRemote.setButtonImage(R.drawable.ic_view_module_black_24dp);

            buttonUpload.setId(R.id.uploadConnectedSensorsButton);

            // List order, not creation order, decides the sequence handed to the base class:
            // remote, facility, play, upload.
            buttons.add(buttonMZRemote);
            buttons.add(buttonFacility);
            buttons.add(buttonPlay);
            buttons.add(buttonUpload);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return buttons;
    }

    private FakeButtonBuilderFacility getFakeButtonBuilderFacility() {
        return new FakeButtonBuilderFacility(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuFacilityClicked();
            }
        });
    }

    private FakeButtonBuilderPlay getFakeButtonBuilderPlay() {
        return new FakeButtonBuilderPlay(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuPlayClicked();
            }
        });
    }

    private FakeButtonBuilderUpload getFakeButtonBuilderUpload() {
        return new FakeButtonBuilderUpload(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onMenuUploadClicked();
            }
        });
    }

    /**
     * Returns the upload builder type, but its handler calls onClickMZRemoteButton, so it carries
     * the remote action despite the type.
     */
    private FakeButtonBuilderUpload getFakeButtonBuilderMZRemote() {
        return new FakeButtonBuilderUpload(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickMZRemoteButton();
            }
        });
    }

    @Override
    protected int createBckgColorResource() {
        return R.color.mainGreen;
    }

    @Override
    protected int createTitleResource() {
        return R.string.workout;
    }
}
