/*
 * Shows the user's booked classes in a vertical list and turns taps on each row into dialogs,
 * navigation and view-model calls. Four view models are injected in onCreate, and onCreateView
 * builds the adapter and attaches it to the RecyclerView, so setItems and entriesObserver depend
 * on the view having been created first. onStart subscribes handleEvent to booking events, which
 * can move the app to the class cover screen. Cancelling a booking passes a cancelable check, then
 * an online check, then a confirmation dialog whose callbacks start the row's loading state and
 * ask cancelButtonViewModel to cancel.
 */
package com.melsario.myzoneble.features.booking.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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

public class FragmentBookedClasses extends Fragment {

    /**
     * Built in init during onCreateView and null before then, so any call that reaches adapter
     * earlier throws a NullPointerException.
     */
    private BookedClassesAdapter adapter;

    @Inject
    IBookingViewModel bookingViewModel;

    @Inject
    IBookingClassInfoViewModel infoViewModel;

    @Inject
    IBookingFavouritesViewModel favouritesViewModel;

    @Inject
    IBookingCancelButtonViewModel cancelButtonViewModel;

    /**
     * Held in a field so the same observer object is handed to observeEvents each time onStart
     * runs.
     */
    private Observer<BookingEvent> bookingEventObserver = this::handleEvent;

    /**
     * Pushes each new entry list straight into the adapter, so it can only be attached once the
     * view and adapter exist.
     */
    private Observer<List<BookingEntryData>> entriesObserver = new Observer<List<BookingEntryData>>() {
        @Override
        public void onChanged(List<BookingEntryData> data) {
            adapter.setItems(data);

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, which restores child fragment state, so
        // anything created during that restore already finds the view models set.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaces the rows shown by the list; it depends on onCreateView having run.
     */
    public void setItems(List<BookingEntryData> data) {
        adapter.setItems(data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_booking_nested_timetable, container, false);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are only delivered from start onward, while the view exists, which the navigation
        // in handleEvent needs because it looks up the controller from getView().
        bookingViewModel.observeEvents(bookingEventObserver);
    }

    private void init(View view) {
        // The view lifecycle owner ties the adapter's observations to this view rather than to the
        // fragment, and the three trailing callbacks are passed as null.
        adapter = new BookedClassesAdapter(getActivity(),
                getViewLifecycleOwner(),
                new BookingEntriesAdapterCallback() {
                    @Override
                    public void onBookTimetableClicked(String scheduleGuid,
                                                       int dateTimeUtc,
                                                       String className,
                                                       String coachName,
                                                       String roomName){
                        // The rebook dialog receives only the class, coach and room names; the
                        // schedule GUID and time are not passed on.
                        DialogFragment fragment = BookingDialogFragmentRebookClassKt.getDialogFragment(className, coachName, roomName);
                        fragment.show(getFragmentManager(), "");
                    }
                    @Override
                    public void onCancelClicked(String schedGuid, long instance, int position, String zmClassGUID) {
                        // Cancelling has two gates: the info view model must report this schedule
                        // and instance as cancelable, and the app must be online; otherwise a
                        // cannot-cancel dialog or a short toast is shown and nothing is sent.
                        if(!infoViewModel.isCancelable(schedGuid, instance)) {
                            new DialogBuilderCannotCancel(getActivity()).create().show();
                        }else{
                            if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE)
                                showCancelDialog(schedGuid, instance, position, zmClassGUID);
                            else
                                Toast.makeText(getActivity(), R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onShareClicked(String schedGuid, long instance) {
                        // Navigating away stops this screen, so the booking view model is told to
                        // restore the current page when booking next starts.
                        bookingViewModel.setRestorePageOnStart(true);

                        // The group name is set through a static setter, and the schedule GUID and
                        // instance go in the bundle, before opening page two of chat group
                        // creation.
                        FragmentCreateGroupPage1.setGroupName("Class");

                        Bundle args = new Bundle();
                        args.putString("schedGUID", schedGuid);
                        args.putLong("instance",instance);
                        ((MainActivity)getActivity()).navigate(R.id.action_global_fragmentCreateChatGroupPage2,args);
                    }

                    @Override
                    public void onProfilePictureClickedCallback(String guid, String name) {
                        // The profile dialog only needs a SocialConnection carrying the tapped
                        // person's name and GUID.
                        SocialConnectionModel viewModel = new SocialConnectionModel();
                        SocialConnection model = new SocialConnection(viewModel);
                        model.setName(name);
                        model.setGuid(guid);

                        // A connection request is offered only when the GUID is neither an
                        // existing friend nor the user's own.
                        boolean canRequest = !MyDataUtil.isMyFriend(guid) && !MyDataUtil.isMyGuid(guid);

                        // Runs when the dialog's request action is chosen: it starts the request
                        // and marks the GUID as requested straight away, without waiting for the
                        // response.
                        DialogFragment dialog = ProfileImageDialog.getDialogFragment(ignored -> {

                            SendConnectionRequestFactoryProvider request = new SendConnectionRequestFactoryProvider();
                            request.fetch(new JSONResponseErrorHandler() {
                                // Both response handlers are empty, so a failed or offline request
                                // is not reported to the user.
                                @Override
                                public void onErrorResponse(VolleyError error) {

                                }

                                @Override
                                public void onNoNetworkListener() {

                                }
                            }, guid);
                            SearchedConnectionsList.getInstance().reportConnectionRequested(guid);
                        }, null, model, canRequest);
                        dialog.show(getFragmentManager(), "");
                    }

                    @Override
                    public void onInfoButtonClicked(BookingEntryData entry,
                                                    String scheduleGuid,
                                                    long classInstanceUTC) {
                        // The info dialog opens only when the view model has display data for this
                        // schedule and instance; on null the tap does nothing.
                        SelectedClassDisplayModel displayData = infoViewModel.getDisplayClassData(scheduleGuid, classInstanceUTC);

                        if (displayData != null) {
                            DialogFragment dialogFragment = DialogBookingInfo.getDialogFragment(entry.getEntryType(),
                                    entry.getLiveBoardId(),
                                    entry.getTimestampUTC(),
                                    entry.getClassGUID(),
                                    entry.getClassName(),
                                    entry.getDurationMins(),
                                    displayData
                            );
                            dialogFragment.show(getFragmentManager(), "");
                        }
                    }
                },
                new BookingEntriesAdapterFavButtonCallback() {
                    @Override
                    public void onLikeClicked(String classGUID,
                                              String roomGUID,
                                              String coachGUID,
                                              String schedGUID,
                                              String className,
                                              String zoneMatchClassGUID,
                                              boolean mzRemoteShare,
                                              String vimeoImageUrl,
                                              int durationInMinutes ){
                        // The nine-argument like callback is forwarded unchanged to onFavClicked.
                        onFavClicked(classGUID,
                                roomGUID,
                                coachGUID,
                                schedGUID,
                                className,
                                zoneMatchClassGUID,
                                mzRemoteShare,
                                vimeoImageUrl,
                                durationInMinutes);
                    }

                    // The three-argument like overload has an empty body, so taps that arrive
                    // through it change nothing.
                    @Override
                    public void onLikeClicked(String classGUID,
                                              String roomGUID,
                                              String coachGUID){
                    }
                },
                null,
                null,
                null
        );
        // Rows are laid out vertically with a LinearLayoutManager in the classesHolder
        // RecyclerView.
        RecyclerView holder = view.findViewById(R.id.classesHolder);
        holder.setLayoutManager(new LinearLayoutManager(getActivity()));
        holder.setAdapter(adapter);
    }

    private void onFavClicked(String classGUID,
                              String roomGUID,
                              String coachGUID,
                              String schedGUID,
                              String className,
                              String zoneMatchClassGUID,
                              boolean mzRemoteShare,
                              String vimeoImageUrl,
                              int durationInMinutes) {
        // toggleFavourite takes the coach GUID before the room GUID, the reverse of this method's
        // own parameter order.
        favouritesViewModel.toggleFavourite(classGUID,
                coachGUID,
                roomGUID,
                schedGUID,
                className,
                zoneMatchClassGUID,
                mzRemoteShare,
                vimeoImageUrl,
                durationInMinutes);
    }

    private void handleEvent(BookingEvent ev){
        // Null events are ignored, so an empty emission causes no navigation.
        if(ev == null){
            return;
        }

        // Only SHOW_CLASS_COVER is acted on; every other event type falls to the default branch
        // and is dropped.
        switch (ev.getType()){
            case SHOW_CLASS_COVER:
                // navigate throws IllegalArgumentException when the current destination has no
                // such action, and findNavController throws IllegalStateException when the view
                // has no NavController; either is printed and the event is lost.
                try {
                    Navigation.findNavController(getView()).navigate(
                            R.id.action_fragmentBookingSearchResults_to_fragmentBookingClassCover,
                            new FragmentBookClassCoverArgs.Builder(false).build().toBundle());
                } catch (IllegalArgumentException | IllegalStateException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void showCancelDialog(String schedGUID, long instance, int position, String zmClassGUID) {
        // Favourite state is read once when the dialog is built, so the dialog shows the state at
        // the moment it opened.
        boolean isFavourite = favouritesViewModel.isFavourite(schedGUID, instance);
        DialogBookingCancelWithFavouritesCallback cb = new DialogBookingCancelWithFavouritesCallback() {
            @Override
            public void onYes() {
                // The row at the position captured when cancel was tapped shows loading before the
                // cancel request is made.
                adapter.startLoading(position);
                cancelButtonViewModel.cancel(schedGUID, instance);
            }

            @Override
            public void onToggleFavorites() {
                // This is the toggleFavourite overload keyed by schedule GUID, instance and
                // zone-match class GUID, not the nine-argument one used by the like button.
                favouritesViewModel.toggleFavourite(schedGUID,
                        instance,
                        zmClassGUID);
            }
        };

        DialogFragment fragment = BookingDialogFragmentCancelKt.getDialogFragment(isFavourite, cb);

        fragment.show(getFragmentManager(), "");
    }

    /**
     * Returns a new instance with no arguments bundle, since the fragment reads none.
     */
    public static Fragment getFragment() {
        return new FragmentBookedClasses();
    }

}
