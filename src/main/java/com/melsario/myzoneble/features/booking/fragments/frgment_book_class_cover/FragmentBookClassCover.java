/*
 * Shows the details of one bookable class (coach image, name, date, description, spaces left and
 * price) and runs the booking flow, with an optional choice of spot in the room. Data comes in
 * from the injected class-cover view model through three observers attached in onStart. A class
 * change refills the labels, the spot grid and the spot popup menu, a spot selection updates the
 * spot button and grid highlight, and a sheet-state change expands or collapses the spot area.
 * User actions go back out: grid taps, popup picks, the book button and back all call the view
 * model, and the book button first chooses among waitlist, no-credits, no-spots and spot-confirm
 * dialogs. A confirmed booking may add a calendar event, and when the screen was opened from chat
 * it pops itself off the navigation stack.
 */
package com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Utils.CalendarEventUtilKt;
import com.melsario.myzoneble.Utils.CircleTransform;
import com.melsario.myzoneble.Utils.FontUtils;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotData;
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotType;
import com.melsario.myzoneble.features.booking.adapters.spots_adapter.SpotsAdapter;
import com.melsario.myzoneble.features.booking.dialogs.DialogBuilderConfirmBookingNoCredits;
import com.melsario.myzoneble.features.booking.dialogs.DialogBuilderConfirmBookingNoSpots;
import com.melsario.myzoneble.features.booking.dialogs.DialogBuilderConfirmBookingSpots;
import com.melsario.myzoneble.features.booking.dialogs.DialogBuilderWaitlistConfirm;
import com.melsario.myzoneble.features.booking.live_data.BookingClassCoverState;
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassCoverViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;
import com.melsario.utils.BroadcastUtils;
import com.squareup.picasso.Picasso;

import java.net.URLDecoder;
import java.util.Locale;

import javax.inject.Inject;

public class FragmentBookClassCover extends NavigationFragmentBase {

    @Override
    protected int createLayout() {
        return R.layout.fragment_booking_class_cover;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    /**
     * Set by injection in onCreate. It is read only for the user's credit balance, which is
     * compared with the class cost in onBookClicked.
     */
    @Inject
    IBookingCreditsViewModel creditsViewModel;
    @Inject
    IBookingClassCoverViewModel viewModel;
    private ImageView facilityImage;
    private ImageView coachProfileImage;
    private View coachProfileFrame;
    private TextView classNameHolder;
    private TextView dateHolder;
    private TextView descriptionHolder;
    private TextView selectSpotButton;
    private CheckBox addToCalendarCheckBox;
    private ViewGroup spotsHolder;
    private TextView placesHolder;
    private Button bookNowButton;
    private RecyclerView spotsRecyclerView;
    private PopupMenu popup;
    /**
     * Screen width in pixels, read once in initialize. The book button takes all of it while spots
     * are hidden and a third of it while they are shown.
     */
    private int screenWdith;
    private ViewGroup imageFrame;
    private ViewGroup mainContainer;
    private ImageView squarePaceHolder;
    private SpotsAdapter spotsAdapter;

    /**
     * Kept in a field so that onStop removes the same Observer instance that onStart registered.
     * Writing this::observeSpotsSelectionState again would create a new object that does not match
     * the registered one.
     */
    private Observer<BookingClassCoverState> spotSelectionStateObserver =
            this::observeSpotsSelectionState;

    /**
     * The last class pushed by the view model. It is kept so that addToCalendar, which runs later
     * from the permission path or the broadcast, still has the class name and times.
     */
    SelectedClassDisplayModel selectedClassDisplayModel;
    private Observer<SelectedClassDisplayModel> selectedClassObserver =
            this::onSelectedClassChanged;
    /**
     * A field rather than a local because the fallback loop reassigns it, yet the confirm-dialog
     * lambda reads its label later, and a lambda can only capture effectively final locals.
     */
    SpotData data;

    /**
     * Renders one class snapshot. It uses views, spotsAdapter and popup that are created in
     * initialize, so it relies on initialize having run. On null only the field is cleared, and
     * the labels, grid and menu keep their previous content.
     */
    private void onSelectedClassChanged(SelectedClassDisplayModel selectedClassDisplayModel) {
        this.selectedClassDisplayModel = selectedClassDisplayModel;
        if (selectedClassDisplayModel != null) {
            // The coach image is chosen in this order: an image URL is drawn round with
            // CircleTransform; otherwise a non-empty coach GUID loads the cached profile image;
            // with neither, the whole frame is hidden.
            if (selectedClassDisplayModel.getVimeoImageUrl() != null) {
                Picasso.with(getContext())
                        .load(selectedClassDisplayModel.getVimeoImageUrl())
                        .transform(new CircleTransform())
                        .into(coachProfileImage);
            } else if (selectedClassDisplayModel.getCoachGuid() != null && selectedClassDisplayModel.getCoachGuid().length() > 0) {
                coachProfileFrame.setVisibility(View.VISIBLE);
                ImageViewExtensionKt.drawProfileImageAndCache(coachProfileImage, selectedClassDisplayModel.getCoachGuid(), false);
            } else
                coachProfileFrame.setVisibility(View.GONE);
            // The single-argument decode turns '+' into a space and decodes %XX escapes, so
            // "Yoga+%26+Core" shows as "Yoga & Core".
            classNameHolder.setText(URLDecoder.decode(selectedClassDisplayModel.getClasName()));
            dateHolder.setText(selectedClassDisplayModel.getDateFormated());
            descriptionHolder.setText(selectedClassDisplayModel.getInfo());

            // A negative count is clamped to 0, and any count above 5 is shown as "5+". For
            // example, -2 gives "0 " + spaces, 3 gives "3 " + spaces, and 9 gives "5+ " + spaces.
            int spaces = selectedClassDisplayModel.getSpaces() >= 0 ? selectedClassDisplayModel.getSpaces() : 0;
            String spacesText = (spaces > 5) ? "5+ " + getActivity().getString(R.string.spaces) : (spaces + " " + getActivity().getString(R.string.spaces));
            placesHolder.setText(spacesText);
            // Button text depends on two cases. With no spaces: "cancel" if the user is already
            // waitlisted, otherwise the waitlist label plus the cost when it is positive (cost 4.5
            // gives " (4.50)"), or "class full" if the waitlist is off. With spaces left: "book
            // now", with the cost appended unless it is exactly 0.
            if (spaces < 1) {
                if (selectedClassDisplayModel.getWaitListEnabled()) {
                    if (selectedClassDisplayModel.isMyNameOnWaitlist()) {
                        bookNowButton.setText(R.string.cancel);
                    } else {
                        String waitlistText = getActivity().getString(R.string.waitlist);
                        if (selectedClassDisplayModel.getCost() > 0)
                            waitlistText = waitlistText + String.format(Locale.getDefault(), " (%.02f)", selectedClassDisplayModel.getCost());
                        bookNowButton.setText(waitlistText);
                    }
                } else {
                    bookNowButton.setText(R.string.class_is_full);
                }
            } else {

                if (selectedClassDisplayModel.getCost() == 0)
                    bookNowButton.setText(R.string.book_now);
                else {
                    // Locale.getDefault makes the decimal separator follow the device, so a cost
                    // of 12.5 shows as 12.50 or 12,50.
                    String bookNowText = getActivity().getString(R.string.book_now) + " (" + String.format(Locale.getDefault(), "%.2f", selectedClassDisplayModel.getCost()) + ")";
                    bookNowButton.setText(bookNowText);
                }

            }
            spotsAdapter.setCoachUsrGuid(selectedClassDisplayModel.getCoachGuid());
        }


        // Replaces the initial 10-column layout with one of getSpotsGridSize columns (4 gives a
        // four-column grid) and loads the room list. A size of 0 or less leaves the previous
        // layout and items in place.
        if (spotsAdapter != null && selectedClassDisplayModel != null && selectedClassDisplayModel.getSpotsGridSize() > 0) {
            spotsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), selectedClassDisplayModel.getSpotsGridSize(), GridLayoutManager.VERTICAL, false));
            spotsAdapter.setItems(selectedClassDisplayModel.getRoomList());
        }

        // The menu is rebuilt with one entry per AVAILABLE spot, in room-list order, so menu index
        // i is the i-th available spot. onPopupClicked depends on that indexing. A null or empty
        // room list leaves the old entries.
        if (selectedClassDisplayModel != null && selectedClassDisplayModel.getRoomList() != null && selectedClassDisplayModel.getRoomList().size() > 0) {
            if (popup != null) {
                popup.getMenu().clear();
                for (SpotData spot : selectedClassDisplayModel.getRoomList()) {
                    if (spot != null) {
                        if (spot.getType() == SpotType.AVAILABLE)
                            popup.getMenu().add(getActivity().getString(R.string.spot_label) + " " + spot.getLabel());
                    }
                }
            }
        }

    }


    private Observer<SpotData> selecteSpotObserver = this::onSpotSelected;

    /**
     * A null selection resets the button to its prompt and returns before touching the adapter.
     * Otherwise the button text is set only while attached to an activity, but the grid highlight
     * is updated in either case.
     */
    private void onSpotSelected(SpotData data) {
        if (data == null) {
            selectSpotButton.setText(R.string.select_spot);
            return;
        }

        if (getActivity() != null) {
            String text = getActivity().getString(R.string.spot_label) + " " + data.getLabel();
            selectSpotButton.setText(text);
        }
        spotsAdapter.selectSpot(data);
    }

    /**
     * Fires for the action registered in onStart. addToCalendar then applies its own checks on the
     * checkbox and the current class.
     */
    private BroadcastReceiver calendarReceiverListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            addToCalendar();
        }
    };

    /**
     * Injection runs before super.onCreate, so both view models are already set when the base
     * class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        MZApplication.getMZApplication().getBookingComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters here: screenWdith is read before hideSpotsArea uses it at the end, and the
     * popup exists before its listener and the select-spot click handler are wired.
     */
    @Override
    protected void initialize() {
        super.initialize();


        hideLoadingScreen();
        screenWdith = ScreenSizeUtil.getScreenWidth(getActivity());
        addToCalendarCheckBox = view.findViewById(R.id.cb_calendar);
        descriptionHolder = view.findViewById(R.id.descriptionHolder);
        classNameHolder = view.findViewById(R.id.classNameHolder);
        placesHolder = view.findViewById(R.id.placesHolder);
        dateHolder = view.findViewById(R.id.dateHolder);
        coachProfileImage = view.findViewById(R.id.coachProfileImage);
        facilityImage = view.findViewById(R.id.facilityImage);
        imageFrame = view.findViewById(R.id.imageFrame);
        selectSpotButton = view.findViewById(R.id.selectSpotButton);
        mainContainer = view.findViewById(R.id.mainContainer);
        bookNowButton = view.findViewById(R.id.bookNowButton);
        squarePaceHolder = view.findViewById(R.id.sqarePlacholder);
        spotsHolder = view.findViewById(R.id.spotsHolder);
        coachProfileFrame = view.findViewById(R.id.coachProfileFrame);
        View backButton = view.findViewById(R.id.backButton);
        // The popup is anchored to the select-spot button and starts empty. onSelectedClassChanged
        // fills it with the available spots.
        popup = new PopupMenu(getActivity(), selectSpotButton);

        popup.setOnMenuItemClickListener(item -> FragmentBookClassCover.this.onPopupClicked(item));

        selectSpotButton.setOnClickListener((view) -> popup.show());

        // Sets the vertical pivot in pixels, which is the point the SCALE_Y collapse and expand of
        // the spots area are centred on.
        spotsHolder.setPivotY(1500);
        FontUtils.applyBoldFont(classNameHolder, bookNowButton);
        FontUtils.applyLightFont(placesHolder,
                dateHolder,
                selectSpotButton);
        bookNowButton.setOnClickListener((view) -> onBookClicked(view));

        spotsRecyclerView = view.findViewById(R.id.spotsRecyclerView);
        // Initial 10-column grid with vertical scrolling turned off. It is replaced once a class
        // reports a positive grid size.
        spotsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 10) {
            @Override
            public boolean canScrollVertically() {
                return false; // disable vertical scrolling
            }

        });
        // The coach GUID is taken from whatever class is selected right now, or null if none has
        // arrived yet. onSelectedClassChanged updates it later through setCoachUsrGuid.
        SelectedClassDisplayModel selectedClassDisplayModel = viewModel.getCurrentlySelectedClass();
        String coachGuid = selectedClassDisplayModel != null ?
                selectedClassDisplayModel.getCoachGuid() : null;
        // Grid taps go straight to viewModel.onSpotSelected, and the resulting selection comes
        // back through selecteSpotObserver.
        spotsAdapter = new SpotsAdapter(getActivity(), viewModel::onSpotSelected, coachGuid);
        spotsRecyclerView.setAdapter(spotsAdapter);


        // popBackStack navigates only when the screen was opened from chat. The view model is told
        // about the back press in every case.
        backButton.setOnClickListener((view) -> {
            popBackStack();
            viewModel.onBackButtonPressed();
        });
        // Starts collapsed: the spots area is scaled to 0, the placeholder is visible, and the
        // book button is grey and full width.
        hideSpotsArea(true);
        isEmbedded = !isFromChat();
    }

    /**
     * The receiver and the class and sheet-state observers registered here are removed again in
     * onStop. viewModel.hideSpots is called both before observing here and after removal there.
     */
    @Override
    public void onStart() {
        super.onStart();
        BroadcastUtils.registerVersionIndependendReceiver(getActivity(), "calendar_permissoin_given", calendarReceiverListener);

        viewModel.hideSpots();
        viewModel.observeSelectedClass(selectedClassObserver);
        viewModel.observeSpotSelectionState(spotSelectionStateObserver);
        viewModel.observeSelectedSpot(selecteSpotObserver);

        // The facility image is reloaded on every start when the view model has a URL for it.
        if (viewModel.getFacilityImageURL() != null)
            ImageViewExtensionKt.drawImage(facilityImage, getContext(), viewModel.getFacilityImageURL(), null, null, null, null, null);
    }


    @Override
    public void onStop() {
        super.onStop();
        BroadcastUtils.unregisterVersionIndependendReceiver(getActivity(), calendarReceiverListener);
        viewModel.removeSelectedClassObserver(selectedClassObserver);
        viewModel.removeSpotStateObserver(spotSelectionStateObserver);
        viewModel.hideSpots();
    }

    /**
     * Does nothing unless the checkbox is ticked and a class has been received. The start and end
     * timestamps are passed through unchanged to CalendarEventUtilKt.addEvent.
     */
    private void addToCalendar() {
        if (addToCalendarCheckBox.isChecked()) {
            if (selectedClassDisplayModel != null) {

                String className = selectedClassDisplayModel.getClasName();
                long start = selectedClassDisplayModel.getStartTimestamp();
                long end = selectedClassDisplayModel.getEndTimestamp();
                CalendarEventUtilKt.addEvent(getActivity(), className, start, end);
            }

        }
    }

    /**
     * On API 23 and above, it adds the event immediately when calendar permission is already
     * granted. Otherwise it requests read and write calendar access with request code 44 and
     * returns without adding anything.
     */
    private void checkCalendarPermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                    getActivity().checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                addToCalendar();
            } else
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 44);
        }

    }


    /**
     * Collapses at once with no animation: scale 0, the placeholder is shown, and the button goes
     * back to full width and the grey background.
     */
    private void hideSpotsArea(boolean animated) {
        spotsHolder.setScaleY(0);
        squarePaceHolder.setVisibility(View.VISIBLE);
        bookNowButton.getLayoutParams().width = screenWdith;
        bookNowButton.setBackground(getActivity().getResources().getDrawable(R.drawable.ripple_main_dark_grey_solid_button_bckg));
        imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only SPOTS_SHEET_OPEN expands the area; every other state, null included, collapses it.
     */
    private void observeSpotsSelectionState(BookingClassCoverState spotsSheetOpen) {
        if (spotsSheetOpen == BookingClassCoverState.SPOTS_SHEET_OPEN)
            showSpotsArea();
        else
            hideSpotsArea(false);
    }

    /**
     * Checks run in this order: offline mode, no selected class, waitlist, credits, then spot
     * handling. For example, a cost of 10 with 8 credits shows the no-credits dialog and books
     * nothing.
     */
    private void onBookClicked(View view) {

        if (InternetMode.getInstance().getStatus() == InternetMode.Status.OFFLINE) {
            Toast.makeText(getActivity(), R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_LONG).show();
            return;
        }
        if(viewModel.getCurrentlySelectedClass()==null)
            return;

        SelectedClassDisplayModel selectedClassDisplayModel = viewModel.getCurrentlySelectedClass();

        // Zero or negative spaces lead to the waitlist dialog before any credit check, whatever the
        // cost.
        if (selectedClassDisplayModel.getSpaces() <= 0) {
            new DialogBuilderWaitlistConfirm(getActivity(), selectedClassDisplayModel.getCost(), selectedClassDisplayModel.isExternal(), (dialog, which) -> viewModel.onBookClicked()).show();
        } else {

            if (selectedClassDisplayModel != null && selectedClassDisplayModel.getCost() > creditsViewModel.getCredits()) {
                new DialogBuilderConfirmBookingNoCredits(getActivity()).show();
            } else if (spotsAdapter.getItemCount() == 0) {
                new DialogBuilderConfirmBookingNoSpots(getActivity(), (dialog, which) -> {
                    if (!isFromChat())
                        checkCalendarPermission();
                    else
                        viewModel.selectedClassBooked();

                    viewModel.onBookClicked();
                    popBackStack();
                }, viewModel.getCurrentlySelectedClass().getCost(), selectedClassDisplayModel.isExternal()).show();
            } else if (viewModel.getSpotSateValue() == BookingClassCoverState.SPOTS_SHEET_HIDDEN) {
                viewModel.onBookClicked();
            } else if (viewModel.getCurrentlySelectedClass() != null) {
                double cost = viewModel.getCurrentlySelectedClass().getCost();
                // The user's selected spot takes priority over the fallback.
                data = viewModel.getSelectedSpot();
                if (data == null) {
                    // fall back to the first available spot
                    for (SpotData spotsolt : viewModel.getCurrentlySelectedClass().getRoomList()) {
                        if (spotsolt.getType() == SpotType.AVAILABLE) {
                            data = spotsolt;
                            break;
                        }
                    }
                }

                // With no selected spot and no available one, the confirmation books without a
                // spot label.
                if (data == null) {
                    new DialogBuilderConfirmBookingNoSpots(getActivity(), (dialog, which) -> {
                        checkCalendarPermission();
                        viewModel.onBookClicked();
                    }, cost, selectedClassDisplayModel.isExternal()).show();
                } else {
                    // The confirmation books the chosen spot by its label, so a spot labelled "B3"
                    // calls onBookClicked("B3").
                    new DialogBuilderConfirmBookingSpots(getActivity(), data, (dialog, which) -> {
                        checkCalendarPermission();
                        viewModel.onBookClicked(data.getLabel());
                    }, cost, selectedClassDisplayModel.isExternal()).show();

                }
            }
        }
    }

    /**
     * Finds the tapped item's index by identity. Because the menu lists only available spots, that
     * index counts available spots only: room [A taken, B free, C free] gives menu [B, C], and
     * tapping C passes 1. An item that is not found falls back to 0.
     */
    private boolean onPopupClicked(MenuItem item) {
        Menu menu = popup.getMenu();
        int selectedPosition = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) != item)
                continue;
            selectedPosition = i;
            break;
        }

        viewModel.selectAvailableSpotAt(selectedPosition);

        return false;
    }


    /**
     * Expands the spots area from scale 0 to 1 over 500 ms after a 200 ms delay. ChangeBounds
     * animates the button shrinking to a third of the screen width (1080 px gives 360 px) while it
     * turns green.
     */
    private void showSpotsArea() {

        ObjectAnimator animation = ObjectAnimator.ofFloat(spotsHolder, View.SCALE_Y, 0, 1f);
        animation.setStartDelay(200);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
        squarePaceHolder.setVisibility(View.GONE);

        TransitionManager.beginDelayedTransition(mainContainer, new ChangeBounds());
        bookNowButton.getLayoutParams().width = screenWdith / 3;
        bookNowButton.setBackground(getActivity().getResources().getDrawable(R.drawable.ripple_main_green_solid_button_bckg));
        imageFrame.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Returns an instance with no arguments, so isFromChat reports false unless the caller sets
     * arguments.
     */
    public static FragmentBookClassCover getFragment() {
        return new FragmentBookClassCover();
    }

    private void popBackStack() {
        if (isFromChat())
            Navigation.findNavController(getActivity(), R.id.fragmentNavHost).popBackStack();
    }

    /**
     * No arguments means not opened from chat. Arguments that lack fromChat make fromBundle throw
     * IllegalArgumentException.
     */
    private boolean isFromChat() {
        if (getArguments() != null)
            return FragmentBookClassCoverArgs.fromBundle(getArguments()).getFromChat();
        return false;
    }


}
