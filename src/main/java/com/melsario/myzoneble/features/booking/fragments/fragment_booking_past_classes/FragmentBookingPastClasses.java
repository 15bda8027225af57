/*
 * Shows the user's past booked classes as a list and lets each row rebook the class, share it to a
 * new group chat, toggle a favourite, or open a person's profile picture. onCreate has the booking
 * component fill the three view model fields. onCreateView inflates the layout and calls init,
 * which builds the adapter with its callbacks and attaches it to the RecyclerView. init then
 * subscribes entriesObserver and pushes the current list at once. Data moves from
 * pastClassesViewModel through entriesObserver into adapter.setItems. User actions go out through
 * the adapter callbacks to the favourites and booking view models, dialogs, or navigation.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_past_classes;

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

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.VMFactoryProviders.SendConnectionRequestFactoryProvider;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterFavButtonCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentRebookClassKt;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingPastClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.utils.Logger;

import java.util.List;

import javax.inject.Inject;

public class FragmentBookingPastClasses extends Fragment {

    /**
     * Created along with the fragment, so it can fire before init has built the adapter. The null
     * checks drop those early calls and any null list rather than passing them to setItems.
     */
    private Observer<List<BookingEntryData>> entriesObserver = (bookingEntryData)->{
        if(this.adapter != null && bookingEntryData != null){
            this.adapter.setItems(bookingEntryData);
        }
    };

    @Inject
    IBookingPastClassesViewModel pastClassesViewModel;
    @Inject
    IBookingFavouritesViewModel favouritesViewModel;
    @Inject
    IBookingViewModel bookingViewModel;

    private BookingEntriesAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so pastClassesViewModel, favouritesViewModel and bookingViewModel
        // are set before onCreateView reaches init, which calls into them.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain the classesHolder RecyclerView that init looks up.
        View inflaterView = inflater.inflate(R.layout.fragment_booking_nested_timetable, container, false);

        init(inflaterView);

        return inflaterView;
    }

    private void init(View v) {
            // The adapter gets a row-action callback and a favourite-button callback, with the
            // three remaining arguments passed as null.
            adapter = new BookingEntriesAdapter(getActivity(), new BookingEntriesAdapterCallback() {
                @Override
                public void onBookTimetableClicked(String scheduleGuid, String classInstanceIdentifier, String className, String coachName, String roomName) {

                    // Only the class, coach and room names are handed to the rebook
                    // dialog, which is shown with an empty tag.
                    BookingDialogFragmentRebookClassKt.getDialogFragment(className, coachName, roomName).show(FragmentBookingPastClasses.this.getFragmentManager(), "");
                }

                // Cancel taps are ignored on this screen.
                @Override
                public void onCancelClicked(String guid, long gmtTime, int position) {

                }

                @Override
                public void onProfilePictureClickedCallback(String guid, String name) {
                            // A SocialConnection is built from an empty model with only the tapped
                            // person's name and guid, which is all the profile dialog is given
                            // about them.
                            SocialConnection socialConnection = new SocialConnection(new SocialConnectionModel());
                            socialConnection.setName(name); socialConnection.setGuid(guid);

                            // The final argument offers the send-request option only when guid is
                            // neither an existing friend nor the user's own guid.
                            ProfileImageDialog.getDialogFragment(new ProfileImageDialog.ProfileImageDialogCallback() {
                                @Override
                                public void onSendConnectionRequestFromEnlargedImageDialog(String requestedGuid) {

                                    // The request is sent for the tapped row's guid. Both error
                                    // handlers are empty, so network and server errors get no
                                    // response here.
                                    new SendConnectionRequestFactoryProvider().fetch(new JSONResponseErrorHandler() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                        }

                                        @Override
                                        public void onNoNetworkListener() {
                                        }
                                    }, guid);

                                    // The guid is marked as requested in the shared
                                    // SearchedConnectionsList straight after the send call,
                                    // without waiting for a reply.
                                    SearchedConnectionsList.getInstance().reportConnectionRequested(guid);
                                }
                            }, null, socialConnection,!MyDataUtil.isMyFriend(guid) && !MyDataUtil.isMyGuid(guid)
                                    ).show(FragmentBookingPastClasses.this.getFragmentManager(), "");
                }

                // Info taps are ignored on this screen.
                @Override
                public void onInfoButtonClicked(final BookingEntryData entryData, String schedGUID, long time) {

                }

                @Override
                public void onShareClicked(String schedGUID, long classDate) {

                    // Sets the booking view model to restore its page on start before this screen
                    // navigates away to group creation.
                    bookingViewModel.setRestorePageOnStart(true);

                    // The group name is preset through a static setter, so it must be set before
                    // navigating.
                    FragmentCreateGroupPage1.setGroupName("Class");
                    // The destination receives the schedule guid under "schedGUID" and the class
                    // date under "instance".
                    Bundle bundle = new Bundle();
                    bundle.putString("schedGUID", schedGUID);
                    bundle.putLong("instance", classDate);
                    ((MainActivity)getActivity()).navigate(R.id.action_global_fragmentCreateChatGroupPage2, bundle);

                }

            }, new BookingEntriesAdapterFavButtonCallback() {
                @Override
                public void onLikeClicked(String classGUID, String roomGUID, String coachGUID, String schedGuid, String className) {
                    Logger.log_fav("past clicked");
                    // Flips the favourite state of this class, coach, room and schedule.
                    favouritesViewModel.toggleFavourite(classGUID, coachGUID, roomGUID, schedGuid, className);
                }

                // This shorter onLikeClicked overload does nothing here. Only the five-argument
                // form toggles a favourite.
                @Override
                public void onLikeClicked(String classGUID, String roomGUID, String coachGUID) {

                }
            },null,null , null);

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.classesHolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The activity is the lifecycle owner, so updates are tied to the activity's lifecycle,
        // not to this fragment's view.
        pastClassesViewModel.observePastClasses((AppCompatActivity)getActivity(), entriesObserver);
        // Pushes the current value right away, so the list fills without waiting for the next
        // change. A null current value is ignored by the observer.
        entriesObserver.onChanged(pastClassesViewModel.getPastClasses());

    }


    /**
     * Plain factory with no arguments. All setup happens in the lifecycle methods.
     */
    public static Fragment getFragment() {
        return new FragmentBookingPastClasses();
    }
}
