/*
 * Shows bookable class entries in a RecyclerView and turns taps on a row into actions: cancelling
 * a booking, sharing the class into a new chat group, opening a profile dialog, showing class info
 * and toggling favourites. onCreate fills the four view models from the application's booking
 * component. Entry lists may arrive through setItems before or after the view exists; they are
 * kept in bookingEntryData and passed on once init has built the adapter. From onStart the
 * fragment observes booking events, and a SHOW_CLASS_COVER event moves navigation to the class
 * cover screen.
 */
package com.melsario.myzoneble.features.booking.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderCannotCancel;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.VMFactoryProviders.SendConnectionRequestFactoryProvider;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterFavButtonCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentCancelKt;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentRebookClassKt;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingCancelWithFavouritesCallback;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes.FragmentBookingFavouriteClasses;
import com.melsario.myzoneble.features.booking.fragments.frgment_book_class_cover.FragmentBookClassCoverArgs;
import com.melsario.myzoneble.features.booking.live_data.BookingEvent;
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import java.util.List;

import javax.inject.Inject;

public class FragmentBookableClasses extends Fragment {

    @Inject
    IBookingFavouritesViewModel favouritesViewModel;
    @Inject
    IBookingClassInfoViewModel infoViewModel;
    @Inject
    IBookingViewModel bookingViewModel;
    @Inject
    IBookingCancelButtonViewModel cancelButtonViewModel;

    /**
     * Built in init during onCreateView, so it is null before the first view exists and is
     * replaced each time the view is recreated.
     */
    private BookableClassesAdapter adapter;

    /**
     * Holds the list most recently passed to setItems, so that an adapter created later by init
     * can be filled with it.
     */
    private List<BookingEntryData> bookingEntryData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fills the four @Inject fields; every row callback below dereferences them, so this has
        // to happen before the view and its adapter are created.
        MZApplication
                .getMZApplication()
                .getBookingComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeping the method reference in a field means the same observer object is passed to
     * observeEvents on every onStart call.
     */
    private Observer<BookingEvent> bookingEventObserver = this::handleEvent;
    /**
     * Forwards a new list straight to the adapter without storing it in bookingEntryData, so a
     * later init will not replay this list.
     */
    private Observer<List<BookingEntryData>> entriesObserver = new Observer<List<BookingEntryData>>() {
        @Override
        public void onChanged(List<BookingEntryData> bookingEntryData) {
            adapter.setItems(bookingEntryData);
        }
    };

    /**
     * Safe to call before the view exists. For example, if it is called before onCreateView,
     * adapter is still null, so only bookingEntryData is set and init passes the list on later.
     * After the view exists, the list goes straight to the adapter as well.
     */
    public void setItems(List<BookingEntryData> data) {
        bookingEntryData = data;
        if (adapter != null) {
            adapter.setItems(bookingEntryData);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_booking_nested_timetable, container,false);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the fragment, not just the first, so observation resumes each
        // time the screen becomes visible.
        bookingViewModel.observeEvents(bookingEventObserver);
    }

    private void init(View view) {
        // getViewLifecycleOwner is only available once view creation has begun, which is why the
        // adapter is built from onCreateView and not from onCreate.
        adapter = new BookableClassesAdapter(
                getActivity(),
                getViewLifecycleOwner(),
                new BookingEntriesAdapterCallback() {
                    @Override
                    public void onBookTimetableClicked(String schedGuid, int dateTimeUTC, String className, String coachName, String roomName) {
                        // Only the class, coach and room names reach the rebook dialog; schedGuid
                        // and dateTimeUTC are not used here.
                        FragmentManager fragmentManager = getFragmentManager();
                        BookingDialogFragmentRebookClassKt.getDialogFragment(className, coachName, roomName)
                                .show(fragmentManager, "");
                    }

                    @Override
                    public void onCancelClicked(String schedGuid, long instance, int position, String zoneMatchClassGUID) {
                        // The checks run in order. A class that cannot be cancelled gets the
                        // cannot-cancel dialog even when offline. Only a cancellable class while
                        // online reaches the confirmation dialog. A cancellable class while
                        // offline only gets a short toast.
                        if (!infoViewModel.isCancelable(schedGuid, instance)) {
                            new DialogBuilderCannotCancel(getActivity()).create().show();
                        } else if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                            showCancelDialog(schedGuid, instance, position, zoneMatchClassGUID);
                        } else {
                            Toast.makeText(getActivity(), R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onShareClicked(String schedGuid, long instance) {
                        // Set on the booking view model before leaving for the group-creation
                        // flow.
                        bookingViewModel.setRestorePageOnStart(true);
                        // The group name goes through a static setter on the first group-creation
                        // page, not through the bundle.
                        FragmentCreateGroupPage1.setGroupName("Class");
                        // The destination reads the keys "schedGUID" and "instance", so those
                        // exact names must match there.
                        Bundle bundle = new Bundle();
                        bundle.putString(
                                "schedGUID",
                                schedGuid);

                        bundle.putLong(
                                "instance",
                                instance);
                        // The cast requires the host activity to be MainActivity; any other host
                        // makes it throw ClassCastException.
                        MainActivity activity = (MainActivity) getActivity();
                        activity.navigate(R.id.action_global_fragmentCreateChatGroupPage2, bundle);
                    }

                    @Override
                    public void onProfilePictureClickedCallback(String guid, String name) {
                        // The dialog only needs a name and GUID, so a SocialConnection is wrapped
                        // around an empty model and just those two values are set.
                        SocialConnection socialConnection = new SocialConnection(new SocialConnectionModel());
                        socialConnection.setName(name);
                        socialConnection.setGuid(guid);
                        // The last argument enables the connect action only when the user is
                        // neither a friend nor the current user. On click, a connection request is
                        // sent with both error callbacks left empty, and the GUID is recorded in
                        // SearchedConnectionsList straight after fetch is called.
                        ProfileImageDialog
                                .getDialogFragment(clicked -> {
                                            new SendConnectionRequestFactoryProvider().fetch(new JSONResponseErrorHandler() {
                                                @Override
                                                public void onNoNetworkListener() {

                                                }

                                                @Override
                                                public void onErrorResponse(VolleyError error) {

                                                }
                                            }, guid);
                                            SearchedConnectionsList.getInstance().reportConnectionRequested(guid);
                                        },
                                        null,
                                        socialConnection,
                                        !MyDataUtil.isMyFriend(guid) && !MyDataUtil.isMyGuid(guid))
                                .show(getFragmentManager(), "");
                    }

                    @Override
                    public void onInfoButtonClicked(BookingEntryData entryData, String schedGuid, long instance) {
                        // If the info view model has no display data for this schedule and
                        // instance, the tap does nothing.
                        SelectedClassDisplayModel displayModel = infoViewModel.getDisplayClassData(schedGuid, instance);
                        if (displayModel != null) {
                            // Entry type, live board id, time, class GUID, name and duration come
                            // from the tapped row, and the rest comes from displayModel.
                            DialogBookingInfo
                                    .getDialogFragment(
                                            entryData.getEntryType(),
                                            entryData.getLiveBoardId(),
                                            entryData.getTimestampUTC(),
                                            entryData.getClassGUID(),
                                            entryData.getClassName(),
                                            entryData.getDurationMins(),
                                            displayModel
                                            )
                                    .show(getFragmentManager(), "");
                        }
                    }
                },
                new BookingEntriesAdapterFavButtonCallback() {
                    // The short overload does nothing; only the nine-argument overload below
                    // changes a favourite.
                    @Override
                    public void onLikeClicked(String classGUID, String roomGUID, String coachGUID) {
                    }

                    @Override
                    public void onLikeClicked(String classGUID, String roomGUID, String coachGUID, String schedGuid, String className, String zoneMatchClassGUID, boolean mzRemoteShare, String vimeoUrl, int duration) {
                        // Forwards every value unchanged to onFavClicked.
                        onFavClicked(classGUID, roomGUID, coachGUID, schedGuid, className, zoneMatchClassGUID, mzRemoteShare, vimeoUrl, duration);
                    }

                }, null, null, null);

        // The new adapter is attached to the freshly inflated list each time init runs.
        RecyclerView recyclerView = view.findViewById(R.id.classesHolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Passes on a list that setItems received before this view existed.
        if (bookingEntryData != null) {
            adapter.setItems(bookingEntryData);
        }
    }

    /**
     * The GUIDs are not passed in the order received: the view model takes coachGUID before
     * roomGUID, while this method receives roomGUID first.
     */
    private void onFavClicked(String classGUID, String roomGUID, String coachGUID, String schedGuid, String className, String zoneMatchClassGUID, boolean mzRemoteShare, String vimeoImageUrl, int duration) {
        favouritesViewModel.toggleFavourite(classGUID, coachGUID, roomGUID, schedGuid, className, zoneMatchClassGUID, mzRemoteShare, vimeoImageUrl, duration);
    }

    private void handleEvent(BookingEvent bookingEvent) {
        // Null events are ignored, and any type other than SHOW_CLASS_COVER goes through the
        // switch with no effect.
        if (bookingEvent == null) return;
        switch (bookingEvent.getType()){
            case SHOW_CLASS_COVER:
                try {
                    // findNavController throws IllegalStateException when no NavController is
                    // found for the view. navigate throws IllegalArgumentException when the action
                    // is not valid from the current destination. Both are caught and printed, so
                    // the event is dropped instead of crashing the app.
                    Navigation.findNavController(getView()).navigate(R.id.action_fragmentBookingSearchResults_to_fragmentBookingClassCover,
                            new FragmentBookClassCoverArgs.Builder(false).build().toBundle()
                    );
                } catch (IllegalArgumentException | IllegalStateException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The last parameter receives the row's zone-match class GUID from onCancelClicked.
     */
    private void showCancelDialog(String schedGuid, long instance, final int position, String zoneMatchClassGUID) {
        FragmentManager fragmentManager = getFragmentManager();
        // The favourite state is read once, when the dialog is built, and handed to the dialog
        // factory.
        boolean isFavourite = favouritesViewModel.isFavourite(schedGuid, instance);
        BookingDialogFragmentCancelKt.getDialogFragment(
                isFavourite,
                new DialogBookingCancelWithFavouritesCallback() {
                    @Override
                    public void onYes() {
                        // The row at this adapter position is put into its loading state before
                        // the cancel request is sent.
                        adapter.startLoading(position);
                        cancelButtonViewModel.cancel(schedGuid, instance);
                    }

                    @Override
                    public void onToggleFavorites() {
                        // Uses the schedule-and-instance overload of toggleFavourite, unlike
                        // onFavClicked, which passes class, coach and room GUIDs.
                        favouritesViewModel.toggleFavourite(schedGuid, instance, zoneMatchClassGUID);
                    }
                }
        )
                .show(fragmentManager, "");
    }

    /**
     * Creates the fragment without an arguments bundle; entries reach it only through setItems.
     */
    public static Fragment getFragment() {
        return new FragmentBookableClasses();
    }
}
