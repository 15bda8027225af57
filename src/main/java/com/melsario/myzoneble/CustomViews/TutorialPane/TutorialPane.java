/*
 * Shows a step-by-step tutorial overlay made of a blurred capture of the screen, a round highlight
 * that enlarges the unblurred area around a target point, a message box and two lines joining
 * them. setData stores the steps and then either draws the first step at once or, through
 * refreshBackg, waits 800 ms on a background task, captures the activity into currentBackground
 * and then draws. showTutorialPane builds the current step, crops the highlight square and asks a
 * TutorialCalculator for positions. It then starts a chain of animations: message box, then
 * vertical line, then horizontal line, then circle expansion. Navigation moves currentItem and the
 * dot indicator and reports to PageChangedCallback, and closing fades the pane out.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Fragments.FragmentMyStats.SimplifiedAnimatorListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.DotIndicator.DotIndicator;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.veer.hiddenshot.HiddenShot;

import in.championswimmer.sfg.lib.SimpleFingerGestures;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class TutorialPane extends CardView implements RefreshBackgroudCallback {

    /**
     * Duration in ms of each line animation, of the circle expansion and of the fade in hidePane.
     */
    public static final int HIGHLIGHT_ANIMATION_DURATION = 300;
    /**
     * Used both as the message box fade duration and as its start delay, so the box is fully shown
     * 1000 ms after showMessageBox starts.
     */
    public static final int TEXT_BOX_ANIMATION_DURATION = 500;
    /**
     * Delay in ms that RefreshBckgDelayTask waits before the screen is captured.
     */
    public static final int BACKGROUND_REFRESH_DURATION = 800;
    /**
     * Activity that is captured for the background; showTutorialPane casts it to MainActivity, so
     * it must be one.
     */
    private Activity activity;
    private ImageView screenHolder;
    private ImageView bckgHolder;
    private TextView headerHolder;
    private TextView contentHolder;
    /**
     * Steps of the current tutorial; while null, as after hidePane, showTutorialPane and swipeNext
     * do nothing.
     */
    private List<TutorialDataBuilder> data;
    /**
     * Index into data. It is reset to 0 by hidePane and by setData.
     */
    private int currentItem = 0;
    /**
     * Highlight center in pane coordinates, first taken from the step and then shifted by the
     * alignments in showTutorialPane.
     */
    private int x;
    private int y;

    private SimpleFingerGestures mySfg = new SimpleFingerGestures();

    private View horizontalLine;
    private View verticalLine;
    private View messageBox;
    private View bckgFrame;
    private View closeTutorialButton;
    private ViewGroup screenHolderFrame;
    /**
     * Status bar height in px; the capture includes the status bar, so crops of it are offset by
     * this value.
     */
    private int statusBarHeight;
    /**
     * Screen height minus status bar height, used as the height of the blurred background and of
     * the area the calculator lays out in.
     */
    private int appHeight;

    /**
     * True from refreshBackg until the capture is taken; while true a left swipe is ignored,
     * though the next button still works.
     */
    private boolean refreshing;

    /**
     * Side in px of the square highlight crop, 100 dp, for example 300 px on a 3x density screen.
     */
    private int smallBitmapWidth;
    private DotIndicator adapter;
    private PageChangedCallback callback;

    /**
     * Scales bckgFrame in expandCircle; it has no listener, so cancel alone stops it.
     */
    private ObjectAnimator cicleAnimator;

    private ObjectAnimator smallBitmapAnimator;
    private ObjectAnimator horizontalLineAniamtor;
    private ObjectAnimator verticalLineAnimator;
    private ObjectAnimator messageBoxAnimator;
    /**
     * Latest capture of the activity, set only in onBackgroundRefreshed; showTutorialPane reads it
     * unchecked, so a capture must exist before a step is shown without refresh.
     */
    private Bitmap currentBackground;
    /**
     * Page index before the last navigation, reported to the callback together with the new index.
     */
    private int prevPage;

    public TutorialPane(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshing = false;
        prevPage = 0;
        init();
    }

    public TutorialPane(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshing = false;
        prevPage = 0;
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Consuming every touch keeps taps from reaching the views behind the pane.
        setOnTouchListener((view, motionEvent) -> true);
        headerHolder = findViewById(R.id.headerHolder);
        contentHolder = findViewById(R.id.contentHolder);
        horizontalLine = findViewById(R.id.horizontalLine);
        messageBox = findViewById(R.id.messageBox);
        bckgHolder = findViewById(R.id.bckgHolder);
        bckgFrame = findViewById(R.id.bckgFrame);
        screenHolder = findViewById(R.id.screenHolder);
        screenHolderFrame = findViewById(R.id.screenHolderFrame);
        verticalLine = findViewById(R.id.verticalLine);
        closeTutorialButton = findViewById(R.id.closeTutorialButton);
        TextView nextButton = findViewById(R.id.nextButton);
        RecyclerView dotsHolder = findViewById(R.id.dotsHolder);
        adapter = new DotIndicator(getContext());
        dotsHolder.setAdapter(adapter);
        dotsHolder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        initGesture();
        nextButton.setOnClickListener(view -> swipeNext());
        smallBitmapWidth = (int) Dp2PxConverter.convertDpToPixel(100.0f, getContext());


        statusBarHeight = ScreenSizeUtil.getStatusBarHeight(getContext());
        appHeight = statusBarHeight;
        // appHeight ends as screen height minus status bar height.
        appHeight = ScreenSizeUtil.getScreenHeigth(getContext()) - appHeight;

        // Stays disabled until showMessageBox starts, and each navigation disables it again, so it
        // cannot fire between steps.
        closeTutorialButton.setEnabled(false);
        closeTutorialButton.setOnClickListener(view -> {
            hidePane();
            // callback must already be set through setCallback, because it is used here without a
            // null check.
            callback.onClose();
        });
    }

    /**
     * Removes the pane at once without fading and stops any running animation; unlike hidePane it
     * keeps data and currentItem.
     */
    public void hide() {
        setVisibility(GONE);
        setAlpha(0);
        cancelAnimators();
    }

    public void hidePane() {
        data = null;
        currentItem = 0;
        // Fades from the current alpha, so a pane that is already partly faded does not jump to
        // full opacity first.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, getAlpha(), 0);
        objectAnimator.addListener(new SimplifiedAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(GONE);
                // The Wooshka menu is shown again only when the host is MainActivity and its
                // current fragment has one.
                if (getContext() instanceof MainActivity && ((MainActivity) getContext()).getCurrentFragment() != null && ((MainActivity) getContext()).getCurrentFragment().hasWooshkaMenu()) {
                    ((MainActivity) getContext()).showWooshka();
                }
            }
        });
        objectAnimator.setDuration(HIGHLIGHT_ANIMATION_DURATION);
        objectAnimator.start();
    }

    /**
     * Makes the pane visible but transparent and raises it with a 100 dp elevation, then starts
     * the delay task; the capture itself happens later in onBackgroundRefreshed on the UI thread.
     */
    public void refreshBackg(Activity activity) {
        refreshing = true;
        setAlpha(0);
        setVisibility(VISIBLE);
        setElevation((int) Dp2PxConverter.convertDpToPixel(100.0f, getContext()));
        this.activity = activity;
        // The task holds this pane as its callback, so the pane receives onBackgroundRefreshed
        // after BACKGROUND_REFRESH_DURATION.
        RefreshBckgDelayTask refreshBckgDelayTask = new RefreshBckgDelayTask(TutorialPane.this);
        refreshBckgDelayTask.execute();
    }

    @Override
    public void onBackgroundRefreshed() {
        TutorialPane.this.refreshing = false;
        // The new capture replaces the bitmap used by every later step until the next refresh, and
        // the callback hears of it before the step is drawn.
        currentBackground = HiddenShot.getInstance().buildShot(activity);
        callback.onBackgroundRefreshed(prevPage, currentItem);
        showTutorialPane();
    }

    public void setData(Activity activity, boolean showAfterRefresh, List<TutorialDataBuilder> data) {
        this.activity = activity;
        this.data = data;
        currentItem = 0;
        // One unselected dot per step; an empty list gives no dots, and showTutorialPane then
        // returns early.
        List<Boolean> dotsData = new ArrayList<>();
        for (TutorialDataBuilder builder : data) {
            dotsData.add(false);
        }
        adapter.setItems(dotsData);
        adapter.selectItem(0);
        if (showAfterRefresh) {
            refreshBackg(this.activity);
        } else {
            // Without a refresh the step is drawn on the previous capture in currentBackground.
            showTutorialPane();
        }
    }

    public void showTutorialPane() {

        MainActivity activity = (MainActivity) this.activity;

        // Stopping earlier animations first keeps their end listeners from starting the next stage
        // of an older step.
        cancelAnimators();

        // Nothing is drawn when there are no steps or the current fragment has no view; the pane
        // keeps its current state.
        if (data == null || data.size() == 0 || activity.getCurrentFragment() == null || activity.getCurrentFragment().getView() == null) {
            return;
        }
        TutorialData tutorialData = data.get(currentItem).build(this.activity);

        // A step may build to null, and the pane is then left as it is.
        if (tutorialData == null) {
            return;
        }

        setAlpha(1.0f);

        // Every part of the highlight starts hidden and is revealed later by the animation chain.
        bckgFrame.setVisibility(GONE);
        verticalLine.setVisibility(GONE);
        horizontalLine.setVisibility(GONE);
        messageBox.setVisibility(GONE);

        setVisibility(VISIBLE);

        x = tutorialData.getCiclePoint().x;
        y = tutorialData.getCiclePoint().y;




        setUpBackground(currentBackground, statusBarHeight, appHeight);

        // leftCorner holds half the crop side here and is reused below for the crop's left edge.
        int leftCorner = smallBitmapWidth / 2;
        // Moves the center half a crop inward from the target point: LEFT shifts it right, RIGHT
        // shifts it left, and other alignments leave x unchanged.
        switch (tutorialData.getHorizontalAlignment()) {
            case LEFT:
                x = x + leftCorner;
                break;
            case RIGHT:
                x = x - leftCorner;
                break;
        }

        switch (tutorialData.getVerticalAlignment()) {
            case TOP:
                y = y + leftCorner;
                break;
            case BOTTOM:
                y = y - leftCorner;
                break;
        }

        // Example with a 300 px crop: point (100, 400) with LEFT and a vertical alignment other
        // than TOP or BOTTOM gives x = 250 and y = 400 - 75 = 325, so the crop's top-left corner
        // is (100, 175).
        y = y - (int) (leftCorner * 0.5);


        int topCorner = y - leftCorner;
        leftCorner = x - leftCorner;


        headerHolder.setText(tutorialData.getHeader());
        contentHolder.setText(tutorialData.getContent());


        // Each axis is clamped to the capture; the Y start adds the status bar height because the
        // blurred background is cut from the capture starting at statusBarHeight.
        BitmapStartingPoint get = getNewBitmapStartingPoint(currentBackground.getWidth(), smallBitmapWidth, leftCorner);
        BitmapStartingPoint getY = getNewBitmapStartingPoint(currentBackground.getHeight(), smallBitmapWidth, topCorner + (int) statusBarHeight);


        Bitmap newBitmap = Bitmap.createBitmap(currentBackground, get.start, getY.start, get.size, getY.size, null, false);
        // A crop cut short at a screen edge is padded back to a full white square.
        newBitmap = addMissingBitmap(newBitmap, smallBitmapWidth, leftCorner > 0, topCorner > 0);
        if (bckgHolder != null) {
            bckgHolder.setImageBitmap(newBitmap);
        }


        // Zero scale keeps the frame invisible until expandCircle animates it from 0.38 to 1.
        bckgFrame.setX(leftCorner);

        bckgFrame.setY(topCorner);
        bckgFrame.setScaleY(0);
        bckgFrame.setScaleX(0);

        invalidate();


        // The calculator gets the shifted center, the screen width, appHeight, the message box
        // height plus 100 dp and the crop side, and returns positions for the box and the lines.
        TutorialCalculator tutorialCalculator = new CalculatorsFactory()
                .getCalculator(x, y,
                        ScreenSizeUtil.getScreenWidth(getContext()),
                        appHeight,
                        (int) (messageBox.getHeight() + (int) Dp2PxConverter.convertDpToPixel(100.0f, getContext())),
                        smallBitmapWidth);


        setUpMessageBox(tutorialCalculator);
        setUpVerticalLine(tutorialCalculator);
        setUpHorizontalLine(tutorialCalculator);
        // Starts the chain; each later stage begins in the end listener of the stage before it.
        showMessageBox();


    }

    /**
     * Only updates prevPage, the index and the dot, then reports onPageChanged; it does not redraw
     * the step itself. On the last step it closes the pane instead.
     */
    public void swipeNext() {
        if (data != null) {
            if (currentItem < data.size() - 1) {
                prevPage = currentItem;
                closeTutorialButton.setEnabled(false);
                adapter.selectItem(++currentItem);
                callback.onPageChanged(prevPage, currentItem);
            } else if (currentItem == data.size() - 1) {
                hidePane();
                callback.onClose();
            }
        }
    }

    /**
     * On the first step nothing happens.
     */
    public void swipePrev() {
        if (currentItem > 0) {
            prevPage = currentItem;
            closeTutorialButton.setEnabled(false);
            adapter.selectItem(--currentItem);
            callback.onPageChanged(prevPage, currentItem);
        }
    }

    /**
     * Draws the partial crop onto a white square whose side is the full crop side. Example with
     * side 300 and a crop 250 wide cut at the left screen edge: alignLeft is false, so the crop is
     * drawn at x = 50 and the missing left strip stays white.
     */
    private Bitmap addMissingBitmap(Bitmap newBitmap, int smallBitmapWidth, boolean alignLeft, boolean alignTop) {
        Bitmap completeBitmap = Bitmap.createBitmap(smallBitmapWidth, smallBitmapWidth, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(completeBitmap);
        canvas.drawPaint(paint);

        int bitmapX = alignLeft ? 0 : smallBitmapWidth - newBitmap.getWidth();
        int bitmapY = alignTop ? 0 : smallBitmapWidth - newBitmap.getHeight();
        canvas.drawBitmap(newBitmap, bitmapX, bitmapY, new Paint());
        return completeBitmap;
    }

    /**
     * The chain animators lose their listeners before cancel, because ObjectAnimator.cancel also
     * calls onAnimationEnd, which would otherwise start the next stage.
     */
    private void cancelAnimators() {
        if (cicleAnimator != null) {
            cicleAnimator.cancel();
        }
        if (horizontalLineAniamtor != null) {
            horizontalLineAniamtor.removeAllListeners();
            horizontalLineAniamtor.cancel();
        }
        if (verticalLineAnimator != null) {
            verticalLineAnimator.removeAllListeners();
            verticalLineAnimator.cancel();
        }
        if (messageBoxAnimator != null) {
            messageBoxAnimator.removeAllListeners();
            messageBoxAnimator.cancel();
        }
        if (smallBitmapAnimator != null) {
            smallBitmapAnimator.cancel();
        }
    }

    /**
     * The frame grows from 0.38 to 1 while the image inside shrinks from 1.8 to 1, so the image
     * starts at about 0.68 of full size and both reach 1 together after 300 ms.
     */
    private void expandCircle() {
        bckgFrame.setVisibility(VISIBLE);

        PropertyValuesHolder pvhX1;
        PropertyValuesHolder pvhY1;
        pvhX1 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.38f, 1);
        pvhY1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.38f, 1);
        cicleAnimator = ObjectAnimator.ofPropertyValuesHolder(bckgFrame, pvhX1, pvhY1);
        cicleAnimator.setDuration(HIGHLIGHT_ANIMATION_DURATION);
        cicleAnimator.setInterpolator(new DecelerateInterpolator());

        pvhX1 = PropertyValuesHolder.ofFloat(View.SCALE_X, (1.8f), 1);
        pvhY1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, (1.8f), 1);
        smallBitmapAnimator = ObjectAnimator.ofPropertyValuesHolder(bckgHolder, pvhX1, pvhY1);
        smallBitmapAnimator.setInterpolator(new DecelerateInterpolator());
        smallBitmapAnimator.setDuration(HIGHLIGHT_ANIMATION_DURATION);

        cicleAnimator.start();
        smallBitmapAnimator.start();

    }

    /**
     * Clamps a span of length smallBitmap that starts at startPoint to the range 0 to wholeBitmap.
     * With 1080 and 300: a start of -50 gives size 250 at 0, a start of 900 gives size 180 at 900,
     * and a start of 400 gives 300 at 400.
     */
    private BitmapStartingPoint getNewBitmapStartingPoint(int wholeBitmap, int smallBitmap, int startPoint) {
        int size;
        int start;
        if (startPoint < 0) {
            size = smallBitmap + startPoint;
            start = 0;
        } else if (startPoint + smallBitmap > wholeBitmap) {
            size = wholeBitmap - startPoint;
            start = startPoint;
        } else {
            size = smallBitmap;
            start = startPoint;
        }
        return new BitmapStartingPoint(size, start);
    }


    /**
     * Inflates tutorial_pane into this card; its child views are looked up later in
     * onFinishInflate.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.tutorial_pane, this);
        }
    }

    /**
     * Only a left swipe on screenHolderFrame does anything, moving to the next step unless a
     * refresh is pending; every handler returns false.
     */
    private void initGesture() {
        mySfg.setOnFingerGestureListener(new SimpleFingerGestures.OnFingerGestureListener() {

            @Override
            public boolean onSwipeLeft(int fingers, long gestureDuration, double gestureDistance) {
                if (!refreshing) {
                    swipeNext();
                }
                return false;
            }

            @Override
            public boolean onSwipeDown(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onSwipeRight(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onSwipeUp(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onPinch(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onUnpinch(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onDoubleTap(int fingers) {
                return false;
            }
        });
        screenHolderFrame.setOnTouchListener(mySfg);
    }

    /**
     * Cuts the area below the status bar, full screen width and height tall, from the capture and
     * shows it blurred with radius 10 and sampling 2.
     */
    private void setUpBackground(Bitmap background, int backgroundYStart, int height) {
        Bitmap original = Bitmap.createBitmap(background, 0, backgroundYStart, ScreenSizeUtil.getScreenWidth(getContext()), height, null, false);
        Blurry.with(getContext())
                .sampling(2)
                .radius(10)
                .from(original)
                .into(screenHolder);
        screenHolder.setVisibility(VISIBLE);
    }

    /**
     * Third stage: the line grows from 10% to full width around its pivot, then expandCircle runs.
     */
    private void showHorizontalLine() {
        horizontalLine.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(horizontalLine, View.SCALE_X, 0.1f, 1);
        this.horizontalLineAniamtor = animator;
        animator.addListener(new SimplifiedAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                expandCircle();
            }
        });
        animator.setDuration(HIGHLIGHT_ANIMATION_DURATION);
        animator.start();
    }

    /**
     * First stage: enables the close button, fades the box in over 500 ms after a 500 ms delay,
     * then starts the vertical line.
     */
    private void showMessageBox() {
        closeTutorialButton.setEnabled(true);
        messageBox.setAlpha(0);
        messageBox.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(messageBox, View.ALPHA, messageBox.getAlpha(), 1);
        animator.setDuration(TEXT_BOX_ANIMATION_DURATION);
        this.messageBoxAnimator = animator;
        animator.addListener(new SimplifiedAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                showVerticalLine();
            }
        });
        animator.setStartDelay(TEXT_BOX_ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Second stage: the line grows from 10% to full height around its pivot, then the horizontal
     * line starts.
     */
    private void showVerticalLine() {
        verticalLine.setVisibility(VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(verticalLine, View.SCALE_Y, 0.1f, 1);
        this.verticalLineAnimator = animator;
        animator.addListener(new SimplifiedAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                showHorizontalLine();
            }
        });
        animator.setDuration(HIGHLIGHT_ANIMATION_DURATION);
        animator.start();
    }

    /**
     * Must be called before any navigation, close or refresh, because callback is used unchecked.
     */
    public void setCallback(PageChangedCallback callback) {
        this.callback = callback;
    }

    private void setUpHorizontalLine(TutorialCalculator tutorialCalculator) {
        int horizontalLineY = tutorialCalculator.getHorizontalLineY();
        int horizontalLineX = tutorialCalculator.getHorizontalLineX();
        int horizontalLineWidth = tutorialCalculator.getHorizontalLineWidth();
        horizontalLine.setX(horizontalLineX);
        horizontalLine.setY(horizontalLineY);
        // The line is 5 px thick; the pivot makes its scale animation grow from the point the
        // calculator chose.
        horizontalLine.setLayoutParams(new FrameLayout.LayoutParams(horizontalLineWidth, 5));
        horizontalLine.setPivotX(tutorialCalculator.getHorizontalLinePivotX());
        horizontalLine.setVisibility(GONE);
    }

    private void setUpMessageBox(TutorialCalculator tutorialCalculator) {
        messageBox.setY(tutorialCalculator.messageBoxY);
    }

    private void setUpVerticalLine(TutorialCalculator tutorialCalculator) {
        int verticalLineHeight = tutorialCalculator.getVerticalLineHeight();
        int verticalLineY = tutorialCalculator.getVerticalLineY();
        int verticalLineX = tutorialCalculator.getVerticalLineX();
        verticalLine.setY(verticalLineY);
        verticalLine.setX(verticalLineX);
        try {
            // 40 px wide, but the scaleX of 0.1 set below draws it 4 px wide.
            verticalLine.setLayoutParams(new FrameLayout.LayoutParams(40, verticalLineHeight));
        } catch (Exception e) {
            e.printStackTrace();
        }
        verticalLine.setPivotY(tutorialCalculator.getVerticalLinePivotY());
        verticalLine.setScaleX(0.1f);
    }

    /**
     * Start and length of a crop along one axis.
     */
    private class BitmapStartingPoint {
        public int size;
        public int start;

        BitmapStartingPoint(int size, int start) {
            this.size = size;
            this.start = start;
        }
    }

    /**
     * Being static, it holds only the callback it is given and not the outer pane instance. It
     * sleeps in doInBackground and calls back from onPostExecute, which AsyncTask runs on the UI
     * thread.
     */
    private static class RefreshBckgDelayTask extends AsyncTask<Void, Void, Void> {

        private volatile RefreshBackgroudCallback callback;

        RefreshBckgDelayTask(RefreshBackgroudCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(BACKGROUND_REFRESH_DURATION);
            } catch (InterruptedException e) {
                // An interruption is only logged, and the callback still runs.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void params) {
            super.onPostExecute(params);
            if (callback != null) {
                callback.onBackgroundRefreshed();
            }
        }
    }

    /**
     * onPageChanged follows each navigation, onBackgroundRefreshed follows each capture before
     * drawing, and onClose follows closing by the button or past the last step.
     */
    public interface PageChangedCallback {
        void onPageChanged(int prevPage, int newPage);

        void onBackgroundRefreshed(int prevPage, int newPage);

        void onClose();
    }

}
