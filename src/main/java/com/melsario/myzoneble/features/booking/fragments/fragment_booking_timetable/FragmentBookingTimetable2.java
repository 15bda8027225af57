/*
 * Shows a booking timetable: a 364-page pager of days with tabs, a search field with a suggestions
 * list, and a results list that takes the pager's place while a search result is shown. Injected
 * view models feed it through observers that onStart registers and onStop removes; onStart also
 * pushes the current values into the handlers straight away. Weekly lists go through
 * CalendarAdapter to its day fragments, while current-day lists go to entriesAdapter. Typed text
 * filters the results list and every day page and asks the search view model for suggestions;
 * picking one makes that view model report a selected item, which sets the result label. Row
 * actions from both lists come back through the BookingEntriesAdapterCallback methods, and
 * CURRENT_ITEM_SHARED carries the pager page across the share navigation.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.material.tabs.TabLayout;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderCannotCancel;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.Utils.FontUtils;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.VMFactoryProviders.SendConnectionRequestFactoryProvider;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterFavButtonCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryType;
import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchAdapter;
import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchData;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo;
import com.melsario.myzoneble.features.booking.dialogs.DialogBuilderConfirmClassCancel;
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableSearchListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * Acts as the BookingEntriesAdapterCallback for both the results list and every day page, so book,
 * cancel, share, info and profile taps from either place land in the same methods below.
 */
public class FragmentBookingTimetable2 extends FragmentBase implements BookingEntriesAdapterCallback {

    /*
    Pager position to restore when the timetable is shown again; reset after use.
     */
    public static int CURRENT_ITEM_SHARED;

    /**
     * Which list the timetable shows: live classes or on-demand classes.
     */
    public enum ClassTypeSelected {
        LIVE,
        ON_DEMAND
    }

    //Booking
    @Inject
    IBookingTimetableViewModel bookingTimetableViewModel;
    @Inject
    IBookingViewModel bookingViewModel;
    @Inject
    IBookingRefreshViewModel refreshViewModel;
    @Inject
    IBookingCoachListViewModel coachListViewModel;
    @Inject
    IBookingFavouritesViewModel favouritesViewModel;
    @Inject
    IBookingCreditsViewModel bookingCreditsViewModel;
    @Inject
    IBookingTimetableSearchListViewModel searchListViewModel;
    @Inject
    IBookingClassInfoViewModel infoViewModel;


    //View
    private View refreshButton;
    /**
     * View references are filled in initialize; the observer handlers that may run around it
     * null-check what they need first.
     */
    private TextView creditsCounter;
    private TextView searchResult;
    private EditText searchField;
    private View removeSearchResultButton;
    private TabLayout calendarTabLayout;
    private ViewPager calendarViewPager;
    private RecyclerView classesHolder;
    private BookingEntriesAdapter entriesAdapter;
    private CalendarAdapter calendarAdapter;
    private RecyclerView searchListHolder;
    private BookingSearchAdapter searchAdapter;
    /**
     * Its alpha doubles as state: hideCalendar fades it to 1 and showCalendar fades it to 0, and
     * onUpcomingWeekDataChanged1 reads alpha below 1 as "results view not shown yet".
     */
    private View resutlHolder;


    /**
     * Observer for the search suggestions list.
     */
    private Observer<List<BookingSearchData>> searchListObserver = searchData -> onSearchListChanged(searchData);
    /**
     * Observer for the selected search item.
     */
    private Observer<BookingSearchData> selectedSearchItemObserver = bookingSearchData -> onSelectedSeachItemChanged(bookingSearchData);
    /**
     * Observer for the current day data.
     */
    private Observer<List<BookingEntryData>> dailyDataObserver = bookingEntryData -> onUpcomingWeekDataChanged1(bookingEntryData);
    /**
     * Observer for weekly data.
     */
    private Observer<List<List<BookingEntryData>>> weeklyDataObserver = weeklyData -> onUpcomingWeekDataChanged2(weeklyData);
    /**
     * Observer for user credits.
     */
    private Observer<Float> creditsObserver = credits -> onCreditsChanged(credits);
    /**
     * Observer that notify that booking was opened
     */
    private Observer<Boolean> bookOpenObserver = bookingTimetableOpenBookData -> onBookOpened(bookingTimetableOpenBookData);
    /**
     * Callback handed to every day page. Only the five-argument overload forwards to
     * onFavButtonClicked; the three-argument overload does nothing.
     */
    private BookingEntriesAdapterFavButtonCallback bookingEntriesAdapterFavButtonCallback = new BookingEntriesAdapterFavButtonCallback() {
        @Override
        public void onLikeClicked(String classGUID, String roomGUID, String coachGUID, String schedGuid, String className) {
            FragmentBookingTimetable2.this.onFavButtonClicked(classGUID, roomGUID, coachGUID, schedGuid, className);
        }

        @Override
        public void onLikeClicked(String classGUID, String roomGUID, String coachGUID) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before onStart, because onStart and all the handlers
        // read the injected view models.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // Peeks rather than pops, so the shared back stack is left unchanged by this query.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_booking_list_2;
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void initialize() {
        super.initialize();
        refreshButton = view.findViewById(R.id.refreshButton);
        creditsCounter = view.findViewById(R.id.creditsCounter);
        searchResult = view.findViewById(R.id.searchResult);
        searchField = view.findViewById(R.id.searchField);
        removeSearchResultButton = view.findViewById(R.id.removeSearchButton);
        calendarTabLayout = view.findViewById(R.id.calendarTabLayout);
        calendarTabLayout.addTab(calendarTabLayout.newTab());
        calendarTabLayout.addTab(calendarTabLayout.newTab());
        calendarTabLayout.addTab(calendarTabLayout.newTab());
        calendarTabLayout.addTab(calendarTabLayout.newTab());
        calendarTabLayout.addTab(calendarTabLayout.newTab());
        calendarTabLayout.addTab(calendarTabLayout.newTab());
        calendarTabLayout.addTab(calendarTabLayout.newTab());
        calendarViewPager = view.findViewById(R.id.calendarViewPager);
        calendarAdapter = new CalendarAdapter(getActivity(), getChildFragmentManager());
        calendarViewPager.setAdapter(calendarAdapter);
        // autoRefresh is false, so the tabs are built here once from the adapter's page titles and
        // are not rebuilt when the adapter later calls notifyDataSetChanged.
        calendarTabLayout.setupWithViewPager(calendarViewPager, false);
        // Restores the page saved by onShareClicked, then resets the field so the next fresh open
        // starts on today. Example: sharing from page 9 stores 9, the pager reopens on page 9, and
        // the field goes back to 0.
        calendarViewPager.setCurrentItem(CURRENT_ITEM_SHARED);
        CURRENT_ITEM_SHARED = 0;
        resutlHolder = view.findViewById(R.id.resultCard);
        // Adapter for the results list; its list-click lambda loads the class participant list
        // through onListClicked.
        entriesAdapter = new BookingEntriesAdapter(getActivity(), this, new BookingEntriesAdapterFavButtonCallback() {
            @Override
            public void onLikeClicked(String classGUID, String roomGUID, String coachGUID, String schedGuid, String className) {
                FragmentBookingTimetable2.this.onFavButtonClicked(classGUID, roomGUID, coachGUID, schedGuid, className);
            }

            @Override
            public void onLikeClicked(String classGUID, String roomGUID, String coachGUID) {
            }
        }, (schedGUID, classInstanceIdentifier) -> onListClicked(schedGUID, classInstanceIdentifier), null, null);
        classesHolder = view.findViewById(R.id.entriesHolder);
        classesHolder.setLayoutManager(new LinearLayoutManager(getActivity()));
        classesHolder.setAdapter(entriesAdapter);
        searchListHolder = view.findViewById(R.id.searchListHolder);
        // A tapped suggestion goes to the search view model, whose selected-item observer then
        // calls onSelectedSeachItemChanged to set the result label.
        searchAdapter = new BookingSearchAdapter(getActivity(), (type, guid, name) -> searchListViewModel.selectSearchItem(type, guid, name));
        searchListHolder.setAdapter(searchAdapter);
        searchListHolder.setLayoutManager(new LinearLayoutManager(getActivity()));
        hideLoadingScreen();
        fakeTopBar.setTitle(getActivity().getString(R.string.timetable));
        EditText searchField = view.findViewById(R.id.searchField);
        TextView searchResult = view.findViewById(R.id.searchResult);
        FontUtils.applyLightFont(searchField, searchResult);
        bookingTimetableViewModel.setCalendarSelection(0);
        // Observers are not registered until onStart, so the suggestion list visibility is synced
        // here with whatever the view model already holds.
        onSearchListChanged(searchListViewModel.getCurrentSearchList());

        removeSearchResultButton.setOnClickListener(v -> clearSearch());
        EditText search = searchField;
        searchField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change, including empty text; an entry stays if its coach,
                // class or room name contains the text, ignoring case. Example: "yoga" keeps an
                // entry whose class name is "Morning Yoga". An empty string matches every entry,
                // so clearing the field shows all rows again.
                entriesAdapter.setFilters(Arrays.asList(timetableData ->
                        timetableData.getCoacName().toLowerCase().contains(s.toString().toLowerCase())
                                || timetableData.getClassName().toLowerCase().contains(s.toString().toLowerCase())
                                || timetableData.getRoomName().toLowerCase().contains(s.toString().toLowerCase())
                ));
                // The trim is only used for this test; the untrimmed text is what gets sent. Blank
                // text such as "   " only clears the suggestions and leaves the day pages' filter
                // as it was.
                if (s.toString().trim().length() > 0) {
                    calendarAdapter.filter(s.toString());
                    searchListViewModel.searchFor(s.toString());
                } else {
                    searchListViewModel.clearSeachList();
                }
            }
        });
        // The editor action hides suggestions and keyboard; returning false lets the default
        // handling of the action run as well.
        search.setOnEditorActionListener((v, actionId, event) -> {
            searchListHolder.setVisibility(View.GONE);
            hideKeyboard();
            return false;
        });
        // Shows the current credits at once, since the credits observer is only attached in
        // onStart.
        onCreditsChanged(bookingCreditsViewModel.getCredits());
        refreshButton.setOnClickListener(v -> refresh());
    }

    /**
     * Empties every created day page, works out which week the current page belongs to, and asks
     * the view model to reload that week before refreshing everything else. The week formulas
     * match those CalendarAdapter uses for pages it creates in getItem.
     */
    private void refresh() {
        calendarAdapter.refresh();
        int selectedPosition = calendarViewPager.getCurrentItem();

        // Week index of the current page counted from today. Example: today Wednesday gives
        // firstMondayPosition 5; page 12 gives (12 - 5) / 7 + 1 = 2, and page 3 is before the
        // first Monday so it gives 0. When today is Monday, page 9 gives 9 / 7 + 0 = 1.
        int weeksAfterCurrent = selectedPosition < calendarAdapter.firstMondayPosition
                ? 0
                : (selectedPosition - calendarAdapter.firstMondayPosition) / 7 + (calendarAdapter.firstMondayPosition == 0 ? 0 : 1);
        // Day offset from today to the Monday that starts that week, negative inside the current
        // week. Example with Wednesday: week 2 gives (2 - 1) * 7 + 5 = 12, week 0 gives -7 + 5 =
        // -2, which is this week's Monday. When today is Monday, week 1 gives 7.
        int daysToNextMonday = calendarAdapter.firstMondayPosition == 0
                ? weeksAfterCurrent * 7
                : (weeksAfterCurrent - 1) * 7 + calendarAdapter.firstMondayPosition;
        bookingTimetableViewModel.refresh(weeksAfterCurrent, daysToNextMonday);
        refreshViewModel.refreshAll();
    }

    private void clearSearch() {
        // Also resets every day page's filter to empty, which the text watcher does not do for
        // blank text.
        searchListViewModel.clearSearch(1);
        calendarAdapter.filter("");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each observer registered here is removed in onStop; both lists must be changed together.
        // The weekly observer is the only one tied to the view lifecycle owner directly.
        bookingTimetableViewModel.observeCurrentDayData(dailyDataObserver);
        bookingTimetableViewModel.getWeeksLiveData().observe(getViewLifecycleOwner(), weeklyDataObserver);
        bookingTimetableViewModel.observeBookingTimetableOpenBookData(bookOpenObserver);
        searchListViewModel.observeSearchList(searchListObserver);
        searchListViewModel.observeSelectedItem(selectedSearchItemObserver);
        // The current values are pushed into the handlers right after registering, so the views
        // match the view models even if no new value is emitted.
        onUpcomingWeekDataChanged2(bookingTimetableViewModel.getDataOfUpcommmingWeek());
        onSearchListChanged(searchListViewModel.getCurrentSearchList());
        onSelectedSeachItemChanged(searchListViewModel.getSelectedItemData());
        bookingCreditsViewModel.observeCredits(creditsObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the same observer instances stops the handlers from touching views while the
        // fragment is stopped.
        bookingTimetableViewModel.removeObserverOfCurrentDayData(dailyDataObserver);
        bookingTimetableViewModel.removeObserverOfCurrentWeekData(weeklyDataObserver);
        bookingTimetableViewModel.removeBookingTimetableOpenBookData(bookOpenObserver);
        searchListViewModel.removeSearchListObserver(searchListObserver);
        searchListViewModel.removeSelectedItemObserver(selectedSearchItemObserver);
        bookingCreditsViewModel.removeCreditsObserver(creditsObserver);
    }

    @Override
    protected boolean removeBackButton(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    public void onBookTimetableClicked(String scheduleGuid, String classInstanceIdentifier, String className, String coachName, String roomName) {
        Log.v("BookEntries", "onBookTimetableClicked: guid: " + scheduleGuid + ", dataeTime: " + classInstanceIdentifier);
        // After sending the booking, the credits observer is registered again; it is the same
        // instance that onStop removes.
        bookingTimetableViewModel.bookClass(scheduleGuid, classInstanceIdentifier);
        bookingCreditsViewModel.observeCredits(creditsObserver);
    }

    @Override
    public void onCancelClicked(String scheduleGuid, long instance, int position) {
        // Three outcomes: a class the view model reports as not cancelable shows the cannot-cancel
        // dialog; online shows a confirmation; offline only shows a toast.
        if (!infoViewModel.isCancelable(scheduleGuid, instance)) {
            //Cannot cancel popup
            new DialogBuilderCannotCancel(getActivity()).create().show();
        } else {
            if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                DialogInterface.OnClickListener acceptOption = (dialog, which) -> {
                    // The row at position shows its loading state until the view model's
                    // booking-open update reaches onBookOpened, which clears all loading states.
                    entriesAdapter.startLoading(position);
                    bookingTimetableViewModel.cancelClass(scheduleGuid, instance);
                };
                new DialogBuilderConfirmClassCancel(getActivity(), acceptOption).show();
            } else {
                showToast(R.string.operation_not_allowed_in_offline_mode);
            }
        }
    }

    @Override
    public void onShareClicked(String schedGUID, long instance) {
        // Saves the pager page so initialize can reopen it when the timetable is shown again after
        // the share flow.
        CURRENT_ITEM_SHARED = calendarViewPager.getCurrentItem();
        bookingViewModel.navigateToExternalPage();
        FragmentCreateGroupPage1.setGroupName("Class");
        Bundle bundle = new Bundle();
        bundle.putString("schedGUID", schedGUID);
        bundle.putLong("instance", instance);
        ((MainActivity) getActivity()).navigate(R.id.action_global_fragmentCreateChatGroupPage2, bundle);
    }

    private void onCreditsChanged(Float credits) {
        // Two decimal places in the default locale, e.g. 3.5 shows as "3.50"; a null value is
        // formatted as the text "null".
        creditsCounter.setText(String.format("%.2f", credits));
    }

    @Override
    public void onProfilePictureClickedCallback(String guid, String name) {
        // The dialog only needs a name and guid, so a blank connection model is filled with just
        // those two.
        SocialConnection friendModel = new SocialConnection(new SocialConnectionModel());
        friendModel.setName(name);
        friendModel.setGuid(guid);
        androidx.fragment.app.DialogFragment dialog = ProfileImageDialog.getDialogFragment(
                newState -> {
                    // Runs when the dialog reports a state change: the connection request is
                    // started, and the guid is recorded as requested right away, without waiting
                    // for the response.
                    new SendConnectionRequestFactoryProvider().fetch(new JSONResponseErrorHandler() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }

                        @Override
                        public void onNoNetworkListener() {

                        }
                    }, guid);
                    SearchedConnectionsList.getInstance().reportConnectionRequested(guid);
                }
                , null
                , friendModel
                , !(MyDataUtil.isMyFriend(guid) || MyDataUtil.isMyGuid(guid)));
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void onInfoButtonClicked(BookingEntryData bookingEntryData, String scheduleGuid, long instance) {
        // No dialog opens when the view model has no display model for this schedule and instance.
        SelectedClassDisplayModel displayClass = bookingTimetableViewModel.getDisplayClass(scheduleGuid, instance);
        if (displayClass != null) {
            DialogBookingInfo d = DialogBookingInfo.getDialogFragment(bookingEntryData.getEntryType(), bookingEntryData.getLiveBoardId(), bookingEntryData.getTimestampUTC(), bookingEntryData.getClassGUID(), bookingEntryData.getClassName(), bookingEntryData.getDurationMins(), displayClass);
            d.show(getFragmentManager(), "");
        }

    }

    /**
     * Clears loading states on every created day page and in the results list, whatever Boolean is
     * sent.
     */
    private void onBookOpened(Boolean o) {
        calendarAdapter.resetLoading();
        entriesAdapter.clearAllLoading();
    }

    /**
     * Switches back from search results to the day pager: the tab row is pinned below the top bar
     * and the result card fades out.
     */
    private void showCalendar() {

        removeSearchResultButton.setVisibility(View.GONE);
        classesHolder.setVisibility(View.INVISIBLE);
        calendarViewPager.setVisibility(View.VISIBLE);
        ConstraintLayout constraintLayout = view.findViewById(R.id.bookingTimetableLayout);
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.clear(R.id.calendarTabLayout, ConstraintLayout.LayoutParams.BOTTOM);
        set.connect(R.id.calendarTabLayout, ConstraintLayout.LayoutParams.TOP, R.id.fakeTopBar, ConstraintLayout.LayoutParams.BOTTOM);
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(300);
        // beginDelayedTransition must come before applyTo so the ConstraintSet change is animated
        // instead of applied at once.
        TransitionManager.beginDelayedTransition(constraintLayout, changeBounds);
        set.applyTo(constraintLayout);
        ObjectAnimator a = ObjectAnimator.ofFloat(resutlHolder, View.ALPHA, 1.f, 0.f);
        a.setDuration(300);
        a.start();
    }

    /**
     * Switches to the results view: the tab row's bottom is aligned with the top bar's bottom and
     * the result card fades in, leaving its alpha at 1.
     */
    private void hideCalendar() {
        removeSearchResultButton.setVisibility(View.VISIBLE);
        classesHolder.setVisibility(View.VISIBLE);
        calendarViewPager.setVisibility(View.INVISIBLE);
        ConstraintLayout constraintLayout = view.findViewById(R.id.bookingTimetableLayout);
        ConstraintSet set = new ConstraintSet();
        set.clone(constraintLayout);
        set.clear(R.id.calendarTabLayout, ConstraintLayout.LayoutParams.TOP);
        set.connect(R.id.calendarTabLayout, ConstraintLayout.LayoutParams.BOTTOM, R.id.fakeTopBar, ConstraintLayout.LayoutParams.BOTTOM);
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(300);
        TransitionManager.beginDelayedTransition(constraintLayout, changeBounds);
        set.applyTo(constraintLayout);
        ObjectAnimator a = ObjectAnimator.ofFloat(resutlHolder, View.ALPHA, 0.f, 1.f);
        a.setDuration(300);
        a.start();
    }

    private void onFavButtonClicked(String classGUID, String roomGUID, String coachGUID, String schedGuid, String className) {
        Logger.log_fav("timetable clicked");
        // The view model takes coach before room, the reverse of the callback's order, so the two
        // are swapped here.
        favouritesViewModel.toggleFavourite(classGUID, coachGUID, roomGUID, schedGuid, className);
    }

    private void onListClicked(String schedGUID, String classInstanceIdentifier) {
        coachListViewModel.loadClassListData(schedGUID, classInstanceIdentifier);
    }

    private void onSearchListChanged(List<BookingSearchData> bookingSearchData) {
        // The list is shown only when the adapter exists and there is at least one suggestion; a
        // null or empty list hides it.
        if (searchAdapter != null && bookingSearchData != null) {
            if (bookingSearchData.size() > 0) {
                searchAdapter.setItems(bookingSearchData);
                searchListHolder.setVisibility(View.VISIBLE);
            } else {
                searchListHolder.setVisibility(View.GONE);
            }
        } else {
            searchListHolder.setVisibility(View.GONE);
        }
    }

    private void onSelectedSeachItemChanged(BookingSearchData item) {
        // Any missing piece counts as "no selection": the label is cleared, the view model's
        // search results are emptied and the pager comes back. This happens only if the label view
        // exists.
        if (searchResult == null || item == null || item.getType() == null || item.getName() == null || getActivity() == null) {
            if (searchResult != null) {
                searchResult.setText("");
                bookingTimetableViewModel.setEmptySearchList();
                showCalendar();
            }
        } else {
            String labelText;
            switch (item.getType()) {
                case CLASS:
                    labelText = getActivity().getString(R.string.class_label);
                    break;
                case ROOM:
                    labelText = getActivity().getString(R.string.room);
                    break;
                // Any type other than CLASS or ROOM gets the coach label; the label reads like
                // "<label>: <name>".
                default:
                    labelText = getActivity().getString(R.string.coach);
                    break;
            }
            String text = labelText + ": " + item.getName();
            searchResult.setText(text);
        }
    }

    private void onSelectionChanged(int newSelection) {
        bookingTimetableViewModel.setCalendarSelection(newSelection);
    }

    private void onUpcomingWeekDataChanged1(List<BookingEntryData> bookingEntryData) {
        // Handles current-day data. Data that arrives before initialize has built both adapters is
        // dropped.
        if (bookingEntryData == null || calendarAdapter == null || entriesAdapter == null) {
            return;
        }

        BookingSearchData selectedItem = searchListViewModel.getSelectedItemData();
        // A list whose first entry is a SEPARATOR is taken as search results and shown as is. Any
        // other list, while a search item is selected, is not shown; the selection is sent again
        // so the view model rebuilds the results.
        if (selectedItem == null || (bookingEntryData.size() > 0 && bookingEntryData.get(0).getEntryType() == BookingEntryType.SEPARATOR)) {
            entriesAdapter.setItems(bookingEntryData);
        } else {
            //Re-apply the active search selection
            searchListViewModel.selectSearchItem(selectedItem.getType(), selectedItem.getGuid(), selectedItem.getName());
        }

        if (bookingEntryData.size() > 0 && bookingEntryData.get(0).getEntryType() == BookingEntryType.SEPARATOR) {
            // On the first results list after a search, the results view is not shown yet because
            // the alpha is below 1. Clearing the field fires the text watcher with empty text,
            // which clears the suggestions and resets the results filter to match every row.
            if (resutlHolder.getAlpha() < 1.) {
                searchField.setText("");
                hideKeyboard();
                hideCalendar();
            }
        }
    }

    private void onUpcomingWeekDataChanged2(List<List<BookingEntryData>> bookingDayEntryData) {
        // data must be non-null, as setWeeklyData reads its size.
        calendarAdapter.setWeeklyData(bookingDayEntryData);
    }

    /**
     * Page i is today plus i days. Day fragments are created lazily and kept in dayFragments, so
     * the list only covers pages that have been requested.
     */
    class CalendarAdapter extends FragmentPagerAdapter {

        private Context context;
        private ArrayList<FragmentBookingTimetableDay> dayFragments = new ArrayList<>();
        /**
         * Kept so pages created later in getItem start with the latest filter text.
         */
        private String searchTerm = "";
        /**
         * Index of the first Monday after today; 0 when today is Monday. It uses Joda's numbering,
         * Monday 1 to Sunday 7.
         */
        int firstMondayPosition;

        public CalendarAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
            int today = LocalDate.now().getDayOfWeek();
            // Example: Wednesday (3) gives 8 - 3 = 5, so pages 0 to 4 are this week and page 5 is
            // next Monday; Sunday (7) gives 1.
            firstMondayPosition = today == 1 ? 0 : 8 - today;
            // Prebuilds pages up to the end of next week: firstMondayPosition + 7 pages, or 14 on
            // a Monday. Example: Wednesday builds 12 pages, 0 to 11.
            for (int i = 0; i < firstMondayPosition + 7 + (firstMondayPosition == 0 ? 7 : 0); i++) {
                // When today isn't Monday, pages before firstMondayPosition get week 0 and later
                // ones week 1. Example with Wednesday: page 7 gives week 1 and daysToNextMonday (1
                // - 1) * 7 + 5 = 5.
                int weeksAfterCurrent = (i >= firstMondayPosition && firstMondayPosition != 0) ? 1 : 0;
                int daysToNextMonday = firstMondayPosition == 0
                        ? weeksAfterCurrent * 7
                        : (weeksAfterCurrent - 1) * 7 + firstMondayPosition;
                dayFragments.add(FragmentBookingTimetableDay.getFragment(
                        FragmentBookingTimetable2.this,
                        bookingEntriesAdapterFavButtonCallback,
                        (guid, name) -> onListClicked(guid, name),
                        searchTerm,
                        weeksAfterCurrent,
                        daysToNextMonday
                ));
            }
        }

        @Override
        public Fragment getItem(int position) {

            Log.v("booking_timetable", "getItem: " + position);
            // Pages past the prebuilt ones are created on demand, growing the list up to position
            // + 6 so the following pages are ready too. Every fragment added in one pass gets the
            // week values of its own index.
            if (position >= dayFragments.size()) {
                for (int i = dayFragments.size(); i < position + 7; i++) {
                    // i is at least firstMondayPosition + 7 here, so the division never
                    // sees a negative value.
                    int weeksAfterCurrent = (i - firstMondayPosition) / 7 + (firstMondayPosition == 0 ? 0 : 1);
                    int daysToNextMonday = firstMondayPosition == 0
                            ? weeksAfterCurrent * 7
                            : (weeksAfterCurrent - 1) * 7 + firstMondayPosition;
                    // Each new page gets the current searchTerm, so pages first opened after
                    // filtering start filtered.
                    dayFragments.add(FragmentBookingTimetableDay.getFragment(
                            FragmentBookingTimetable2.this,
                            bookingEntriesAdapterFavButtonCallback,
                            (guid, name) -> onListClicked(guid, name),
                            searchTerm,
                            weeksAfterCurrent,
                            daysToNextMonday
                    ));
                }
            }
            return dayFragments.get(position);
        }

        @Override
        public int getCount() {
            // 52 weeks of 7 days; all 364 tabs are created when setupWithViewPager runs.
            return 364;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabLabel(position);
        }

        private String getTabLabel(int position) {
            // Pages 0 and 1 use the "today" and "tomorrow" strings. Later pages show a weekday
            // abbreviation, a two-digit day and a month abbreviation, formatted in the default
            // locale from the local midnight of that date.
            LocalDate day = LocalDate.now().plusDays(position);
            if (position == 0) {
                return context.getString(R.string.today);
            } else if (position == 1) {
                return context.getString(R.string.tomorrow);
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM");
                Date date = day.toDate();
                return dateFormat.format(date);
            }
        }

        void refresh() {
            // Only pages already created are emptied; later ones are created without entries.
            for (FragmentBookingTimetableDay fragment : dayFragments) {
                fragment.setBookingEntryData(new ArrayList<>());
            }
        }

        protected void setWeeklyData(List<List<BookingEntryData>> data) {
            // List i of data goes to page i. Example: 12 pages and 7 lists update pages 0 to 6 and
            // leave 7 to 11 as they were; lists beyond the page count are ignored.
            for (int i = 0; i < dayFragments.size(); i++) {
                if (i < data.size()) {
                    dayFragments.get(i).setBookingEntryData(data.get(i));
                }
            }
        }

        public void resetLoading() {
            for (int i = 0; i < dayFragments.size(); i++) {
                dayFragments.get(i).resetLoading();
            }
        }

        void filter(String newText) {
            // Stored first so pages created afterwards get the same term, then applied to every
            // existing page.
            searchTerm = newText;
            for (int i = 0; i < dayFragments.size(); i++) {
                dayFragments.get(i).filter(newText);
            }
        }
    }

    public void invalidatePager() {
        // The null check lets this be called before initialize. Tabs are not rebuilt, because the
        // TabLayout was set up without auto refresh.
        if (calendarAdapter != null) {
            calendarAdapter.notifyDataSetChanged();
        }
    }

    public static FragmentBookingTimetable2 getFragmetn() {
        // Creates a new instance with no arguments; all state comes from the injected view models
        // and the static CURRENT_ITEM_SHARED.
        return new FragmentBookingTimetable2();
    }
}
