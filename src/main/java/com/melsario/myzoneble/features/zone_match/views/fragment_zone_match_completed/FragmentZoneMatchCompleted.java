/*
 * Shows the results screen after a zone match or a heart-rate recovery fitness test and turns
 * those results into a shareable image. The fragment is a passive view: its presenter, built in
 * createPresenter, calls the FragmentCallback methods to fill text views, four bar charts, the
 * star rating and the ranking list. initialize looks up every view field, so it must run before
 * any of those callbacks arrive; it also hands the ranking adapter to the presenter. A separate
 * share area repeats the visible numbers, which is why most setters write the same text twice;
 * shareResult and postItToFeed snapshot that area, the first for the sharing panel and the second
 * as a Base64 PNG sent through FoodshotsUploadManager, whose outcome returns in
 * onFoodshotProcessed.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderZoneMatchCompleted;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.DialogFragments.DialogFragmentFitnessTestAccuracyInfo;
import com.melsario.myzoneble.DialogFragments.DialogFragmentRateZoneMatch;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_ranking.ZoneMatchRankingAdapter;
import com.melsario.myzoneble.Room2.ZoneMatchRating;
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.extensions.ViewExtensionsKt;
import com.melsario.myzoneble.features.fitness_test.live_data.CardiovascularFitness;
import com.melsario.myzoneble.features.fitness_test.view.CardiovascularFitnessView;
import com.melsario.myzoneble.features.sharing_panel.view.FragmentCustomSharingPanel;
import com.melsario.myzoneble.features.zone_match.data.MZFitnessTest;
import com.melsario.myzoneble.features.zone_match.data.OldMZFitnessTest;
import com.melsario.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class FragmentZoneMatchCompleted
        extends NavigationFragmentBaseMVP<FragmentPresenter>
        implements FragmentCallback,
                   IFoodshotUploadingManagerListener
{
    /**
     * Binds every view field, sets up the four charts and wires the click listeners.
     * setUpRankingList calls the presenter directly, so the presenter must already exist when this
     * runs.
     */
    @Override
    protected void initialize()
    {
        super.initialize();

        addToFeedButton = view.findViewById(R.id.postItButton);
        rankingListHolder = view.findViewById(R.id.rankingListHolder);
        shareClassNameHolder = view.findViewById(R.id.shareClassNameHolder);
        likeAniamtion = view.findViewById(R.id.likeAnimationHolder);
        zoneChart = view.findViewById(R.id.chartHolder);
        shareZoneChart = view.findViewById(R.id.shareChartHolder);
        classNameHolder = view.findViewById(R.id.classNameHolder);
        scoreHolder = view.findViewById(R.id.scoreHolder);
        rankHolder = view.findViewById(R.id.rankingHolder);
        likeButton = view.findViewById(R.id.likeButton);
        // The lambda parameter shadows the view field; the click is only forwarded to the
        // presenter, which decides between liking and unliking.
        likeButton.setOnClickListener(view -> presenter.onLikeClicked());
        View starsHolder = view.findViewById(R.id.starsHolder);
        starsHolder.setOnClickListener(view -> presenter.onRatingBarClicked());
        shareScoreHolder = view.findViewById(R.id.shareScoreHolder);
        chartScoreHolder = view.findViewById(R.id.chartScoreHolder);
        summaryHeader = view.findViewById(R.id.summaryHeader);

        cardiovascularFitnessView = view.findViewById(R.id.cardiovascularFitnessLayout);
        cardiovascularFitnessCard = view.findViewById(R.id.cardiovascularFitnessCard);

        cardioScoreTitle = view.findViewById(R.id.cardioScoreTitle);
        zoneMatchScoreTitle = view.findViewById(R.id.zoneMatchScoreTitle);
        cardioPercentileLabel = view.findViewById(R.id.cardioPercentileLabel);
        rankLabel = view.findViewById(R.id.rankLabel);

        debugCarg = view.findViewById(R.id.debugCard);
        debugHrr1 = view.findViewById(R.id.debugHrr1);
        debugHrr2 = view.findViewById(R.id.debugHrr2);
        debugFullEqn = view.findViewById(R.id.debugFullEqn);
        debugBodyFat = view.findViewById(R.id.debugBodyFat);
        debugWeight = view.findViewById(R.id.debugWeight);
        debugGender = view.findViewById(R.id.debugGender);
        debugEthn = view.findViewById(R.id.debugEthnicity);

        shareNameHolder = view.findViewById(R.id.shareNameHolder);
        // The array has exactly five slots, star1 to star5 in order; setRating relies on this
        // index order.
        stars[0] = view.findViewById(R.id.star1);
        stars[1] = view.findViewById(R.id.star2);
        stars[2] = view.findViewById(R.id.star3);
        stars[3] = view.findViewById(R.id.star4);
        stars[4] = view.findViewById(R.id.star5);
        NestedScrollView scrollView = view.findViewById(R.id.scrollView);
        scrollView.fullScroll(View.FOCUS_UP);

        // With the right axis, left axis, legend, description and x axis hidden and zero viewport
        // offsets, the bars fill the chart edge to edge. The y range is fixed at 0 to 1 instead of
        // being scaled to the data, so bar heights are read against that fixed span.
        matchChartHolder = view.findViewById(R.id.matchChartHolder);
        YAxis matchChartRightAxis = matchChartHolder.getAxisRight();
        matchChartRightAxis.setEnabled(false);
        matchChartHolder.setViewPortOffsets(0, 0, 0, 0);
        YAxis matchChartYAxis = matchChartHolder.getAxisLeft();
        matchChartYAxis.setEnabled(false);
        matchChartYAxis.setAxisMaxValue(1);
        matchChartYAxis.setAxisMinValue(0);
        Legend matchChartLegend = matchChartHolder.getLegend();
        matchChartLegend.setEnabled(false);
        Description matchChartDescription = matchChartHolder.getDescription();
        matchChartDescription.setEnabled(false);
        XAxis matchChartXAxis = matchChartHolder.getXAxis();
        matchChartXAxis.setEnabled(false);


        caloriesHolder = view.findViewById(R.id.attemptsHolder);

        shareCaloriesHolder = view.findViewById(R.id.shareAttemptsHolder);

        mepsHolder = view.findViewById(R.id.mepsHolder);

        shareMepsHolder = view.findViewById(R.id.shareMepsHolder);

        durationHolder = view.findViewById(R.id.durationHolder);

        shareDurationHoler = view.findViewById(R.id.shareDurationHolder);

        // Gets the same settings as the visible match chart so the snapshot taken for sharing
        // looks the same.
        shareMatchChartHolder = view.findViewById(R.id.shareMatchChartHolder);
        YAxis matchShareChartRightAxis = shareMatchChartHolder.getAxisRight();
        matchShareChartRightAxis.setEnabled(false);
        shareMatchChartHolder.setViewPortOffsets(0, 0, 0, 0);
        YAxis matchShareChartYAxis = shareMatchChartHolder.getAxisLeft();
        matchShareChartYAxis.setEnabled(false);
        matchShareChartYAxis.setAxisMaxValue(1);
        matchShareChartYAxis.setAxisMinValue(0);
        Legend matchShareChartLegend = shareMatchChartHolder.getLegend();
        matchShareChartLegend.setEnabled(false);
        Description matchShareChartDescription = shareMatchChartHolder.getDescription();
        matchShareChartDescription.setEnabled(false);
        XAxis matchShareChartXAxis = shareMatchChartHolder.getXAxis();
        matchShareChartXAxis.setEnabled(false);

        // The zone charts use a fixed 0 to 100 range instead of the match charts' 0 to 1.
        YAxis zoneChartRightAxis = zoneChart.getAxisRight();
        zoneChartRightAxis.setEnabled(false);
        zoneChart.setViewPortOffsets(0, 0, 0, 0);
        YAxis zoneChartYAxis = zoneChart.getAxisLeft();
        zoneChartYAxis.setEnabled(false);
        zoneChartYAxis.setAxisMaxValue(100);
        zoneChartYAxis.setAxisMinValue(0);
        Legend zoneChartLegend = zoneChart.getLegend();
        zoneChartLegend.setEnabled(false);
        Description zoneChartDescription = zoneChart.getDescription();
        zoneChartDescription.setEnabled(false);
        XAxis zoneChartXAxis = zoneChart.getXAxis();
        zoneChartXAxis.setEnabled(false);

        YAxis shareZoneChartRightAxis = shareZoneChart.getAxisRight();
        shareZoneChartRightAxis.setEnabled(false);
        shareZoneChart.setViewPortOffsets(0, 0, 0, 0);
        YAxis shareZoneChartYAxis = shareZoneChart.getAxisLeft();
        shareZoneChartYAxis.setEnabled(false);
        shareZoneChartYAxis.setAxisMaxValue(100);
        shareZoneChartYAxis.setAxisMinValue(0);
        Legend shareZoneChartLegend = shareZoneChart.getLegend();
        shareZoneChartLegend.setEnabled(false);
        Description shareZoneChartDescription = shareZoneChart.getDescription();
        shareZoneChartDescription.setEnabled(false);
        XAxis shareZoneChartXAxis = shareZoneChart.getXAxis();
        shareZoneChartXAxis.setEnabled(false);

        // All stars start unselected until the presenter calls setRating.
        for(ImageView star : stars)
        {
            star.setSelected(false);
        }

        setUpRankingList();

        scrollView.fullScroll(View.FOCUS_UP);

        addToFeedButton.setOnClickListener(view -> postItToFeed());
    }

    @NonNull
    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder()
    {
        // The top bar builder gets the presenter so its buttons can call back into it.
        return new FakeTopBarBuilderZoneMatchCompleted(getActivity(), presenter);
    }

    @Override
    public void goToEffortScreen()
    {
        // popBackStack returns false when fragmentEffort is not on the back stack; only then is it
        // reached by navigating forward. Passing false keeps the effort screen itself on the
        // stack.
        if(!Navigation.findNavController(view).popBackStack(R.id.fragmentEffort, false))
        {
            navigate(R.id.action_fragmentZoneMatchCompleted_to_fragmentEffort);
        }
    }

    @NonNull
    public static NavigationFragmentBase getFragment()
    {
        return new FragmentZoneMatchCompleted();
    }

    @Override
    protected int createLayout()
    {
        return R.layout.fragment_zone_match_completed;
    }

    @Override
    public boolean hasWooshkaMenu()
    {
        return false;
    }

    @Override
    public int createScreenOrientation()
    {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onFragmentBackPressed()
    {
        // The presenter's completed match is cleared before the base class handles the back
        // navigation.
        presenter.clearCompletedZoneMatch();
        super.onFragmentBackPressed();
    }

    @Override
    protected boolean removeBackButton(Bundle savedInstanceState)
    {
        return true;
    }

    @Override
    public void setBarChart(BarData zoneData, BarDataSet matchDataSet)
    {
        // The visible chart and the share chart get the same BarData objects, so a later change to
        // the data shows in both. For bars spaced one x unit apart, a match bar width of 1 leaves
        // no gap between neighbours, while 0.95 on the zone bars leaves a thin gap. Value labels
        // are turned off only for the zone data.
        BarData matchData = new BarData(matchDataSet);
        zoneData.setDrawValues(false);
        matchData.setBarWidth(1);
        zoneData.setBarWidth(0.95f);
        zoneChart.setData(zoneData);
        matchChartHolder.setData(matchData);
        shareMatchChartHolder.setData(matchData);
        shareZoneChart.setData(zoneData);
    }

    @Override
    public void setDuration(int duration)
    {
        // Minutes are not capped at 59: 125 gives "02m 05s" and 3725 gives "62m 05s".
        String text = String.format("%02dm %02ds", duration/60, duration%60);
        durationHolder.setText(text);
        shareDurationHoler.setText(text);
    }

    @Override
    public void setCalories(int calories)
    {
        caloriesHolder.setText(""+calories);
        shareCaloriesHolder.setText(""+calories);
    }

    @Override
    public void setClassLiked()
    {
        likeButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.heart_red_bottom_bar));
    }

    @Override
    public void setClassNotLiked()
    {
        likeButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.heart_outline_grey));
    }

    @Override
    public void setMeps(int meps)
    {
        mepsHolder.setText(""+meps);
        shareMepsHolder.setText(""+meps);
    }

    @Override
    public void setHrResult(String hrResult)
    {
        // The same label view is shared with setRanking, so the label set by whichever call comes
        // last is the one shown above rankHolder.
        TextView labelView = view.findViewById(R.id.rankLabel);
        labelView.setText(R.string.hr_recovery_score);
        rankHolder.setText(hrResult);
    }

    @Override
    public void setRanking(int rank, int total)
    {
        TextView labelView = view.findViewById(R.id.rankLabel);
        labelView.setText(R.string.my_ranking);
        // The rank and total are put into the rank_score_of string resource, for example rank 3
        // and total 12.
        rankHolder.setText(getActivity().getString(R.string.rank_score_of, rank, total));
    }

    /**
     * For the newer test result this hides the zone match score, rank and their labels, shows the
     * cardio title and percentile, and fills the debug card, which is then made visible.
     */
    @Override
    public void setSharedTitleForHRRecovery(MZFitnessTest result) {
        String hrText = getString(R.string.took_the_hr_recovery, result.getHrRecoveryResult());
        shareClassNameHolder.setText(hrText);

        zoneMatchScoreTitle.setVisibility(View.GONE);
        scoreHolder.setVisibility(View.GONE);
        rankHolder.setVisibility(View.GONE);
        rankLabel.setVisibility(View.GONE);
        cardioPercentileLabel.setVisibility(View.VISIBLE);
        cardioScoreTitle.setVisibility(View.VISIBLE);

        // Each value goes through a str overload, chosen by its static type, so null fields show
        // as UNKNOWN instead of "null".
        debugHrr1.setText("HRR1: " + str(result.getDhrr1()));
        debugHrr2.setText("HRR2: " + str(result.getDhrr2()));
        debugFullEqn.setText("Used Full Eqn?: " + str(result.getDfullEqn()));
        debugBodyFat.setText("Body Fat %: " + str(result.getDbodyFat()));
        debugWeight.setText("Weight: " + str(result.getDweight()));
        debugGender.setText("Gender: " + str(result.getDgender()));
        debugEthn.setText("Ethnicity: " + str(result.getDethnicity()));
        debugCarg.setVisibility(View.VISIBLE);
    }

    /**
     * Returns YES or NO for a Boolean, or UNKNOWN for null.
     */
    String str(Boolean b)
    {
        if (b == null) return "UNKNOWN";
        return b ? "YES" : "NO";
    }

    String str(Integer i)
    {
        if (i == null) return "UNKNOWN";
        return i.toString();
    }

    String str(Double d)
    {
        if (d == null) return "UNKNOWN";
        return d.toString();
    }

    @Override
    public void setCardiovascularFitnessDescription(CardiovascularFitness fitness) {
        // A null fitness leaves the label unchanged. Otherwise the label gets two lines: the
        // percentile rating, then the rating's wording from its string resource.
        if (fitness != null) {
            int rating = fitness.getRating();
            String text = getString(R.string.cardio_percentile_result, rating);
            String text2 = getString(R.string.cardio_rank_result, getText(fitness.getRatingStringRes()));
            text = text + "\n" + text2;
            cardioPercentileLabel.setText(text);
        }
    }

    /**
     * The older test type only sets the share title, so the view and debug card stay as they were.
     */
    @Override
    public void setSharedTitleForHRRecovery(OldMZFitnessTest result) {
        String hrText = getString(R.string.took_the_hr_recovery, result.getHrRecoveryResult());
        shareClassNameHolder.setText(hrText);
    }

    @Override
    public void setShareClassName(String className, float accuracy)
    {
        // The class name and the accuracy are formatted by the string resource.
        String title = getActivity().getString(R.string.completed_zone_match_nand_reached_accuracy_, className, accuracy);
        shareClassNameHolder.setText(title);
    }

    @Override
    public void shareResult()
    {
        // The bitmap is handed to the presenter before the sharing panel opens.
        View shareView = view.findViewById(R.id.shareArea);

        Bitmap shareItem = ViewExtensionsKt.snapshot(shareView);
        presenter.setSharedItem(shareItem);

        ((MainActivity)getActivity()).displayModal(new FragmentCustomSharingPanel());
    }

    @Override
    public void setShareNameHolder(String name)
    {
        shareNameHolder.setText(name);
    }

    @Override
    public void showLikeAnimation()
    {
        // A new AnimationDrawable is fetched from resources on each call, and the holder is made
        // visible before it starts so the frames can be seen.
        AnimationDrawable animation = (AnimationDrawable)getActivity().getResources().getDrawable(R.drawable.heart_animation);
        likeAniamtion.setBackground(animation);
        likeAniamtion.setVisibility(View.VISIBLE);
        Logger.log_zm("animating heart...");
        animation.start();
    }

    @Override
    public void showRatingDialog(String guid, ZoneMatchRating rating)
    {
        // A missing rating opens the dialog at 0. The chosen value returns through
        // presenter::onRatingChanged.
        DialogFragmentRateZoneMatch
               .getDialogFragment(guid, rating == null ? 0 : rating.getRating(), presenter::onRatingChanged)
               .show(getFragmentManager(), "");
    }

    @Override
    public void setRating(int rating)
    {
        // Stars below the rating index are selected: rating 3 selects stars 0 to 2 and clears 3
        // and 4. A rating of 0 or less clears all of them; 5 or more selects all of them.
        for(int i = 0; i < stars.length; i++)
        {
            stars[i].setSelected(i < rating);
        }
    }

    @Override
    public void setScore(float score)
    {
        // Two decimals and a percent sign, for example 87.456 becomes "87.46%". It is written to
        // the summary, chart and share views.
        String text = String.format("%.2f%%", score);
        scoreHolder.setText(text);
        chartScoreHolder.setText(text);
        shareScoreHolder.setText(text);
    }

    @Override
    public void setFitnessScore(float score) {
        // Only the chart and share score views change, to a whole number (41.6 becomes "42"); if
        // this runs after setScore it replaces the percentage there, while scoreHolder keeps it.
        String text = String.format("%.0f", score);
        chartScoreHolder.setText(text);
        shareScoreHolder.setText(text);
    }

    @Override
    public void setClassName(String className)
    {
        classNameHolder.setText(className);
        summaryHeader.setText(className);
    }

    @Override
    public void enableShareResult()
    {
        // Only the enabled state changes here; the alpha set by postItToFeed is left as it is.
        addToFeedButton.setEnabled(true);
    }

    @Override
    public void setCardioVisible(boolean visible) {
        if (visible) {
            cardiovascularFitnessCard.setVisibility(View.VISIBLE);
        } else {
            cardiovascularFitnessCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAccuracyDialog()
    {
        new DialogFragmentFitnessTestAccuracyInfo().show(getActivity().getSupportFragmentManager(), "dialog_fragment_fitness_test_accuracy_info");
    }

    @Override
    public void onFoodshotProcessed(FoodshotsUploadManager.SendingStatus status)
    {
        // After SENT or STORED the button stays disabled and dimmed, so the same image is not
        // posted twice. Any other status shows an error and restores the button so the user can
        // try again.
        if(status == FoodshotsUploadManager.SendingStatus.SENT)
        {
            showToast(R.string.your_photo_has_been_posted);
        }
        else if(status == FoodshotsUploadManager.SendingStatus.STORED)
        {
            showToast(R.string.image_will_be_posted_when_you_will_enter_online_mode);
        }
        else
        {
            showToast(R.string.something_went_wrong);
            addToFeedButton.setEnabled(true);
            addToFeedButton.setAlpha(1.0f);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The base class starts first, then the presenter, then the cardio view.
        presenter.onStart();
        cardiovascularFitnessView.onStart();
    }

    @Override
    protected FragmentPresenter createPresenter()
    {
        return new FragmentPresenter(this, new AppApi(getActivity(), this));
    }

    @Override
    public void onStop()
    {
        super.onStop();
        presenter.onStop();
    }


    /**
     * Builds "yyyy-MM-dd HH:mm:ss" in the calendar's time zone. Calendar.MONTH counts from zero,
     * hence the +1, so January's 0 becomes "01". The year is not padded, and a space separates
     * date and time.
     */
    private String getIsoTimeString(Calendar calendar)
    {
        int year = calendar.get(Calendar.YEAR);
        String month = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        String day = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
        String hours = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY));
        String minutes = String.format("%02d", calendar.get(Calendar.MINUTE));
        String seconds = String.format("%02d", calendar.get(Calendar.SECOND));
        return "" + year + "-" + month + "-" + day + " " + hours + ":" + minutes + ":" + seconds;
    }

    /**
     * The token is read from TokenHolder when getParameters runs, not when the provider is built,
     * so the upload manager gets the token current at send time.
     */
    private JSONRequestParameterProvider getParametersProvider(final String isoTime, final String encoded)
    {
        return new JSONRequestParameterProvider()
        {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters()
            {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("image", encoded));
                params.add(new VolleyConnectorParameters("datetime", isoTime));
                return params;
            }
        };
    }

    /**
     * The button is disabled and dimmed to 0.4 at once so repeated taps cannot start a second
     * upload before onFoodshotProcessed reports back.
     */
    private void postItToFeed()
    {
        addToFeedButton.setEnabled(false);
        addToFeedButton.setAlpha(0.4f);
        View shareView = view.findViewById(R.id.shareArea);
        // The share area is made visible only while it is drawn into the bitmap, then set to
        // INVISIBLE again.
        shareView.setVisibility(View.VISIBLE);
        shareView.invalidate();
        Bitmap originalBitmap = loadBitmapFromView(shareView);
        // Each side is capped at 800 pixels on its own, so aspect ratio is not kept: 1080x1600
        // becomes 800x800, and 600x1000 becomes 600x800.
        Bitmap shareBitmap = Bitmap.createScaledBitmap(originalBitmap, Math.min(originalBitmap.getWidth(), 800),
                Math.min(originalBitmap.getHeight(), 800), true);
        shareView.setVisibility(View.INVISIBLE);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] bArray = bos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, and the image parameter is sent with
        // them.
        String encoded = Base64.encodeToString(bArray, Base64.DEFAULT);

        FoodshotsUploadManager manager = FoodshotsUploadManager.getInstance();
        // This fragment becomes the manager's result listener, so the outcome arrives in
        // onFoodshotProcessed.
        manager.setResultListener(this);
        if (manager != null)
        {
            // The timestamp is taken at send time in the device's default time zone.
            Calendar now = Calendar.getInstance();
            String isoTimeString = getIsoTimeString(now);
            JSONRequestParameterProvider provider = getParametersProvider(isoTimeString, encoded);
            manager.processRequestParameters(provider);
        }
    }

    /**
     * The bitmap size comes from the layout params, not the measured size, so the view needs fixed
     * pixel width and height; MATCH_PARENT or WRAP_CONTENT are negative and make createBitmap
     * throw. The view is laid out at the origin at that size, then drawn onto an ARGB_8888 canvas.
     */
    public Bitmap loadBitmapFromView(View v)
    {
        Bitmap b = Bitmap.createBitmap(v.getLayoutParams().width, v.getLayoutParams().height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, v.getLayoutParams().width, v.getLayoutParams().height);
        v.draw(c);
        return b;
    }

    private void setUpRankingList()
    {
        // the ranking list sits inside the scroll view, so it must not scroll on its own
        rankingListHolder.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter starts empty; the presenter keeps it and fills it with ranking entries.
        ZoneMatchRankingAdapter adapter = new ZoneMatchRankingAdapter(getActivity());
        rankingListHolder.setAdapter(adapter);
        presenter.setRankingList(adapter);
    }

    /**
     * Disabled while an upload runs, and enabled again by enableShareResult or by a failed upload.
     */
    private View addToFeedButton;
    private ImageView[] stars = new ImageView[5];
    private TextView classNameHolder;
    private TextView scoreHolder;
    private TextView chartScoreHolder;
    private TextView mepsHolder;
    private TextView caloriesHolder;
    private TextView rankHolder;
    private TextView durationHolder;
    private TextView summaryHeader;
    private ImageView likeButton;
    private ImageView likeAniamtion;
    private BarChart zoneChart;
    private BarChart shareZoneChart;
    private TextView shareClassNameHolder;
    private TextView shareScoreHolder;
    private TextView shareNameHolder;
    private TextView shareDurationHoler;
    private TextView shareMepsHolder;
    private TextView shareCaloriesHolder;
    private RecyclerView rankingListHolder;
    /**
     * Both match charts get the same BarData in setBarChart.
     */
    private BarChart matchChartHolder, shareMatchChartHolder;

    private TextView cardioScoreTitle;
    private TextView zoneMatchScoreTitle;

    private CardiovascularFitnessView cardiovascularFitnessView;
    private TextView cardioPercentileLabel;
    private TextView rankLabel;
    private View cardiovascularFitnessCard;

    /**
     * These debug views are filled only for the newer fitness test type, and only then is their
     * card, debugCarg, shown.
     */
    private TextView debugHrr1;
    private TextView debugHrr2;
    private TextView debugFullEqn;
    private TextView debugBodyFat;
    private TextView debugWeight;
    private TextView debugGender;
    private TextView debugEthn;
    private View debugCarg;
}
