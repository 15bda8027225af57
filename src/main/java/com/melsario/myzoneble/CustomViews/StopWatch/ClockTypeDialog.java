/*
 * Dialog for choosing a clock type. Each card reports its TYPE_ constant to the listener passed to
 * getInstance and then dismisses the dialog. The card matching selectedIndex is dimmed to half
 * opacity to mark the current choice. The live-board card appears only when the injected
 * LiveBoardManager reports an active class, and injection runs at the start of onCreateView,
 * before that check.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;

import javax.inject.Inject;

public class ClockTypeDialog extends DialogFragment {

    /**
     * Codes sent to the listener; setSelectedIndex expects the same values.
     */
    private static final int TYPE_SESSION_TIME = 0;
    private static final int TYPE_COUNTDOWN = 1;
    private static final int TYPE_STOPWATCH = 2;
    private static final int TYPE_INTERVALS = 3;
    private static final int TYPE_LIVE_BOARD = 4;
    private static final int TYPE_CLOCK = 5;

    @Inject public LiveBoardManager liveBoardManager;

    /**
     * Kept in a field instead of the arguments bundle, so a dialog rebuilt by the system has no
     * listener; each click therefore checks for null.
     */
    private OnClockTypeListener listener;
    /**
     * Defaults to 0, so the session time card is dimmed unless setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public static ClockTypeDialog getInstance(OnClockTypeListener listener) {
        ClockTypeDialog clockTypeDialog = new ClockTypeDialog();
        clockTypeDialog.listener = listener;
        return clockTypeDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before liveBoardManager is read below.
        MZApplication.getMZApplication().getLiveBoardComponent().inject(this);
        // A window feature has to be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View base = inflater.inflate(R.layout.fragment_clock_type_dialog, container, false);

        View liveBoardCard = base.findViewById(R.id.liveBoardCard);
        View clockCard = base.findViewById(R.id.clockCard);
        View stopWatchCard = base.findViewById(R.id.stopWatchCard);
        View countDownCard = base.findViewById(R.id.countDownCard);
        View intervalsCard = base.findViewById(R.id.intervalsCard);
        View sessionTimeCard = base.findViewById(R.id.sessionTimeCard);

        // With no active class, the card is hidden and gets no click listener.
        if (liveBoardManager.getActiveClass() == null) {
            liveBoardCard.setVisibility(View.GONE);
        } else {
            liveBoardCard.setVisibility(View.VISIBLE);
            liveBoardCard.setOnClickListener(v -> {
                if (listener != null) listener.onClockTypeSelected(TYPE_LIVE_BOARD);
                dismiss();
            });
        }

        clockCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClockTypeSelected(TYPE_CLOCK);
                dismiss();
            }
        });

        stopWatchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClockTypeSelected(TYPE_STOPWATCH);
                dismiss();
            }
        });

        countDownCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClockTypeSelected(TYPE_COUNTDOWN);
                dismiss();
            }
        });

        intervalsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClockTypeSelected(TYPE_INTERVALS);
                dismiss();
            }
        });

        sessionTimeCard.setOnClickListener(v -> {
            if (listener != null) listener.onClockTypeSelected(TYPE_SESSION_TIME);
            dismiss();
        });

        // Every card is first reset to full opacity, so only the selected one ends up dimmed.
        clockCard.setAlpha(1f);
        stopWatchCard.setAlpha(1f);
        countDownCard.setAlpha(1f);
        intervalsCard.setAlpha(1f);
        liveBoardCard.setAlpha(1f);
        sessionTimeCard.setAlpha(1f);

        // An index outside the six codes dims no card.
        switch (selectedIndex) {
            case TYPE_CLOCK: {
                clockCard.setAlpha(0.5f);
            } break;
            case TYPE_STOPWATCH: {
                stopWatchCard.setAlpha(0.5f);
            } break;
            case TYPE_COUNTDOWN: {
                countDownCard.setAlpha(0.5f);
            } break;
            case TYPE_INTERVALS: {
                intervalsCard.setAlpha(0.5f);
            } break;
            case TYPE_LIVE_BOARD: {
                liveBoardCard.setAlpha(0.5f);
            } break;
            case TYPE_SESSION_TIME: {
                sessionTimeCard.setAlpha(0.5f);
            } break;
        }

        return base;
    }

    /**
     * The dimming is applied only in onCreateView, so this must be called before the view is
     * created.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
