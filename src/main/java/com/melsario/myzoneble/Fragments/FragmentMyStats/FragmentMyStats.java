/*
 * Shows a user stats screen: a banner and profile image, status and target progress wheels with
 * animated MEP counts, a horizontal bar chart for a chosen timespan, and an animated total.
 * initialize binds the widgets, sets up the chart and wires listeners that pass clicks, swipes,
 * pull-to-refresh and wheel completion on to the controller. The controller then drives
 * updateView, which reads flags and values from the view model and applies them to the widgets.
 * Counters are animated by ObjectAnimator through the public get/set pairs for
 * statusAnimatedValue, targetAnimatedValue and totalAnimatedValue. The photo picker subscription
 * lives from onStart to onStop.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.CustomViews.user_progress.UserProgressView;
import com.melsario.myzoneble.CustomViews.user_progress.UserTotalView;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Fragments.FragmentMyStats.Animators.HideTargetWheelAnimatorCreator;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Staticts.TestSettings;
import com.melsario.myzoneble.Utils.ColorUtilKt;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.VMFactoryProviders.GetMyStatsFactoryProvider;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerConfig;

import in.championswimmer.sfg.lib.SimpleFingerGestures;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The fields view, viewModel, controller and swiper are not declared here and come from the base
 * class; the controller and view model supply every value and flag this fragment shows.
 */
public class FragmentMyStats extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> {
    /**
     * Tag passed with the profile photo picker request in updateView.
     */
    public static final String TAG_PROFILE_PHOTO = "profile_photo";
    /**
     * Tag passed with the banner photo picker request, which also gets its own PhotoPickerConfig.
     */
    public static final String TAG_BANNER_PHOTO = "banner_photo";
    /**
     * Length in milliseconds of each half of a swipe: the slide out, and then the slide back in,
     * which is delayed by the same amount.
     */
    private static final int SWIPE_DURATION = 300;
    /**
     * Filled by the photo picker component injection at the start of initialize; onStart and
     * updateView rely on it being set.
     */
    @Inject
    public IPhotoPicker photoPicker;
    float pressToCentreOfButtonOffset = 0;
    private TextView statusValueHolder;
    private TextView targetValueHolder;
    private TextView statusNeeded;
    private TextView targetNeeded;
    private View statusHeader;
    private View targetHeader;
    private View statusChecked;
    private View targetChecked;
    private UserProgressView statusWheel;
    private UserProgressView targetWheel;
    private HorizontalBarChart chart;

    private UserTotalView statsTotalWheel;
    private TextView captionHolder;

    private TextView rankHolder;

    private View dataArea;
    private View totalWheelFrame;
    private View swipableArea;
    private Button buttonMonth;
    private Button buttonWeek;
    private Button buttonYear;
    private Button buttonTotal;
    private View mainScroll;
    private View chartBottomPadding;

    /**
     * Gesture detector installed as the touch listener of mainScroll; only left and right swipes
     * do anything.
     */
    private SimpleFingerGestures mySfg = new SimpleFingerGestures();
    private View leftGraphSection;

    private TextView noDataMessage;
    private TextView bestHolder;
    private TextView worstHolder;
    private TextView averageHolder;
    private CardView mepsDot;
    private CardView movesDot;
    private CardView caloriesDot;
    private CardView motionDot;

    private CardView rankStroke;
    private ImageView bannerHolder;
    private ImageView profileImageHolder;
    private Disposable pickedPhotoObserver;
    private TextView totalValueHolder;
    /**
     * Backing values for the animated properties; ObjectAnimator reads and writes them through the
     * matching getters and setters by name.
     */
    private int statusAnimatedValue;
    private int targetAnimatedValue;
    private int totalAnimatedValue;

    /**
     * The argument is not read; each call returns a new instance.
     */
    public static FragmentMyStats getFragment(Object intent) {
        return new FragmentMyStats();
    }

    /**
     * Builds the decimal string, then inserts the separator from the right so that earlier insert
     * positions stay valid. For 1234567 with 3 digits: length 7, (7-1)/3 = 2 separators, inserted
     * at index 4 and then 1, giving "1,234,567". For 123456 the result is one separator at index
     * 3, "123,456", and numbers of 3 or fewer characters are returned unchanged.
     */
    private static <T extends Number> String insertDividerBetweenEveryNDigits(T number, int digits, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(number);
        int length = builder.length();
        if (length > digits) {
            // Subtracting 1 stops a separator being put in front of the first digit when the
            // length is an exact multiple of digits.
            int separatorNumber = (length - 1) / digits;
            for (int index = 1; index <= separatorNumber; index++) {
                builder.insert(length - digits * index, separator);
            }
        }
        return builder.toString();
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    protected void initialize() {
        // Injection runs before anything else, so photoPicker is set before super.initialize,
        // updateView or onStart use it.
        MZApplication.getMZApplication().getPhotoPickerComponent().inject(this);
        super.initialize();
        // The refresh request is sent before the widgets are bound, so any updateView that runs
        // now will throw on a null widget; updateView's outer try/catch absorbs that.
        controller.onRefresh();
        hideLoadingScreen();
        // setUpWidgets must run before setUpListeners, because the listeners are attached to the
        // widgets and swiper that it assigns.
        setUpWidgets();
        setUpListeners();
        hideLoadingScreen();
        controller.onViewReady();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_my_stats;
    }

    @Override
    public void updateView() {
        super.updateView();
        try {


            if (viewModel == null) {
                return;
            }

            // Only one picker opens per update: a profile request takes priority over a banner
            // request.
            if (viewModel.pickProfileImage()) {
                photoPicker.show(getActivity(), TAG_PROFILE_PHOTO);
            } else if (viewModel.pickBannerImage()) {
                photoPicker.show(getActivity(), new PhotoPickerConfig(11, 4), TAG_BANNER_PHOTO);
            }

            // Kept in its own try so a failure while selecting buttons does not skip the banner,
            // wheel, chart and rank updates below.
            try {
                buttonMonth.setSelected(viewModel.getMonthButtonSelected());
                buttonWeek.setSelected(viewModel.getWeekButtonSelected());
                buttonYear.setSelected(viewModel.getYearButtonSelected());
                buttonTotal.setSelected(viewModel.getTotalButtonSelected());
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (rankHolder != null && viewModel != null) {
                rankHolder.setTextColor(viewModel.getRankTextColor());
            }
            if (viewModel.bannerObtained()) {
                bannerHolder.setImageBitmap(ImageHolders.getInstance().getWooshkaBanner());
            }
            if (viewModel.profileObtained()) {
                ImageViewExtensionKt.drawProfileImageAndCache(profileImageHolder, Profile.getInstance().get().getGuid(), false);

            }

            // The needed texts are hidden first and then faded back in by animateNeededText after
            // the wheels start, so the old text never shows next to the new percentages.
            if (viewModel.animateWheels()) {
                targetNeeded.setAlpha(0);
                statusNeeded.setAlpha(0);

                statusWheel.updateDisplay(viewModel.getStatusPercentage(), true);
                targetWheel.updateDisplay(viewModel.getTargetPercentage(), true);
                statusNeeded.setText(viewModel.getStatusNeededText());
                targetNeeded.setText(viewModel.getTargetNeededText());

                animateTargetText();
                animateSatusText();
                animateNeededText();
                updateValues();
            }

            // Each hide step swaps a wheel for its checked view through the same animator creator.
            if (viewModel.hideStatusWheel()) {
                hideStatusWheel();
            }
            if (viewModel.hideTargetWheel()) {
                hideTargetWheel();
            }

            // Chart values can also be refreshed without replaying the wheel animations; when both
            // flags are set, updateValues runs twice.
            if (viewModel.updateCharts()) {
                updateValues();
            }

            // The rank label and its card stroke use the same rank colour, so the stroke and the
            // label background always match.
            rankHolder.setVisibility(viewModel.getRankTextVisibility());
            rankHolder.setText(viewModel.getRankText());
            rankHolder.setBackgroundColor(viewModel.getRankColor());
            rankStroke.setCardBackgroundColor(viewModel.getRankColor());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Redraws the profile image; called in onStart so the image is current each time the screen
     * returns.
     */
    public void updateProfileImage() {
        ImageViewExtensionKt.drawProfileImage(profileImageHolder);

    }

    @Override
    public void onStart() {
        super.onStart();
        pickedPhotoObserver = photoPicker.observePickedPhoto(controller::onPickedPhoto);
        updateProfileImage();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pickedPhotoObserver != null) pickedPhotoObserver.dispose();
    }

    //Animations
    private void animateNeededText() {
        ObjectAnimator statusAnim = ObjectAnimator.ofFloat(statusNeeded, View.ALPHA, 0.0f, 1.0f);
        statusAnim.setStartDelay(700);
        statusAnim.setInterpolator(new AccelerateInterpolator());
        statusAnim.setDuration(500);


        ObjectAnimator targetAnim = ObjectAnimator.ofFloat(targetNeeded, View.ALPHA, 0.0f, 1.0f);
        targetAnim.setInterpolator(new AccelerateInterpolator());
        targetAnim.setStartDelay(700);
        targetAnim.setDuration(500);

        statusAnim.start();
        targetAnim.start();
    }


    /**
     * Counts the status text up from 0 to the month MEP value of the Home headline over 1500 ms,
     * or to 0 when Home or its headline is missing. ObjectAnimator calls setStatusAnimatedValue on
     * each frame, so renaming that setter would stop the animation.
     */
    private void animateSatusText() {
        StateManager.restoreHome();
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "statusAnimatedValue", 0, Home.getInstance().get() != null && Home.getInstance().get().getHomeHeadline() != null ? Home.getInstance().get().getHomeHeadline().getMonthMEP() : 0);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Works like the status animation but drives setTargetAnimatedValue, and it also counts up to
     * the month MEP headline value.
     */
    private void animateTargetText() {
        StateManager.restoreHome();

        ObjectAnimator animator = ObjectAnimator.ofInt(this, "targetAnimatedValue", 0, Home.getInstance().get() != null && Home.getInstance().get().getHomeHeadline() != null ? Home.getInstance().get().getHomeHeadline().getMonthMEP() : 0);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Counts the total up to viewModel.getTotalValue(); in test mode the duration is 0, so the
     * final value is set at once.
     */
    private void animateTotalText() {

        ObjectAnimator animator = ObjectAnimator.ofInt(this, "totalAnimatedValue", 0, viewModel.getTotalValue());
        animator.setDuration(TestSettings.getInstance().isTest() ? 0 : 1700);
        animator.setInterpolator(new DecelerateInterpolator(1.2f));
        animator.start();
    }

    /**
     * Maps an x position to an angle from 180 down to 0: x = 0 gives 180, x = width / 2 gives 90
     * and x = width gives 0.
     */
    private float calculateDraggableButtonRotataion(float varX) {
        return 180 * (1 - varX / ScreenSizeUtil.getScreenWidth(getActivity()));
    }

    private void hideStatusWheel() {
        new HideTargetWheelAnimatorCreator().start(statusWheel, statusChecked);
    }

    private void hideTargetWheel() {
        new HideTargetWheelAnimatorCreator().start(targetWheel, targetChecked);
    }


    /**
     * Runs on a right swipe: slides swipableArea out to the right, switches to the previous unit
     * type when that slide ends, and then slides it in from the left. Because the unit type
     * changes only at the end of the first animation, the content swaps while it is off screen.
     */
    private void moveToNextValues() {
        final int screenWidth = ScreenSizeUtil.getScreenWidth(getActivity());
        final ObjectAnimator moveDisapear = ObjectAnimator.ofFloat(swipableArea, "x", 0, screenWidth);
        final ObjectAnimator moveApear = ObjectAnimator.ofFloat(swipableArea, "x", -screenWidth, 0);
        moveDisapear.addListener(new SimplifiedAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                controller.changeToPrevUnitType();
            }
        });


        moveDisapear.setDuration(SWIPE_DURATION);
        moveApear.setDuration(SWIPE_DURATION);
        // The second animation is started now but delayed by one swipe length, so it begins just
        // as the first one ends.
        moveApear.setStartDelay(SWIPE_DURATION);
        moveDisapear.start();
        moveApear.start();
    }

    /**
     * Mirror of moveToNextValues for a left swipe: slides out to the left, switches to the next
     * unit type on the controller, and slides back in from the right.
     */
    private void moveToPrevValues() {
        final int screenWidth = ScreenSizeUtil.getScreenWidth(getActivity());
        final ObjectAnimator moveDisapear = ObjectAnimator.ofFloat(swipableArea, "x", 0, -screenWidth);
        final ObjectAnimator moveApear = ObjectAnimator.ofFloat(swipableArea, "x", screenWidth, 0);
        moveDisapear.setDuration(SWIPE_DURATION);
        moveDisapear.addListener(new SimplifiedAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                controller.changeToNextUnitType();
            }
        });
        moveApear.setDuration(SWIPE_DURATION);
        moveApear.setStartDelay(SWIPE_DURATION);
        moveDisapear.start();
        moveApear.start();

    }

    /**
     * Wires each widget event to a controller call; the widgets and swiper must already be bound.
     */
    private void setUpListeners() {
        swiper.setColorSchemeResources(R.color.black, R.color.wooshka_circle_color);
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The status wheel is shown again and its checked view hidden before refreshing,
                // undoing an earlier hideStatusWheel so the wheel can animate again.
                statusChecked.setVisibility(View.GONE);
                statusWheel.setVisibility(View.VISIBLE);
                controller.onRefresh();
            }
        });

        bannerHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onBannerClicked();
            }
        });

        // The wheels report the end of their fill animation to the controller, which can then
        // raise the hide flags that updateView acts on. These Kotlin Function0 callbacks return
        // null for Unit.
        targetWheel.setOnAnimationFinished(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                controller.targetWheelCompleteReached();
                return null;
            }
        });
        statusWheel.setOnAnimationFinished(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                controller.statusWheelCompleteReached();
                return null;
            }
        });
        profileImageHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onProfileHolderClicked();
            }
        });

        // Every callback returns false, so no gesture is consumed. Left and right swipes only
        // start the slide animations.
        mySfg.setOnFingerGestureListener(new SimpleFingerGestures.OnFingerGestureListener() {
            @Override
            public boolean onSwipeUp(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onSwipeDown(int fingers, long gestureDuration, double gestureDistance) {
                return false;
            }

            @Override
            public boolean onSwipeLeft(int fingers, long gestureDuration, double gestureDistance) {
                moveToPrevValues();
                return false;
            }

            @Override
            public boolean onSwipeRight(int fingers, long gestureDuration, double gestureDistance) {
                moveToNextValues();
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
        // Each timespan button passes its own StatsTimespanType to the controller; which button is
        // selected is set back in updateView from the view model.
        buttonWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onTimespanButtonClicked(StatsTimespanType.WEEK);
            }
        });
        buttonMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onTimespanButtonClicked(StatsTimespanType.MONTH);
            }
        });

        buttonYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onTimespanButtonClicked(StatsTimespanType.YEAR);
            }
        });
        buttonTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.onTimespanButtonClicked(StatsTimespanType.TOTAL);
            }
        });


        // The gesture detector listens on the main scroll view, so swipes anywhere on the page
        // change the unit type.
        mainScroll.setOnTouchListener(mySfg);


    }

    /**
     * Finds every widget in the inflated layout, sizes the banner and status wheel, sets up the
     * chart, and warns when stored data may be stale.
     */
    private void setUpWidgets() {

        mepsDot = (CardView) view.findViewById(R.id.mepsDot);
        caloriesDot = (CardView) view.findViewById(R.id.caloriesDot);
        movesDot = (CardView) view.findViewById(R.id.movesDot);
        motionDot = (CardView) view.findViewById(R.id.motionDot);
        chartBottomPadding = view.findViewById(R.id.chartBottomPadding);
        mainScroll = view.findViewById(R.id.mainScroll);


        new GetMyStatsFactoryProvider().fetch(this);
        chart = (HorizontalBarChart) view.findViewById(R.id.chart);
        swipableArea = view.findViewById(R.id.swipableArea);
        leftGraphSection = view.findViewById(R.id.leftGraphSection);
        bannerHolder = (ImageView) view.findViewById(R.id.bannerHolder);
        profileImageHolder = (ImageView) view.findViewById(R.id.profileImageHolder);
        rankStroke = view.findViewById(R.id.rankStroke);
        rankHolder = (TextView) view.findViewById(R.id.rankHolder);

        // The banner height comes from the controller; updateValues uses the same value when
        // working out the bottom padding.
        bannerHolder.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) controller.getBanerHeight()));
        targetWheel = (UserProgressView) view.findViewById(R.id.targetWheel);
        statusWheel = (UserProgressView) view.findViewById(R.id.statusWheel);
        statusValueHolder = (TextView) view.findViewById(R.id.statusValueHolder);
        targetValueHolder = (TextView) view.findViewById(R.id.targetValueHolder);
        targetNeeded = (TextView) view.findViewById(R.id.targetNeeded);
        statusNeeded = (TextView) view.findViewById(R.id.statusNeeded);

        targetChecked = view.findViewById(R.id.targetChecked);
        statusChecked = view.findViewById(R.id.statusChecked);


        statsTotalWheel = (UserTotalView) view.findViewById(R.id.statsTotalWheel);


        buttonWeek = (Button) view.findViewById(R.id.buttonWeek);
        buttonMonth = (Button) view.findViewById(R.id.buttonMonth);
        buttonYear = (Button) view.findViewById(R.id.buttonYear);
        buttonTotal = (Button) view.findViewById(R.id.buttonTotal);
        totalValueHolder = (TextView) view.findViewById(R.id.totalValueHolder);
        captionHolder = (TextView) view.findViewById(R.id.captionHolder);
        noDataMessage = (TextView) view.findViewById(R.id.noDataMessage);


        bestHolder = (TextView) view.findViewById(R.id.bestHolder);
        worstHolder = (TextView) view.findViewById(R.id.worstHolder);
        averageHolder = (TextView) view.findViewById(R.id.averageHolder);
        dataArea = view.findViewById(R.id.dataArea);
        totalWheelFrame = view.findViewById(R.id.totalWheelFrame);
        swiper = (SwipeRefreshLayout) view.findViewById(R.id.swiper);

        // Copies the layout width into the height so the status wheel is laid out square.
        statusWheel.getLayoutParams().height = statusWheel.getLayoutParams().width;

        // The chart is display only: legend, description, highlighting, scaling, zooming and touch
        // are all turned off.
        chart.getLegend().setEnabled(false);
        chart.setDescription(new Description());
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        // On a horizontal bar chart the X axis holds the category labels along the left side.
        XAxis leftAxis = chart.getXAxis();
        leftAxis.setAxisMinValue(0f);
        leftAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        leftAxis.setAxisLineColor(ColorUtilKt.getColor(getContext(), R.color.mainLigthGrey));
        leftAxis.setTextColor(ColorUtilKt.getColor(getContext(), R.color.data_text_header));
        leftAxis.setDrawGridLines(false);

        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setDrawGridLines(false);
        // This overrides the minimum of 0 set above on the same axis, leaving half a category of
        // room before the first bar.
        chart.getXAxis().setAxisMinValue(-0.5f);
        chart.getAxisRight().setAxisMinValue(0f);
        chart.getAxisRight().setTextSize(20f);
        chart.getAxisLeft().setAxisMinValue(0f);
        chart.setEnabled(false);
        chart.setTouchEnabled(false);

        // The last refresh date is stored per token and compared as a string with today's date in
        // yyyy-MM-dd form, where string order matches date order. An older stored date shows the
        // out-of-date toast; if reading or comparing throws, the exception is printed and no toast
        // appears.
        String lastRefreshed = SharedPreferencesUtil.getString(MZApplication.getContext(), "last_refreshed_date" + TokenHolder.getInstance().getToken());
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            if (lastRefreshed.compareTo(df.format(new Date())) < 0) {
                Toast.makeText(getActivity(), R.string.data_may_be_out_of_date, Toast.LENGTH_LONG).show();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the chart and summary values from the view model, then works out the bottom padding
     * so the page either fits the screen or can scroll the banner away.
     */
    private void updateValues() {
        // Clearing first drops the previous timespan's data before new data and labels are set.
        chart.clear();

        movesDot.setCardBackgroundColor(viewModel.getMovesDotColor());
        caloriesDot.setCardBackgroundColor(viewModel.getCaloriesDotColor());
        mepsDot.setCardBackgroundColor(viewModel.getMepsDotColor());
        motionDot.setCardBackgroundColor(viewModel.getMotionDotColor());

        noDataMessage.setText(viewModel.getNoDataMessageText());
        noDataMessage.setVisibility(viewModel.getNoDataMessageVisibility());
        chart.setVisibility(viewModel.getChartVisibility());
        // The data area and the total wheel frame follow the chart's visibility, so they all
        // appear and hide together.
        dataArea.setVisibility(viewModel.getChartVisibility());
        totalWheelFrame.setVisibility(viewModel.getChartVisibility());
        averageHolder.setText(viewModel.getAverage());
        bestHolder.setText(viewModel.getBestString());
        worstHolder.setText(viewModel.getWorstString());

        int additionalChartArea = 0;
        if (chart != null) {

            if (chart.getAxisLeft() != null) {
                chart.getAxisLeft().setAxisMaxValue(viewModel.getCurrentChartMaximum());
                chart.getAxisLeft().setTextColor(ColorUtilKt.getColor(getContext(), R.color.data_text_header));
            }
            if (viewModel.getBarData() != null) {
                chart.setData(viewModel.getBarData());
            }
            if (viewModel.getLabels() != null) {
                chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(viewModel.getLabels()));
                int labelsNumber = viewModel.getLabels().length;
                // With fewer than 2 labels a granularity of 1 keeps the axis from repeating one
                // label at fractional steps; otherwise one label is forced per entry.
                if (labelsNumber < 2) {
                    chart.getXAxis().setGranularity(1f);
                } else {
                    chart.getXAxis().setLabelCount(labelsNumber);
                }
            }

            if (chart.getData() != null && chart.getData().getDataSets() != null && chart.getData().getDataSets().size() > 0) {
                chart.getData().getDataSets().get(0).setValueTextSize(10);
                chart.getData().getDataSets().get(0).setValueTextColor(ColorUtilKt.getColor(getContext(), R.color.data_text_light));
            }

            // Chart height is 28 dp per entry plus 10 dp: for 7 entries that is 7 * 28 + 10 = 206
            // dp, converted to pixels. additionalChartArea keeps this so the page height below
            // counts it, and stays 0 when there is no bar data.
            if (viewModel.getBarData() != null && viewModel.getBarData().getDataSets() != null && viewModel.getBarData().getDataSets().size() > 0) {
                int chartToadition = viewModel.getBarData().getDataSets().get(0).getEntryCount() * (int) Dp2PxConverter.convertDpToPixel(28, getActivity()) + (int) Dp2PxConverter.convertDpToPixel(10, getActivity());
                additionalChartArea = chartToadition;
                chart.getLayoutParams().height = chartToadition;
            }

            // Limit lines are always removed first so repeated updates do not pile up; the target
            // and status lines are added back only when a status line exists.
            if (chart.getAxisLeft() != null) {
                if (viewModel.getLimitLineStatus() != null) {
                    chart.getAxisLeft().removeAllLimitLines();
                    chart.getAxisLeft().addLimitLine(viewModel.getLimitLineTarget());
                    chart.getAxisLeft().addLimitLine(viewModel.getLimitLineStatus());
                } else {
                    chart.getAxisLeft().removeAllLimitLines();
                }
            }
            chart.invalidate();
            chart.animateY(600);
        }

        animateTotalText();

        // The total wheel is always drawn full at 100.
        statsTotalWheel.updateDisplay(100, true);
        captionHolder.setText(viewModel.getCaption());
        //ugly height change
        int textViewHeight = ScreenSizeUtil.getTextViewHeight(getActivity(), captionHolder.getText().toString(), (int) captionHolder.getTextSize());
        // The caption height is measured from its text so a wrapped caption adds to the height of
        // the swipeable area.
        int swipeableAreaHeight = (int) Dp2PxConverter.convertDpToPixel(205, getActivity()) + textViewHeight + additionalChartArea;


        int rowsAreaheight = ScreenSizeUtil.getScreenHeigth(getActivity()) - ScreenSizeUtil.getStatusBarHeight(getActivity());
        int profileImageHeight = (int) Dp2PxConverter.convertDpToPixel(170, getActivity());
        // totalHeight is the banner plus the swipeable area plus 170 dp for the profile block,
        // compared with the screen height minus the status bar.
        int totalHeight = (int) (controller.getBanerHeight() + swipeableAreaHeight + profileImageHeight);

        // Three cases: if everything fits, no padding. If the page overflows by less than 150 px,
        // the padding is sized so that everything below the banner plus the padding fills the
        // visible area. For example, with a visible area of 1800, a banner of 400, a swipeable
        // area of 1000 and a profile block of 500, the overflow is 100 and the padding is 1800 -
        // 1500 = 300. Larger overflows get a fixed 20 dp.
        if (totalHeight < rowsAreaheight) {
            chartBottomPadding.getLayoutParams().height = 0;
            Log.d("msfun", "all page fit");
        } else {
            int diffrence = totalHeight - rowsAreaheight;
            if (diffrence < 150) {
                Log.d("msfun", "profile: " + profileImageHeight);
                Log.d("msfun", "swipable: " + swipeableAreaHeight);
                chartBottomPadding.getLayoutParams().height = rowsAreaheight - (swipeableAreaHeight + profileImageHeight);
            } else {
                Log.d("msfun", "banner easly hidden");
                chartBottomPadding.getLayoutParams().height = (int) Dp2PxConverter.convertDpToPixel(20, getActivity());
            }
        }
    }

    public int getStatusAnimatedValue() {
        return statusAnimatedValue;
    }

    /**
     * Called by the status ObjectAnimator on each frame; shows the value with the MEPs label on a
     * second line. getActivity() can be null after detach, so the text update is guarded and the
     * exception printed.
     */
    public void setStatusAnimatedValue(int statusAnimatedValue) {
        this.statusAnimatedValue = statusAnimatedValue;
        try {
            statusValueHolder.setText(statusAnimatedValue + "\n" + getActivity().getString(R.string.meps));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        statusValueHolder.invalidate();
    }

    public int getTargetAnimatedValue() {
        return targetAnimatedValue;
    }

    /**
     * Called by the target ObjectAnimator on each frame; formats its text the same way as the
     * status value.
     */
    public void setTargetAnimatedValue(int targetAnimatedValue) {
        this.targetAnimatedValue = targetAnimatedValue;
        try {
            targetValueHolder.setText(targetAnimatedValue + "\n" + getActivity().getString(R.string.meps));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        targetValueHolder.invalidate();
    }

    public int getTotalAnimatedValue() {
        return totalAnimatedValue;
    }

    /**
     * Called by the total ObjectAnimator on each frame; groups digits in threes with commas, so
     * 12345 shows as "12,345".
     */
    public void setTotalAnimatedValue(int totalAnimatedValue) {
        this.totalAnimatedValue = totalAnimatedValue;
        totalValueHolder.setText(insertDividerBetweenEveryNDigits(totalAnimatedValue, 3, ","));
        totalValueHolder.invalidate();
    }

}
