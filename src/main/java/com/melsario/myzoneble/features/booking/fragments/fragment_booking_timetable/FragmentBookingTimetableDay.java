/*
 * One page of the booking timetable. It shows a filterable list of booking entries for one week
 * value in a RecyclerView. The owner creates pages through getFragment and then pushes data with
 * setBookingEntryData, clears loading with resetLoading, and applies search text with filter. Each
 * of these stores its value and applies it to the adapter only if one exists. onViewCreated later
 * builds the adapter and replays the stored entries and search term, so calls made before the view
 * exists still take effect. onResume asks the injected timetable view model to load classes, but
 * only for weeks of 2 or more.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterFavButtonCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterListButtonCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingTimetableViewModel;

import java.util.List;

import javax.inject.Inject;

public class FragmentBookingTimetableDay extends Fragment {

    /**
     * Rebuilt in every onViewCreated. It stays null until the first view is created, which is why
     * each setter checks it.
     */
    private BookingEntriesAdapter entriesAdapter;
    /**
     * Holds the latest entries so a view created later can be filled from them.
     */
    private List<BookingEntryData> bookingEntryData;
    /**
     * Holds the last search term so each new adapter gets the same filter again.
     */
    private String searchTerm = "";
    private BookingEntriesAdapterCallback callback;
    /**
     * The favourite and list callbacks are set only through getFragment. They are not restored
     * when the system recreates the page.
     */
    private BookingEntriesAdapterFavButtonCallback favButtonCallback;
    private BookingEntriesAdapterListButtonCallback listButtonCallback;
    /**
     * These two fields are package-private and come back from the arguments Bundle in onCreate.
     */
    int startDayForWeek;
    int week;

    private View view;

    @Inject
    IBookingTimetableViewModel bookingTimetableViewModel;

    /**
     * Callbacks and search term are set straight on the new instance. The week values also go into
     * the arguments Bundle, so a page that the system recreates keeps them.
     */
    public static FragmentBookingTimetableDay getFragment(BookingEntriesAdapterCallback callback,
                                                          BookingEntriesAdapterFavButtonCallback favButtonCallback,
                                                          BookingEntriesAdapterListButtonCallback listButtonCallback,
                                                          String searchTerm, int week, int startDayForWeek){
        FragmentBookingTimetableDay bookingTimetableDay = new FragmentBookingTimetableDay();
        bookingTimetableDay.callback = callback;
        bookingTimetableDay.favButtonCallback = favButtonCallback;
        bookingTimetableDay.listButtonCallback = listButtonCallback;
        bookingTimetableDay.searchTerm = searchTerm;
        bookingTimetableDay.week = week;
        bookingTimetableDay.startDayForWeek = startDayForWeek;
        Bundle arguments = new Bundle();
        arguments.putInt("week", week);
        arguments.putInt("startDayForWeek", startDayForWeek);
        bookingTimetableDay.setArguments(arguments);

        return bookingTimetableDay;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            week = getArguments().getInt("week");
            startDayForWeek = getArguments().getInt("startDayForWeek");
        }
        // The pages' callback is the timetable that holds them; a recreated page takes it again.
        if (callback == null && getParentFragment() instanceof BookingEntriesAdapterCallback) {
            callback = (BookingEntriesAdapterCallback) getParentFragment();
        }
        // Injection happens after super.onCreate. The view model is first used in onResume.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_booking_list_pager_item, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The last two adapter arguments are passed as null.
        entriesAdapter = new BookingEntriesAdapter(getActivity(), callback, favButtonCallback, listButtonCallback, null, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewBookingListItemsDay);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(entriesAdapter);
        // Entries and the filter are reapplied here because they may have arrived while there was
        // no view.
        if(bookingEntryData != null) entriesAdapter.setItems(bookingEntryData);
        entriesAdapter.filter(searchTerm);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only weeks of 2 or more load on resume. For example, week 3 calls getClasses(3,
        // startDayForWeek), while weeks 0 and 1 make no call.
        if(week >= 2) bookingTimetableViewModel.getClasses(week, startDayForWeek);
    }

    /**
     * The list is stored even with no view, and the adapter gets it at once when it exists.
     */
    public void setBookingEntryData(List<BookingEntryData> bookingEntryData) {
        this.bookingEntryData = bookingEntryData;
        if(entriesAdapter != null) entriesAdapter.setItems(this.bookingEntryData);
    }

    public void resetLoading() {
        if(entriesAdapter != null) entriesAdapter.resetLoading();
    }

    /**
     * Package-private, so only code in this package can change the search term.
     */
    void filter(String searchTerm) {
        this.searchTerm = searchTerm;
        if(entriesAdapter != null) entriesAdapter.filter(searchTerm);
    }
}
