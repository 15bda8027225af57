/*
 * Shows the user's upcoming class bookings in a list and sends each row action to one of the
 * injected view models. Injection happens in onCreate, and onCreateView builds the adapter and
 * looks up the views through init. onStart then pushes the view model's current entries through
 * the same observer that receives later updates, so the list or the empty-state message card
 * appears straight away. Cancelling passes a cannot-cancel check, an online check and a
 * confirmation dialog before the adapter marks the row as loading. Share, profile picture and info
 * actions open other screens or dialogs.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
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
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapter;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentCancelWithFavouritesKt;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingCancelWithFavouritesCallback;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo;
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse;
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCancelButtonViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingClassInfoViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCoachListViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingFavouritesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingUpcomingClassesViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.utils.Logger;

import java.util.List;

import javax.inject.Inject;

public class FragmentBookingUpcomingClasses extends Fragment {
    private View buttonBook;
    private RecyclerView classesHolder;
    /**
     * Created in init, so both observers and the cancel dialog need onCreateView to have run
     * before they touch it.
     */
    private BookingEntriesAdapter adapter;
    private View messageCard;

    @Inject
    IBookingUpcomingClassesViewModel viewModel;

    @Inject
    IBookingCancelButtonViewModel cancelButtonViewModel;

    @Inject
    IBookingClassInfoViewModel infoViewModel;

    @Inject
    IBookingFavouritesViewModel bookingFavouritesViewModel;

    @Inject
    IBookingCoachListViewModel bookingCoachListViewModel;

    @Inject
    IBookingViewModel bookingViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are injected before super.onCreate, so every view model is set by the time
        // onCreateView and init use them.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout must contain the classesHolder, bt_book and messageCard views, because init
        // looks them up by id and uses them without null checks.
        View view = inflater.inflate(R.layout.fragment_booking_nested_timetable, container, false);
        init(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs the observer by hand with the view model's current entries, so the list is
        // refreshed each time the fragment starts, even when no new update has been observed
        // since.
        entriesObserver.onChanged(viewModel.getEntries());
    }

    private void init(View view) {
        // The adapter also gets null, followed by handlers for opening a class list, taking a
        // photo and sending a comment.
        adapter = new BookingEntriesAdapter(getActivity(), new BookingEntriesAdapterCallback() {
            @Override
            public void onCancelClicked(String scheduleGuid, long instance, int position) {
                // A booking that cannot be cancelled only shows the cannot-cancel dialog. A
                // cancelable booking shows the confirmation dialog when online and a short toast
                // otherwise.
                if (!infoViewModel.isCancelable(scheduleGuid, instance)) {
                    new DialogBuilderCannotCancel(getActivity()).create().show();
                    return;
                }
                if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                    showCancelDialog(scheduleGuid, instance, position);
                } else {
                    Toast.makeText(getActivity(), R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onShareClicked(@NonNull String scheduleGuid, long instance) {

                // Asks the booking view model to restore its page on start and presets the group
                // name to "Class" before it navigates to the chat group screen.
                bookingViewModel.setRestorePageOnStart(true);
                FragmentCreateGroupPage1.setGroupName("Class");
                Bundle bundle = new Bundle();
                // The schedule GUID and instance travel to the group chat screen under these keys.
                // The cast below requires the host to be a MainActivity.
                bundle.putString("schedGUID", scheduleGuid);
                bundle.putLong("instance", instance);
                ((MainActivity) getActivity()).navigate(R.id.action_global_fragmentCreateChatGroupPage2, bundle);
            }

            @Override
            public void onProfilePictureClickedCallback(String guid, String name) {

                SocialConnectionModel model = new SocialConnectionModel();
                // The connection wraps an empty model and is given only the tapped user's name and
                // guid for the profile dialog.
                SocialConnection connection = new SocialConnection(model);
                connection.setName(name);
                connection.setGuid(guid);

                // The connection-request option is enabled only when the guid is neither a friend
                // nor the current user. The lambda sends the request with error and no-network
                // handlers that do nothing, then marks the guid as requested at once, without
                // waiting for a reply.
                ProfileImageDialog.getDialogFragment(result -> {
                    SendConnectionRequestFactoryProvider provider = new SendConnectionRequestFactoryProvider();
                    provider.fetch(new JSONResponseErrorHandler() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }

                        @Override
                        public void onNoNetworkListener() {

                        }
                    }, guid);

                    SearchedConnectionsList.getInstance().reportConnectionRequested(guid);

                }, null, connection, !MyDataUtil.isMyFriend(guid) && !MyDataUtil.isMyGuid(guid)).show(getFragmentManager(), "");
            }

            @Override
            public void onInfoButtonClicked(BookingEntryData data, String scheduleGuid, long instance) {
                // The info dialog combines the view model's display data for this schedule and
                // instance with fields taken from the row itself.
                SelectedClassDisplayModel classDisplayData = infoViewModel.getDisplayClassData(scheduleGuid, instance);
                DialogBookingInfo fragment = DialogBookingInfo.getDialogFragment(
                        data.getEntryType(),
                        data.getLiveBoardId(),
                        data.getTimestampUTC(),
                        data.getClassGUID(),
                        data.getClassName(),
                        data.getDurationMins(),
                        classDisplayData
                );
                fragment.show(getFragmentManager(), "");
            }

            @Override
            public void onBookTimetableClicked(String scheduleGuid, String classInstanceIdentifier, String className, String coachName, String roomName) {

            }
        }, null, this::onListClicked, this::onTakePhotoClicked, this::onSendCommentClicked);
        classesHolder = (RecyclerView) view.findViewById(R.id.classesHolder);
        classesHolder.setLayoutManager(new LinearLayoutManager(getActivity()));
        classesHolder.setAdapter(adapter);

        buttonBook = view.findViewById(R.id.bt_book);

        messageCard = view.findViewById(R.id.messageCard);
        // The host activity, not the fragment, is passed as the lifecycle owner to both observe
        // calls, so the host must be an AppCompatActivity or these casts fail.
        viewModel.observeMyBookings((AppCompatActivity) getActivity(), entriesObserver);

        bookingCoachListViewModel.observerCoachListResponse((AppCompatActivity) getActivity(), listObserver);

        // Booking is handled entirely by the upcoming-classes view model. The fragment does no
        // navigation of its own here.
        buttonBook.setOnClickListener(v -> viewModel.onBookItPresssed());
    }

    /**
     * A list with at least one entry (for example three) hides the message card and shows the
     * list. A null or empty list shows the card instead. In both cases the list, even a null one,
     * is passed to the adapter unchanged.
     */
    private Observer<List<BookingEntryData>> entriesObserver = list -> {
        if (list != null && list.size() > 0) {
            messageCard.setVisibility(View.GONE);
            classesHolder.setVisibility(View.VISIBLE);
            adapter.setItems(list);
        } else {
            messageCard.setVisibility(View.VISIBLE);
            classesHolder.setVisibility(View.GONE);
            adapter.setItems(list);
        }
    };

    /**
     * Every coach-list response, null included, only clears the adapter's loading state. The
     * response content is never read here.
     */
    private Observer<BookingClassListInfoResponse> listObserver = response -> {
        adapter.resetLoading();
    };

    /**
     * Asks the coach-list view model to load data for this schedule and instance. listObserver is
     * registered on that same view model's coach-list response.
     */
    private void onListClicked(String schedGUID, String classInstanceIdentifier) {

        bookingCoachListViewModel.loadClassListData(schedGUID, classInstanceIdentifier);

    }

    private void onTakePhotoClicked(BookingEntryData data) {
        Logger.log_Booking("OnTakePhotoClicked!");
        viewModel.onTakePhotoClicked(data);
    }

    private void onSendCommentClicked(BookingEntryData data) {
        Logger.log_Booking("OnSendCommentButtonClicked");
        viewModel.onSendCommentClicked(data);
    }

    /**
     * The dialog starts with the class's current favourite state. On Yes, the row at position is
     * marked as loading before the cancel request goes out. Toggling the favourite only calls the
     * view model and does not touch the adapter.
     */
    final void showCancelDialog(String scheduleGuid, long instance, int position) {
        DialogBookingCancelWithFavouritesCallback callback = new DialogBookingCancelWithFavouritesCallback() {
            @Override
            public void onYes() {
                adapter.startLoading(position);
                cancelButtonViewModel.cancel(scheduleGuid, instance);
            }

            @Override
            public void onToggleFavorites() {
                bookingFavouritesViewModel.toggleFavourite(scheduleGuid, instance);
            }
        };
        DialogFragment fragment = BookingDialogFragmentCancelWithFavouritesKt.getDialogFragment(bookingFavouritesViewModel.isFavourite(scheduleGuid, instance), callback);
        fragment.show(getFragmentManager(), "");
    }

    /**
     * Takes no arguments, so the fragment's state comes only from its injected view models and not
     * from a Bundle.
     */
    public static Fragment getFragment() {
        return new FragmentBookingUpcomingClasses();
    }
}
