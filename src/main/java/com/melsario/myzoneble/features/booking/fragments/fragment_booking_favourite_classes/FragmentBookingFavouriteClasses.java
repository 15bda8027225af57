/*
 * Shows the user's favourite classes in a RecyclerView and keeps the list in step with the
 * favourites view model. View models are injected in onCreate. onCreateView builds the adapter,
 * registers a LiveData observer tied to the activity and pushes the current list at once, and
 * onStart pushes it again. Row actions go to FavouriteClassesAdapterCallback, while the like
 * button on this list only removes a class from favourites.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterFavButtonCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import java.util.List;

import javax.inject.Inject;

public class FragmentBookingFavouriteClasses extends Fragment {
    /**
     * The three view models are set by the booking component in onCreate; infoViewModel and
     * bookingViewModel are also read by FavouriteClassesAdapterCallback.
     */
    @Inject
    IBookingFavouritesViewModel favouritesViewModel;
    @Inject
    IBookingClassInfoViewModel infoViewModel;
    @Inject
    IBookingViewModel bookingViewModel;

    private BookingEntriesAdapter adapter;

    /**
     * Replaces the adapter's whole item list on each change; the adapter must already exist, which
     * holds because init runs before this observer is registered or called.
     */
    private Observer<List<BookingEntryData>> entriesObserver = new Observer<List<BookingEntryData>>() {
        @Override
        public void onChanged(List<BookingEntryData> bookingEntries) {
            adapter.setItems(bookingEntries);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the view models are set before any later
        // lifecycle step uses them.
        MZApplication.getMZApplication().getBookingComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_booking_nested_timetable, container, false);

        init(inflate);

        // The activity is the lifecycle owner, so the observer follows the activity's lifecycle,
        // not this fragment's view; the host must be an AppCompatActivity or the cast fails.
        favouritesViewModel.observeFavouritesEntries(((AppCompatActivity) getActivity()), entriesObserver);
        // Pushes the current favourites at once instead of waiting for the next LiveData emission.
        entriesObserver.onChanged(favouritesViewModel.getAllFavourites());

        return inflate;
    }

    private void init(View rootView) {
        // Only the five-argument like callback acts here; the three trailing adapter arguments are
        // passed as null.
        adapter = new BookingEntriesAdapter(this.getActivity(), new FavouriteClassesAdapterCallback(this), new BookingEntriesAdapterFavButtonCallback() {
            @Override
            public void onLikeClicked(String classGUID, String roomGUID, String coachGUID, String schedGuid, String className) {
                onFavClicked(classGUID, roomGUID, coachGUID, schedGuid, className);
            }

            @Override
            public void onLikeClicked(String classGUID, String roomGUID, String coachGUID) {
            }
        }, null, null, null);
        RecyclerView classesHolder = (RecyclerView) rootView.findViewById(R.id.classesHolder);

        classesHolder.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        classesHolder.setAdapter(adapter);

    }

    /**
     * Argument order differs from the callback: coachGUID comes before roomGUID here.
     */
    private void onFavClicked(String classGUID, String roomGUID,  String coachGUID, String schedGuid, final String className) {
        // A like tap on this list always removes the class and never adds one.
        favouritesViewModel.removeFromFavourites(classGUID, coachGUID, roomGUID, schedGuid, className);
    }


    /**
     * Plain factory; no arguments are set on the new fragment.
     */
    public static Fragment getFragment() {

        return new FragmentBookingFavouriteClasses();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads the full list whenever the fragment starts again, for example after returning
        // from the group-chat screen.
        entriesObserver.onChanged(favouritesViewModel.getAllFavourites());
    }
}
