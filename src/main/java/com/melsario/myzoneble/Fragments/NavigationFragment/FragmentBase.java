/*
 * Base screen fragment that inflates a subclass-chosen layout, wires the optional fake top bar and
 * pull-to-refresh message found in it, and turns request and network failures into toasts plus
 * hiding the host's loading screen. onCreateView is final and fixes the order: restore isEmbedded,
 * inflate createLayout(), beforeInitHook, top bar setup, initialize, afterInitHook; subclasses
 * change behaviour through those hooks and the overridable defaults. Many helpers cast the host
 * activity to MainActivity or ILoadingScreenOperable, so the fragment expects such a host.
 * Navigation helpers find the NavController from the inflated view and catch its argument and
 * state exceptions instead of crashing.
 */
package com.melsario.myzoneble.Fragments.NavigationFragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.example.observable.Observable;
import com.example.observable.Observer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBar;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.PullToRefreshMessage.PullToRefreshMessage;
import com.melsario.myzoneble.Interfaces.ILoadingScreenOperable;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.CustomFonts;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.extensions.DrawExtensionsKt;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.util_providers.profile.ProfileProvider;
import com.melsario.utils.Logger;

import org.json.JSONObject;

public abstract class FragmentBase extends Fragment implements JSONResponseErrorHandler, IFragmentBase {
    /**
     * Root of the inflated layout, assigned in onCreateView; the findViewById and
     * findNavController calls in this class read it, so they need onCreateView to have run.
     */
    public View view;
    //region Variables

    protected ViewGroup container;
    /**
     * Stays null when the layout has no view with id fakeTopBar, and then fakeTopBarBuilder is
     * never created either.
     */
    protected FakeTopBar fakeTopBar;
    protected FakeTopBarBuilder fakeTopBarBuilder;
    /**
     * Not assigned in this class; when non-null, the error listeners stop its refreshing
     * animation.
     */
    protected SwipeRefreshLayout swiper;
    protected String title = "";
    protected Bundle bundleExtra = null;
    protected Object dataExtra = null;
    /**
     * Follows the last show or hide call that reached an activity; it is left unchanged while the
     * fragment has no activity.
     */
    protected boolean isLoadingScreenShown = false;
    /**
     * Written in onSaveInstanceState and read back before inflation; NavigationFragmentBase skips
     * the active-fragment report when it is true.
     */
    protected boolean isEmbedded = false;
    /**
     * Looked up during initialize and stopped in onDestroyView; it stays null when the layout has
     * no pullToRefresh view.
     */
    private PullToRefreshMessage pullToRefresh;
    /**
     * Created in onAttach, so trackScreen does nothing before the fragment is attached.
     */
    protected Analytics analytics;

    // endregion

    //region abstract methods

    protected abstract int createLayout();

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    //endregion

    //region Lifecycle

    protected void applyCustomFont(CustomFonts font, TextView... textViews) {
        // Loads one typeface from the assets fonts folder and shares it across every given view;
        // this needs an attached activity for its assets.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + font.getFileName());
        for (TextView textView : textViews) textView.setTypeface(typeface);
    }

    @Override
    public void onAttach(Context context) {
        Log.d("navigation", "onAttach");
        super.onAttach(context);
        // A new Analytics wrapper is built on each attach, from the attach context.
        analytics = new Analytics(FirebaseAnalytics.getInstance(context));
        if (getActivity() != null) Log.d("wshk", "opening from base activity");
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("navigation", "onCreateView");
        // Runs before inflation so the hooks and the top bar setup below already see the restored
        // isEmbedded flag.
        restoreSavedState(savedInstanceState);

        this.container = container;
        // Passing false leaves attaching the view to the container to the fragment manager.
        view = inflater.inflate(createLayout(), container, false);
        beforeInitHook();
        // Runs after beforeInitHook, so state a subclass sets there is visible to
        // createFakeTopBarBuilder and removeBackButton.
        setUpFakeTopBar(savedInstanceState);

        // The base initialize finds the pull-to-refresh view and hides the keyboard, so overrides
        // should call super to keep both.
        initialize();

        afterInitHook();

        return view;
    }

    //It is called even before the fragments shows
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d("navigation", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    protected void beforeInitHook() {

    }

    protected void afterInitHook() {

    }

    //the fragment is visible
    @Override
    public void onStart() {
        Log.d("navigation", "onStart");
        super.onStart();
    }

    //the fragment is in focus - can be clicked, so it's real start
    @Override
    public void onResume() {
        Log.d("navigation", "onResume");
        super.onResume();
    }

    public void onStop() {
        Log.d("navigation", "onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the message is stopped; the field keeps the old reference until the next initialize
        // looks it up again in the new view.
        if (pullToRefresh != null) pullToRefresh.stop();
    }


    //endregion

    //region Methods to Override

    public FragmentType getTutorialStartFragmentType() {
        // Default: this screen starts no tutorial.
        return FragmentType.FRAGMENT_NO_TUTORIAL;
    }

    @Override
    public int createScreenOrientation() {
        // Default orientation is portrait; subclasses return another ActivityInfo constant to
        // change it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Whether the screen's own toolbar shows a back arrow.
     */
    public boolean hasToolbarBackButton() {
        return false;
    }

    public FragmentType getOnBackPressedFragment() {
        // Null by default, meaning no fixed screen to go back to.
        return null;
    }

    public boolean hasBottomButtons() {
        return false;
    }

    /**
     * Whether MainActivity shows its own toolbar above this screen. Screens with their own top bar
     * keep the default.
     */
    public boolean showActivityToolbar() {
        return false;
    }

    public Object getBackstackData() {
        return null;
    }

    public boolean isOnBackPressedAsync() {
        return false;
    }

    //endregion

    //region Listeners

    @Override
    public void onErrorResponse(@NonNull VolleyError error) {
        // Stops the refresh animation first; the default listener then also hides the loading
        // screen.
        if (swiper != null) swiper.setRefreshing(false);
        onRequestErrorDefaultListener(error);
    }

    protected void onRequestErrorDefaultListener(@NonNull Exception error) {
        // A timeout shows a toast but still falls through to the logging and the loading-screen
        // hide below.
        if (error instanceof TimeoutError) {
            if (swiper != null) swiper.setRefreshing(false);
            showToast(R.string.connecton_timeout);
        }
        try {
            // Only a ServerError has a response body; for other error types the cast throws, and
            // for a missing response the read throws, and the catch prints it, so
            // hideLoadingScreen is still reached.
            String responseBody = new String(((ServerError) error).networkResponse.data);
            Log.d("verror", responseBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoadingScreen();
    }

    @Override
    public void onNoNetworkListener() {
        // No network: stop the refresh animation, then hide the loading screen through the
        // overridable default.
        if (swiper != null) swiper.setRefreshing(false);
        onNetworkErrorDefaultListener();
    }

    protected void onNetworkErrorDefaultListener() {
        hideLoadingScreen();
    }

    protected void onSuccesDefaultListener(JSONObject response) {
        Log.d("success", "success");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The arrow state is saved only when the layout has a fake top bar; removeBackButton reads
        // it back, defaulting to false.
        outState.putBoolean("isEmbedded", isEmbedded);

        if (fakeTopBar != null) outState.putBoolean("hideBackArrow", fakeTopBar.isArrowHidden());
    }

    //endregion

    /**
     * Embedded screens are shown inside another screen and are not reported as the active one.
     */
    public boolean isEmbedded() {
        return isEmbedded;
    }

    public void showKeyboard(View field) {
        field.requestFocus();
        // Focus is requested first so the input method opens on this field; requireContext throws
        // when the fragment is not attached.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        if (getActivity() != null) {
            // Uses the activity's currently focused view for the window token; with no focused
            // view nothing happens.
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void hideLoadingScreen() {
        if (getActivity() != null) {
            // The host must implement ILoadingScreenOperable for this cast; true is passed through
            // to the activity's hide call.
            isLoadingScreenShown = false;
            ((ILoadingScreenOperable) getActivity()).hideLoadingScreen(true);
        }
    }

    public void hideSwiper() {
        if (swiper != null) {
            swiper.setRefreshing(false);
        }
    }

    //region Notifications

    @Override
    public void onFragmentBackPressed() {
        // navigateUp returns false when there is nothing to go back to; only then does a
        // MainActivity host show its leave-app dialog.
        if (!Navigation.findNavController(view).navigateUp()) {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showLeaveAppDialog();
            }
        }
    }

    public void showLoadingScreen() {
        Logger.log_LOADING_SCREEN("in fragment base " + getClass().getSimpleName());
        // The flag is set only after the activity has been asked to show the screen, and stays
        // unchanged when there is no activity.
        if (getActivity() != null) {
            ((ILoadingScreenOperable) getActivity()).showLoadingScreen();
            isLoadingScreenShown = true;
        }
    }

    public void showToast(int stringId) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getActivity().getString(stringId), Toast.LENGTH_LONG).show();
        }
    }

    //endregion

    //region Just methods

    //Finds the fake top bar, gives it a builder and shows or hides its back arrow

    private void setUpFakeTopBar(Bundle savedInstanceState) {
        try {
            // Lookup and builder setup sit in a try, so a failure here is printed and the screen
            // still builds without a working top bar.
            fakeTopBar = view.findViewById(R.id.fakeTopBar);
            if (fakeTopBar != null) {
                fakeTopBarBuilder = createFakeTopBarBuilder();
                fakeTopBar.setBuilder(fakeTopBarBuilder);
                // removeBackButton true hides the arrow, false shows it.
                if (!removeBackButton(savedInstanceState)) {
                    fakeTopBar.showBackArrow();
                } else {
                    fakeTopBar.hideBackArrow();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //true if back button should be removed
    //false if back button should stay
    protected boolean removeBackButton(Bundle savedInstanceState) {
        // Saved state wins: after recreation the arrow keeps the visibility saved by
        // onSaveInstanceState, defaulting to shown.
        if (savedInstanceState != null) return savedInstanceState.getBoolean("hideBackArrow", false);
        if (getActivity() != null) {
            // Uses the activity's nav host with id fragmentNavHost, not this fragment's own view.
            NavController navController = Navigation.findNavController(getActivity(), R.id.fragmentNavHost);
            NavGraph navGraph = navController.getGraph();
            // Hides the arrow when there is no current destination or the current destination is
            // the graph's start, for example the first screen after launch; any deeper screen
            // keeps it.
            return navController.getCurrentDestination() == null || navGraph.getStartDestination() == navController.getCurrentDestination().getId();
        } else return true;
    }

    private void setUpPullToRefreshMessge() {
        try {
            // The lookup is guarded like the top bar's, so a failure leaves pullToRefresh null and
            // its show and hide helpers do nothing.
            pullToRefresh = view.findViewById(R.id.pullToRefresh);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final Bundle getBundleExtra() {
        return bundleExtra;
    }

    public final Object getDataExtra() {
        return dataExtra;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    protected void restoreSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // getBoolean returns false when the key is missing.
            isEmbedded = savedInstanceState.getBoolean("isEmbedded");
        }
    }

    protected void initialize() {
        setUpPullToRefreshMessge();
        hideKeyboard();
    }

    protected void showPullToRefresh() {
        if (pullToRefresh != null) pullToRefresh.show();
    }

    protected void showPullToRefresh(long delayMillis) {
        if (pullToRefresh != null) pullToRefresh.show(delayMillis);
    }

    protected void hidePullToRefresh() {
        if (pullToRefresh != null) pullToRefresh.hide();
    }

    //endregion

    //region Helper Methods

    protected <T> void removeObserver(Observable<T> observable, Observer<T> observer) {
        try {
            // Any exception here, including a null observable, is printed instead of stopping the
            // caller.
            observable.removeObserver(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        // Default builder for screens that do not override it; it needs the activity as its
        // context.
        return new FakeTopBarBuilderBlank(getActivity());
    }

    public void fragmentFullyStarted() {
        // Tells a MainActivity host that the screen has fully started; other hosts are ignored.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onFragmentStarted();
        }
    }

    protected void showToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    protected void displayModal(Fragment fragment) {
        // Modals are shown only when the host is a MainActivity.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).displayModal(fragment);
        }
    }

    protected void dismissModal() {
        ((MainActivity) getActivity()).dismissModal();
    }

    /**
     * Returns false without a context, and then shows no toast even when displayError is true.
     */
    public boolean isConnected(boolean displayError) {
        Context context = getContext();
        if (context != null) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network counts as disconnected, the same as a network that is present
            // but not connected.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isNetworkConnected = (networkInfo != null && networkInfo.isConnected());

            if (!isNetworkConnected && displayError) {
                showToast(R.string.please_check_your_internet_connection_and_try_again);
            }
            return isNetworkConnected;
        } else return false;
    }

    protected void showErrorMessage(String error) {
        // The loading screen is hidden first, so it goes away even when the toast fails because
        // the fragment is detached.
        hideLoadingScreen();
        try {
            Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
        } catch (NullPointerException | IllegalStateException ignored) {
        }
    }

    protected void showDefaultErrorMessage() {
        hideLoadingScreen();
        try {
            // getString throws IllegalStateException when detached, which the catch ignores.
            Toast.makeText(getContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (NullPointerException | IllegalStateException ignored) {

        }
    }



    protected void navigateToMoveSummary(MainDirections.ActionGlobalFragmentMoveSummary2 action) {
        try {
            // A destination or action not valid from the current location, or a missing
            // NavController, is printed instead of crashing.
            Navigation.findNavController(view).navigate(action);
        } catch (IllegalArgumentException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    public void navigate(int to) {
        try {
            Navigation.findNavController(view).navigate(to);
        } catch (IllegalArgumentException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    public void navigate(NavDirections directions) {
        try {
            Navigation.findNavController(view).navigate(directions);
        } catch (IllegalArgumentException | IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    protected void navigate(int to, Bundle args) {
        try {
            // Only IllegalArgumentException is caught here, and it is not logged.
            Navigation.findNavController(view).navigate(to, args);
        } catch (IllegalArgumentException exception) {
        }
    }


    public void navigateBack() {
        // Same path as a back press, including the leave-app dialog at the start destination.
        onFragmentBackPressed();
    }

    /**
     * Puts a back arrow on the screen's toolbar that navigates back.
     */
    public void setToolbarBackButton(int toolbar) {
        // The toolbar id must exist in this screen's layout for the calls below to work.
        Toolbar toolbarView = view.findViewById(toolbar);
        toolbarView.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        toolbarView.setNavigationOnClickListener(v -> navigateBack());
    }

    /**
     * Draws the user's facility image into the toolbar image view.
     */
    public void setToolbarImage(int toolbarImage) {
        if (getContext() != null) {
            // The club id comes from a freshly created ProfileProvider on each call; nothing is
            // drawn without a context.
            DrawExtensionsKt.drawFacilityImageOn((ImageView) view.findViewById(toolbarImage), getContext(), new ProfileProvider().getClubId());
        }
    }

    public void trackScreen(String screenName) {
        // Uses the concrete subclass's simple name as the screen class.
        trackScreen(screenName, getClass().getSimpleName());
    }

    public void trackScreen(String screenName, String screenClass) {
        if (analytics != null) analytics.trackScreen(screenName, screenClass);
    }

    protected void showProgressDialog(int message) {
        // Shows the progress dialog only when the host is a MainActivity; other hosts are ignored.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showProgressDialog(message);
        }
    }


    //endregion
}
