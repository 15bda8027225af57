/*
 * Shows the booking landing screen: a facility header with an optional image, phone and email, and
 * three buttons whose clicks go to the injected landing-page view model. The header name comes
 * from the restored Home profile in initialize. Everything else is driven by three view-model
 * callbacks: site configuration, a class counter shown on the my-classes button, and a loading
 * page that disables the buttons and shows one spinner. Callbacks are registered in onStart and
 * removed in onStop, so updates only arrive between those calls. Except for the counter, they use
 * the view fields without null checks, so initialize must have bound the views first.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_landing_page;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Utils.FontUtils;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.features.booking.live_data.BookingPage;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingLandingPageViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;
import com.melsario.myzoneble.gson_models.SiteConfigurationModel;

import javax.inject.Inject;
import com.melsario.myzoneble.Staticts.WebUrls;

public class FragmentBookingLandingPage extends FragmentBase {

    @Inject
    IBookingLandingPageViewModel viewModel;
    @Inject
    IBookingTimetableViewModel timetableViewModel;


    private Button buttonTimetable;
    private Button buttonBookItNow;
    private Button buttonCredits;
    private ImageView facilityImage;
    private View progressBar;
    private TextView emailHolder;
    private TextView phoneHolder;
    private ProgressBar bookNowProgressBar;
    private ProgressBar timetableProgressBar;
    private ProgressBar creditsProgressBar;

    /**
     * Kept as fields because each evaluation of a method reference may create a new object;
     * reusing one instance lets onStop remove exactly what onStart added.
     */
    private Observer<SiteConfigurationModel> siteConfigurationObserver = this::onSiteConfigurationChanged;
    private Observer<Integer> classNumberObserver = this::onClassNumberChanged;
    private Observer<BookingPage> buttonLoadingObserver = this::buttonLoadingChanged;

    /**
     * A positive count is appended in brackets, e.g. 3 gives the my_classes label followed by "
     * (3)"; null, zero or a negative count shows the plain label. Returns early if the views
     * aren't bound yet or no activity is attached.
     */
    private void onClassNumberChanged(Integer integer) {
        if (buttonTimetable == null || getActivity() == null) {
            return;
        }
        if (integer != null && integer > 0) {
            String text = getActivity().getString(R.string.my_classes) + " (" + integer + ")";
            buttonTimetable.setText(text);
        } else {
            buttonTimetable.setText(R.string.my_classes);
        }
    }

    public FragmentBookingLandingPage() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills viewModel and timetableViewModel from the booking component before the base
        // class's onCreate runs.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initialize() {
        super.initialize();
        hideLoadingScreen();

        facilityImage = view.findViewById(R.id.facilityImage);

        buttonTimetable = view.findViewById(R.id.buttonTimetable);
        buttonBookItNow = view.findViewById(R.id.bookNowButton);
        buttonCredits = view.findViewById(R.id.buttonCredits);
        progressBar = view.findViewById(R.id.loadingProgressbar);
        final TextView headerLine1 = view.findViewById(R.id.headerLine1);
        emailHolder = view.findViewById(R.id.headerLine2);
        phoneHolder = view.findViewById(R.id.headerLine3);

        bookNowProgressBar = view.findViewById(R.id.bookNowProgressBar);
        timetableProgressBar = view.findViewById(R.id.timetableProgressBar);
        creditsProgressBar = view.findViewById(R.id.creditsProgressBar);

        // Restores the saved Home state first so the profile read below can find it; without a
        // facility name the header keeps its layout text.
        StateManager.restoreHome();
        if (Home.getInstance().get() != null
                && Home.getInstance().get().getHomeProfile() != null
                && Home.getInstance().get().getHomeProfile().getFacilityName() != null) {
            headerLine1.setText(Home.getInstance().get().getHomeProfile().getFacilityName());
        }
        // Clicks only notify the view model, which decides what happens next and reports progress
        // through the button-loading observer.
        buttonTimetable.setOnClickListener(v -> viewModel.onMyClassesClicked());
        buttonBookItNow.setOnClickListener(v -> viewModel.onBookingListClicked());
        buttonCredits.setOnClickListener(v -> viewModel.onPurchaseCreditsClicked());
        FontUtils.applyLightFont(buttonBookItNow, buttonTimetable, headerLine1, emailHolder, phoneHolder);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Applies any configuration the view model already holds so the screen fills at once, then
        // subscribes for later changes.
        SiteConfigurationModel value = viewModel.getSiteConfiguration();
        if (value != null) {
            onSiteConfigurationChanged(value);
        }
        {
            viewModel.observeSiteConfiguration(siteConfigurationObserver);
            viewModel.observeCounter(classNumberObserver);
            viewModel.observeButtonLoading(buttonLoadingObserver);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each remove call takes the same instance that onStart registered.
        viewModel.removeSiteConfigurationObserver(siteConfigurationObserver);
        viewModel.removeCounterObserver(classNumberObserver);
        viewModel.removeButtonLoadingObserver(buttonLoadingObserver);
    }

    /**
     * Null input or null data changes nothing, so views keep what an earlier configuration set.
     */
    private void onSiteConfigurationChanged(SiteConfigurationModel model) {
        if (model == null || model.getData() == null) {
            return;
        }
        // The image is requested only when this flag is set, the token is non-empty and an
        // activity is attached; otherwise facilityImage keeps its current content.
        if (model.getData().getHeaderImage()) {
            final String token = TokenHolder.getInstance().getToken();
            if (token != null && token.length() > 0 && getActivity() != null) {
                final String imageUrl = WebUrls.getMyzonePrefix() + "v1/bookingdiary/siteconfiguration/headerimage/?token=" + token;
                String timeStamp = model.getData().getHeaderImageUpdatedTime();
                // the update time is the cache signature, so a changed image is fetched again
                Glide.with(getActivity()).load(imageUrl).apply(RequestOptions.signatureOf(new ObjectKey(timeStamp))).into(facilityImage);
            }
        }

        // A missing phone number or email hides its line. A later configuration with a value
        // shows it again.
        if (model.getData().getFacilityTelephone() != null) {
            phoneHolder.setText(model.getData().getFacilityTelephone());
            phoneHolder.setVisibility(View.VISIBLE);
        } else {
            phoneHolder.setVisibility(View.GONE);
        }
        if (model.getData().getFacilityEmail() != null) {
            emailHolder.setText(model.getData().getFacilityEmail());
            emailHolder.setVisibility(View.VISIBLE);
        } else {
            emailHolder.setVisibility(View.GONE);
        }

        // The credits button is shown only when the provider value is above zero; a value of 0 or
        // a missing provider hides it.
        if (model.getData().component10() != null
                && model.getData().component10().getProvider() != null
                && model.getData().component10().getProvider().getValue() > 0) {
            buttonCredits.setVisibility(View.VISIBLE);
        } else {
            buttonCredits.setVisibility(View.GONE);
        }

    }

    /**
     * Every call first resets all three buttons to enabled and idle, so a null page means nothing
     * is loading. A non-null page disables all three buttons and shows the spinner on just one of
     * them.
     */
    private void buttonLoadingChanged(BookingPage bookingPage) {
        creditsProgressBar.setVisibility(View.GONE);
        timetableProgressBar.setVisibility(View.GONE);
        bookNowProgressBar.setVisibility(View.GONE);

        final int enabledColor = getResources().getColor(R.color.booking_landing_button_enabled);
        final int disabledColor = getResources().getColor(R.color.booking_landing_button_disabled);

        buttonTimetable.setTextColor(enabledColor);
        buttonCredits.setTextColor(enabledColor);
        buttonBookItNow.setTextColor(enabledColor);
        setButtonsEnabled(true);
        if (bookingPage == null) {
            return;
        }
        setButtonsEnabled(false);

        switch (bookingPage) {
            // TIMETABLE marks the book-now button, whose click calls onBookingListClicked, and
            // MY_CLASSES marks buttonTimetable, whose click calls onMyClassesClicked. A value not
            // listed here leaves all buttons disabled with no spinner.
            case TIMETABLE:
                bookNowProgressBar.setVisibility(View.VISIBLE);
                buttonBookItNow.setTextColor(disabledColor);
                break;
            case PURCHASE_CREDITS:
                creditsProgressBar.setVisibility(View.VISIBLE);
                buttonCredits.setTextColor(disabledColor);
                break;
            case MY_CLASSES:
                timetableProgressBar.setVisibility(View.VISIBLE);
                buttonTimetable.setTextColor(disabledColor);
                break;
        }
    }

    private void setButtonsEnabled(boolean enabled) {
        buttonTimetable.setEnabled(enabled);
        buttonCredits.setEnabled(enabled);
        buttonBookItNow.setEnabled(enabled);
    }

    /**
     * Builds a fresh instance with no arguments; the fragment reads no Bundle, so nothing needs
     * passing in.
     */
    public static FragmentBookingLandingPage getFragment() {
        return new FragmentBookingLandingPage();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_booking_landing_page;
    }

    @Override
    public int createScreenOrientation() {
        // Locks this screen to portrait.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }
}
