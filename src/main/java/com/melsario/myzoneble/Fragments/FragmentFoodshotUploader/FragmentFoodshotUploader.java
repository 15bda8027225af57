/*
 * Shows a picked food photo with an optional comment field and hands it to the shared
 * FoodshotsUploadManager when the top bar's done action fires. initialize injects
 * mainFeedViewModel, registers this fragment as the manager's result listener and puts the picked
 * bitmap on screen. A done tap checks the stored profile age, blocks repeat submissions through
 * isUploading, shows a loading screen and passes the manager a parameter provider. The manager
 * answers through onFoodshotProcessed, which closes the screen on SENT or STORED and re-enables
 * posting on FAILED; onDestroyView removes the listener again.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotUploader;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderPhotoUploader;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarPhotoUploaderClickListener;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.IFoodshotUploadingManagerListener;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SQLite.FoodshotsUploadManager;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.main_feed.view_model.IMainFeedViewModel2;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class FragmentFoodshotUploader extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController>
        implements IFoodshotUploadingManagerListener, BarPhotoUploaderClickListener, MVCListener {
    public static String TAG = "cro";

    private CardView card;
    private EditText commentField;

    @Inject
    public IMainFeedViewModel2 mainFeedViewModel;


    /**
     * Set by the first done tap that passes the age check and cleared only by a FAILED result, so
     * a second tap while a post is pending sends nothing.
     */
    private boolean isUploading = false; // is post in progress?
    private boolean isCameraStarted = true;

    public static NavigationFragmentBaseMVC getFragment() {
        return new FragmentFoodshotUploader();
    }

    @Override
    public void onFoodshotProcessed(FoodshotsUploadManager.SendingStatus isSuccessful) {
        // The controller is resolved through the activity's fragmentNavHost, so the fragment must
        // still be attached to an activity when the result arrives.
        NavController navController = Navigation.findNavController(getActivity(), R.id.fragmentNavHost);
        switch (isSuccessful) {
            case SENT:
                navController.popBackStack();
                break;
            case STORED:
                // STORED shows a notice first and then closes the screen the same way as SENT.
                showToast(R.string.image_will_be_posted_when_you_will_enter_online_mode);
                navController.popBackStack();
                break;
            case FAILED:
                // Only FAILED clears the guard, so the user can tap done again while the screen
                // stays open.
                isUploading = false;
                showToast(R.string.something_went_wrong);
                break;
            default:
                // Any other status shows the same error but leaves isUploading set, so further
                // done taps are ignored.
                showToast(R.string.something_went_wrong);
                break;
        }
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderPhotoUploader(getActivity(), this);
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        return FragmentType.FRAGMENT_ACTIVITY;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initialize, so the singleton manager no longer holds
        // this fragment as its listener.
        FoodshotsUploadManager.getInstance().setResultListener(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initialize() {
        // Injection comes first so that mainFeedViewModel is set before the bitmap lookup at the
        // end of this method.
        MZApplication.getMZApplication().getMainFeedComponent().inject(this);
        super.initialize();
        Log.d(TAG, "initialize: initilzing");



        card = (CardView) view.findViewById(R.id.card);



        setUpListeners();
        FoodshotsUploadManager.getInstance().setResultListener(this);
        ImageView imageHolder = (ImageView) view.findViewById(R.id.imageHolder);
        // getPickedFoodshot must return a foodshot here; the parameter provider later reads the
        // same picked foodshot for the upload.
        imageHolder.setImageBitmap(mainFeedViewModel.getPickedFoodshot().getBitmap());
    }

    @Override
    public void onMenuDoneClicked() {
        // The age check runs before the repeat guard, so a refused tap never sets isUploading.
        if (isUserOldEnough()) {
            postWhenAgeCorrect();
        } else {
            showToast(R.string.you_are_too_young_to_post_photos);
        }
    }

    private void setUpListeners() {
        commentField = (EditText) view.findViewById(R.id.commentField);
        commentField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action is consumed by returning true; only DONE also hides the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }
                return true;
            }
        });

    }

    private boolean isUserOldEnough() {
        // The profile is restored before the age is read, so the check uses the stored profile.
        StateManager.restoreProfile();
        try {
            int age = ((Profile) Profile.getInstance().get()).getAge();
            // Ages from 13 up pass: an age of 12 returns false and shows the too-young toast,
            // while 13 returns true.
            return age >= 13;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a failed cast or a null profile, lets the user post instead
            // of blocking them.
            return true;
        }
    }

    private void postWhenAgeCorrect() {

        /* so check that image not posted twice */
        if (checkIsDoneFirstTimePressed())
            return;

        postFoodShot();
    }

    /* so check that image not posted twice */
    private boolean checkIsDoneFirstTimePressed() {
        // The first call sets the flag and returns false. Later calls return true until a failed
        // upload clears the flag.
        if (isUploading)
            return true;

        isUploading = true;
        return false;
    }

    /* post foodshot */
    private void postFoodShot() {
        // The timestamp is fixed at tap time, while the other parameters are read only when the
        // provider is invoked.
        String isoTimeString = getIsoTimeString(Calendar.getInstance());
        JSONRequestParameterProvider parameterProvider = getParametersProvider(isoTimeString);
        showLoadingScreen();


        FoodshotsUploadManager instance = FoodshotsUploadManager.getInstance();
        // Nothing is sent when getInstance returns null.
        if (instance != null)
            instance.processRequestParameters(parameterProvider);
    }

    /* get time iso time string */
    private String getIsoTimeString(Calendar calendar) {
        // Calendar.MONTH counts from zero, hence the +1; the other fields are padded to two
        // digits, so month index 2, day 5 and 9:07:03 give "-03-05 09:07:03" after the unpadded
        // year.
        return "" + calendar.get(Calendar.YEAR) +
                "-" + String.format("%02d", calendar.get(Calendar.MONTH) + 1) +
                "-" + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)) +
                " " + String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) +
                ":" + String.format("%02d", calendar.get(Calendar.MINUTE)) +
                ":" + String.format("%02d", calendar.get(Calendar.SECOND));
    }

    private JSONRequestParameterProvider getParametersProvider(String currentTime) {
        // The lambda reads the token, the bitmap and the comment when the manager calls it, not
        // when it is built, so these values reflect that later moment.
        return () -> {
            ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
            parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
            parameters.add(new VolleyConnectorParameters("image", mainFeedViewModel.getPickedFoodshot().getEncodedBitmap()));
            parameters.add(new VolleyConnectorParameters("datetime", currentTime));
            // notes is left out entirely when the comment is empty; token, image and datetime are
            // always added, in that order.
            if (commentField.getText().length() > 0) {
                parameters.add(new VolleyConnectorParameters("notes", commentField.getText().toString()));
            }
            return parameters;
        };
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_foodshot_uploader;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }
}
