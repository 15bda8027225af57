/*
 * Runs a body-metrics screen: a main page child fragment plus a summary drawer that the user drags
 * in from the right edge with a rotating button, alongside refresh, create, scales, QR and
 * body-scan buttons. On initialize the navigation argument is read, then the page and drawer are
 * set up. onStart schedules a periodic bounce hint and may open the drawer at once, and onStop
 * cancels it. The flags drawerIsClosed and drawerOperationInProgress are shared by touch handling,
 * the release animation and the bounce loop. A local broadcast and the refresh button both lead to
 * refreshView, which reloads both child fragments.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.AppApiModel.AppApiCreator;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummary;
import com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentBiometricsPage1.FragmentBiometricsPage1;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MZScansHistoryFetcher;
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel;
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService;
import com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres.DialogBuilderNoScans;
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback;
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback;
import com.melsario.utils.BroadcastUtils;

public class FragmentSettingsBiometrics extends NavigationFragmentBaseMVP<FragmentBiometricsPresenter> implements FragmentBiometricsCallback, SwipeResponse {
    /**
     * Gates the bounce hint. It is set false as soon as a drag is released and set to the final
     * state only when the release animation ends.
     */
    private boolean drawerIsClosed = true;
    /**
     * Set true on any touch of the summary button and cleared when the release animation ends, so
     * no bounce starts while the user is dragging.
     */
    private boolean drawerOperationInProgress = false;
    /**
     * Taken from the navigation arguments in initialize and consumed once in onStart.
     */
    private boolean openDrawerOnLoad = false;

    static int currentPosition = 0;

    private FragmentBiometricsPage1 page1;
    private FragmentBiometricsSummary summary;

    private View summaryButton;
    private View summaryFragmentHolder;

    /**
     * Offset from the finger to the button centre, captured on ACTION_DOWN so that the button does
     * not jump to the finger while dragging.
     */
    float pressToCentreOfButtonOffset = 0;

    private Handler animationHandler = new Handler();
    /**
     * The same Runnable instance is posted and removed, so removeCallbacks in onStop cancels any
     * pending bounce.
     */
    private Runnable animationRunner = this::performRepeatedBounce;

    /**
     * Name of the preferences file. The constants below are key prefixes that get the user token
     * appended.
     */
    private final String DISPLAY_ICONS_SHARED_PREFERENCES = "display_icons";
    private final String DISPLAY_SCALES_BUTTON = "display_scales_button";
    private final String DISPLAY_BODY_SCAN_BUTTON = "display_body_scan_button";

    @Override
    public void onStart() {
        super.onStart();

        // First bounce hint fires 500 ms after start. performRepeatedBounce reschedules itself
        // from there.
        animationHandler.postDelayed(animationRunner, 500);

        // summaryFragmentHolder stays null until setUpDrawer has run. Clearing the flag first
        // means the drawer is forced open only once.
        if(openDrawerOnLoad && summaryFragmentHolder != null) {
            openDrawerOnLoad = false;

            setDrawerOpen();
        }

        // Paired with the unregister in onStop, so metric-change broadcasts refresh the screen
        // only while it is started.
        BroadcastUtils.registerLocalReciver(getActivity(), "bodymetrics_changed", refreshViewReciever);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.buttonRefresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshView();
            }
        });

        view.findViewById(R.id.buttonCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // summary is assigned in setUpDrawer, which initialize runs before the user can
                // tap.
                summary.createNewUserMetric();
            }
        });

        view.findViewById(R.id.buttonScales).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scalesClicked();
            }
        });

        view.findViewById(R.id.buttonScalesQR).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrCodeClicked();
            }
        });

        view.findViewById(R.id.buttonBodyScan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the button is hidden (alpha 0) until the user is known to have scans
                if (view.findViewById(R.id.buttonBodyScan).getAlpha() > 0) {
                    bodyScanClicked();
                }
            }
        });

        // The body-scan button starts invisible and becomes visible from the cached preference or
        // from a scan-history fetch.
        setupBodyscanAlpha((ImageView) view.findViewById(R.id.buttonBodyScan));

    }

    @Override
    public void onStop() {
        super.onStop();

        // With the callback removed, no bounce runs while stopped. The loop restarts on the next
        // onStart.
        animationHandler.removeCallbacks(animationRunner);

        BroadcastUtils.unregisterLocalReciver(getActivity(), refreshViewReciever);
    }

    @Override
    protected FragmentBiometricsPresenter createPresenter() {
        AppApiCreator appApiCreator = new AppApiCreator();
        AppApi service = appApiCreator.createAppApi(this, getActivity());
        return new FragmentBiometricsPresenter(this, service);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_biometrics;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    public void onMenuRefreshClicked() {
        presenter.onRefresh();
    }

    @Override
    public void refreshView() {
        // Reloads the page and the summary, then broadcasts load_summary_charts for any chart
        // receivers.
        DownloadOnEnter.Companion.setBodyMetrics(true);
        page1.refresh();
        summary.refresh();
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("load_summary_charts"));
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Returns the type on top of the back stack, except that FRAGMENT_ACTIVITY and an empty
        // top both give null.
        return FragmentsBackStack.getInstance().peekType() != FragmentType.FRAGMENT_ACTIVITY && FragmentsBackStack.getInstance().peekType() != null ? FragmentsBackStack.getInstance().peekType() : null;
    }

    private BroadcastReceiver refreshViewReciever = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshView();
        }
    };

    @Override
    public void initialize() {
        Bundle arguments = getArguments();
        // The arguments are cleared after reading, so a later initialize call does not force the
        // drawer open again.
        if(arguments != null) {
            FragmentSettingsBiometricsArgs args = FragmentSettingsBiometricsArgs.fromBundle(getArguments());
            openDrawerOnLoad = args.getOpenDrawer();
            setArguments(null);
        }

        super.initialize();


        setUpFragment();

        setUpDrawer();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The summary lives in the activity's fragment manager, not this fragment's child manager,
        // so it has to be removed here. The removal happens only while the summary is resumed.
        if (summary != null && summary.isResumed()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(summary).commit();
        }
    }

    public void setUpDrawer() {
        // The callback lets the summary call back into this fragment. The summary is placed
        // through the activity's fragment manager into the holder view of this layout.
        this.summary = FragmentBiometricsSummary.getFragment();
        this.summary.fragmentBiometricsCallback = this;
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.summaryFragmentHolder, summary).commit();
        summaryFragmentHolder = view.findViewById(R.id.summaryFragmentHolder);
        summaryButton = view.findViewById(R.id.summaryButton);

        setUpSummaryButton();
    }

    private void setUpSummaryButton() {
        summaryButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch counts as a drawer operation and suppresses the bounce until the
                // release animation ends.
                drawerOperationInProgress = true;

                // Button width comes from a dimension resource, in pixels.
                float buttonWidth = getActivity().getResources().getDimension(R.dimen.my_stats_button_width);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: button X 900 and width 100 give a centre of 950; with the finger at
                    // 960 the offset is -10.
                    pressToCentreOfButtonOffset = (summaryButton.getX() + (buttonWidth / 2)) - event.getRawX();

                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Continuing the example with the finger moved to 700: the button X becomes
                    // 700 - 10 - 50 = 640 and the holder X becomes 690. The drawer's left edge
                    // therefore follows the button centre.
                    summaryButton.setX(event.getRawX() + pressToCentreOfButtonOffset - (buttonWidth / 2));
                    summaryFragmentHolder.setX(event.getRawX() + pressToCentreOfButtonOffset);

                    // The raw finger X is passed, not the offset centre, so rotation tracks the
                    // finger directly.
                    float rotation = calculateDraggableButtonRotataion(event.getRawX());
                    Log.v("biometrics", "button rotation: " + rotation);
                    summaryButton.setRotation(rotation);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only release starts the snap animation. Other actions just consume the
                    // event.
                    animateSummaryButtonWhenActionUp(event);
                }

                return true;
            }
        });

        // The drawer starts fully off-screen to the right, the closed position.
        summaryFragmentHolder.setX(ScreenSizeUtil.getScreenWidth(getActivity()));
    }

    /**
     * Maps an X position to button rotation: 0 at the right edge, 90 at mid-screen, 180 at the
     * left edge. Example: with width 1080 and x 270, (1 - 0.25) * 180 = 135.
     */
    private float calculateDraggableButtonRotataion(float newButtonCenterX) {
        int screenWidth = ScreenSizeUtil.getScreenWidth(getActivity());

        return (1 - (newButtonCenterX / screenWidth)) * 180;
    }

    private void animateSummaryButtonWhenActionUp(MotionEvent event) {
        final boolean isOpening;

        // Cleared before the animation, so a bounce that fires mid-animation neither runs nor
        // reschedules.
        drawerIsClosed = false;

        // getScreenWidth yields an int, so the halving is integer division (1081 gives 540).
        // Releasing left of that point opens the drawer, and releasing right of it closes the
        // drawer.
        float midWidth = ScreenSizeUtil.getScreenWidth(getActivity()) / 2;

        isOpening = event.getRawX() < midWidth;

        // Open means the drawer's left edge sits at X 0. Closed means it sits at the screen width,
        // entirely off-screen.
        float openPos = 0;
        float closPos = ScreenSizeUtil.getScreenWidth(getActivity());

        float currentPos;
        float finalPos;

        if (isOpening) {
            currentPos = summaryFragmentHolder.getX();
            finalPos = openPos;
        } else {
            currentPos = summaryFragmentHolder.getX();
            finalPos = closPos;
        }

        animateSummaryFromTo(currentPos, finalPos, 400, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The final open or closed state is recorded only once the button animation
                // finishes.
                drawerIsClosed = !isOpening;
                drawerOperationInProgress = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Animates the drawer X from one position to the other. At the same time it moves the button
     * so its centre stays on the drawer's left edge, rotating with the same formula as dragging.
     * Example with width 1080: going from 1080 to 0 turns the button from 0 to 180 degrees. The
     * caller's listener is attached to the button animator, and the drawer animator swaps the
     * visible action buttons when it ends.
     */
    private void animateSummaryFromTo(float from, float to, long duration, Animator.AnimatorListener listener) {
        float buttonWidth = getActivity().getResources().getDimension(R.dimen.my_stats_button_width);
        int screenWidth = ScreenSizeUtil.getScreenWidth(getActivity());

        float fromRotation = (screenWidth - from) / screenWidth * 180;
        float toRotation = (screenWidth - to) / screenWidth * 180;

        PropertyValuesHolder rotationProperty = PropertyValuesHolder.ofFloat(View.ROTATION, fromRotation, toRotation);
        PropertyValuesHolder xPositionProperty = PropertyValuesHolder.ofFloat(View.X, (from - (buttonWidth / 2)), (to - (buttonWidth / 2)));

        ObjectAnimator drawerAnimator = ObjectAnimator.ofFloat(summaryFragmentHolder, View.X, from, to);
        drawerAnimator.setDuration(duration);
        drawerAnimator.setInterpolator(new DecelerateInterpolator());

        drawerAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A rotation past 90 means the button came to rest left of mid-screen, so the
                // drawer counts as open.
                if (summaryButton.getRotation() > 90) {
                    historyOpen();
                } else {
                    historyClosed();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        ObjectAnimator buttonAnimator = ObjectAnimator.ofPropertyValuesHolder(summaryButton, xPositionProperty, rotationProperty);
        buttonAnimator.setDuration(duration);
        buttonAnimator.setInterpolator(new DecelerateInterpolator());
        buttonAnimator.addListener(listener);
        // Both animators share the same duration and interpolator and start together, so the
        // button and drawer move in step.
        buttonAnimator.start();
        drawerAnimator.start();


    }

    /**
     * The bounce runs and reschedules itself every 10 s only while the drawer is closed and idle.
     * Once the condition fails the loop stops until the next onStart.
     */
    private void performRepeatedBounce() {
        if (drawerIsClosed && !drawerOperationInProgress) {
            long duration = 700;
            animateBounce(duration);
            animationHandler.postDelayed(animationRunner, 10000);
        }
    }

    /**
     * Nudges the button and the drawer 100 px left and back over the given duration. Both start
     * from the closed positions, so they snap to closed before moving.
     */
    private void animateBounce(long duration) {
        float buttonWidth = getActivity().getResources().getDimension(R.dimen.my_stats_button_width);
        int screenWidth = ScreenSizeUtil.getScreenWidth(getActivity());

        // In the closed state the button is centred on the right screen edge.
        float edge = screenWidth - (buttonWidth / 2);

        ObjectAnimator buttonAnimation = ObjectAnimator.ofFloat(summaryButton, View.X, edge, edge - 100, edge);
        ObjectAnimator drawerAnimation = ObjectAnimator.ofFloat(summaryFragmentHolder, View.X, screenWidth, screenWidth - 100, screenWidth);

        buttonAnimation.setDuration(duration);
        buttonAnimation.setInterpolator(new FastOutSlowInInterpolator());

        drawerAnimation.setDuration(duration);
        drawerAnimation.setInterpolator(new FastOutSlowInInterpolator());

        drawerAnimation.start();
        buttonAnimation.start();

    }

    private void setDrawerOpen() {
        // Places the drawer open with no animation. A rotation of 180 matches what the drag
        // formula gives at the left edge.
        summaryFragmentHolder.setX(0);
        summaryButton.setX(-(summaryButton.getWidth() / 2));
        summaryButton.setRotation(180);
        drawerIsClosed = false;

        historyOpen();
    }

    public void qrCodeClicked() {
        // The false value is the action's required argument. Title and description resources are
        // set before navigating.
        FragmentSettingsBiometricsDirections.ActionFragmentBodyMetricsToFragmentScalesQR action = FragmentSettingsBiometricsDirections.actionFragmentBodyMetricsToFragmentScalesQR(
                false
        );

        action.setDescriptionResource(R.string.scale_qr_code_instructions);
        action.setTitleResource(R.string.scale_qr_title);

        Navigation.findNavController(view).navigate(
                action
        );
    }

    public void  scalesClicked() {
        navigate(R.id.action_fragmentBodyMetrics_to_fragmentScales);
    }

    /**
     * Shows a loader and clears the app's MZ scan component, then fetches the user's scan history.
     * With no scans it shows a dialog. Otherwise it requests storage write permission and
     * navigates only once that is granted. Denial and request errors just leave the screen as it
     * is.
     */
    public void bodyScanClicked() {
        showLoadingScreen();
        String token = TokenHolder.getInstance().getToken();
        MZApplication.getMZApplication().clearMzScanComponent();
        new MZScansHistoryFetcher(RetrofitSingleteton.getInstance().create(MZScanRetrofitService.class))
                .fetchScanHistory(token, new RequestSuccessCallback<ScansHistoryGsonModel>() {
                    @Override
                    public void onSuccess(ScansHistoryGsonModel scansHistoryGsonModel) {
                        hideLoadingScreen();
                        // A null model, null data or an empty list all count as having no scans.
                        if (scansHistoryGsonModel == null || scansHistoryGsonModel.getData() == null || scansHistoryGsonModel.getData().isEmpty()) {
                            new DialogBuilderNoScans(getActivity()).show();
                        } else {
                            Dexter.withActivity(getActivity())
                                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .withListener(new PermissionListener() {
                                        @Override
                                        public void onPermissionGranted(PermissionGrantedResponse response) {
                                            navigate(R.id.action_fragmentBodyMetrics_to_fragmentMZScan);
                                        }

                                        @Override
                                        public void onPermissionDenied(PermissionDeniedResponse response) {

                                        }

                                        @Override
                                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                            // Continues straight to the system request without
                                            // showing a rationale.
                                            token.continuePermissionRequest();
                                        }
                                    }).check();
                        }

                    }
                }, new RequestErrorCallback() {
                    @Override
                    public void onError(int errorCode) {
                        hideLoadingScreen();
                    }
                });

    }

    private void setUpFragment() {
        // The page goes into the child fragment manager, unlike the summary, so it follows this
        // fragment's lifecycle.
        page1 = FragmentBiometricsPage1.getFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentHolder2, page1);
        transaction.commit();
    }

    @Override
    public void swipeRight() {
        // Swipe callbacks only log.
        Log.v(FragmentSettingsBiometrics.class.getName(), "swipe right (STUB)");
    }

    @Override
    public void swipeLeft() {
        Log.v(FragmentSettingsBiometrics.class.getName(), "swipe left (STUB)");
    }

    /**
     * Gives a per-user preference key, for example token "abc" gives display_body_scan_buttonabc.
     */
    public String keyForScanButtonPreference(String userToken) {
        return DISPLAY_BODY_SCAN_BUTTON + userToken;
    }

    private void historyOpen() {
        // With the drawer open only the create button shows. historyClosed reverses the set.
        view.findViewById(R.id.buttonCreate).setVisibility(View.VISIBLE);
        view.findViewById(R.id.buttonScales).setVisibility(View.GONE);
        view.findViewById(R.id.buttonScalesQR).setVisibility(View.GONE);
        view.findViewById(R.id.buttonBodyScan).setVisibility(View.GONE);
    }

    private void historyClosed() {
        view.findViewById(R.id.buttonCreate).setVisibility(View.GONE);
        view.findViewById(R.id.buttonScales).setVisibility(View.VISIBLE);
        view.findViewById(R.id.buttonScalesQR).setVisibility(View.VISIBLE);
        view.findViewById(R.id.buttonBodyScan).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the button, then shows it if this user's cached flag is true. Otherwise it fetches the
     * scan history, and on a non-empty result it caches true and shows the button. The flag is
     * never written false, so once set the button stays visible for that token. A failed fetch
     * leaves it hidden.
     */
    private void setupBodyscanAlpha(ImageView button) {
        String token = TokenHolder.getInstance().getToken();
        button.setAlpha(0.0f);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences(
                DISPLAY_ICONS_SHARED_PREFERENCES,
                Context.MODE_PRIVATE
        );

        if (sharedPreferences.getBoolean(keyForScanButtonPreference(token), false)) {
            button.setAlpha(1.0f);
        } else {
            new MZScansHistoryFetcher(RetrofitSingleteton.getInstance().create(MZScanRetrofitService.class))
                    .fetchScanHistory(
                            token,
                            model -> {
                                if (model != null && model.getData() != null && !model.getData().isEmpty()) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putBoolean(keyForScanButtonPreference(token), true);
                                    editor.apply();

                                    button.setAlpha(1.0f);
                                }
                            },
                            errorCode -> {

                            }
                    );
        }
    }
}
