/*
 * Turns taps on a favourite-class row into actions by reaching into the owning
 * FragmentBookingFavouriteClasses and its injected view models. Those actions are loading class
 * info, opening the rebook dialog, navigating to group-chat creation with the class identifiers,
 * and opening a profile dialog that can send a connection request. It keeps no state beyond the
 * fragment reference, so the fragment's view models must already be injected before any row is
 * tapped.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes;

import android.os.Bundle;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.ProfileImageDialog;
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.SearchedConnectionsList;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.VMFactoryProviders.SendConnectionRequestFactoryProvider;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntriesAdapterCallback;
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData;
import com.melsario.myzoneble.features.booking.dialogs.BookingDialogFragmentRebookClassKt;

class FavouriteClassesAdapterCallback implements BookingEntriesAdapterCallback {

    /**
     * Owning fragment; its infoViewModel, bookingViewModel, fragment manager and activity are read
     * at tap time, not at construction.
     */
    final FragmentBookingFavouriteClasses fragment;

    FavouriteClassesAdapterCallback(FragmentBookingFavouriteClasses fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfoButtonClicked(BookingEntryData entry, String schedGuid, long instanceInSec) {
        // Only the schedule GUID and instance time are passed on; the entry argument is not used.
        fragment.infoViewModel.getDisplayClassData(schedGuid, instanceInSec);
    }

    @Override
    public void onCancelClicked(String schedGuid, long instanceInSec, int position) {

    }
    @Override
    public void onBookTimetableClicked(String schedGuid, String classInstanceIdentifier, String className, String coachName, String roomName) {
        // The dialog is built from the class, coach and room names alone and shown on the
        // fragment's manager with an empty tag.
        BookingDialogFragmentRebookClassKt.getDialogFragment(className, coachName, roomName).show(fragment.getFragmentManager(), "");
    }

    @Override
    public void onShareClicked(String schedGuid, long instanceSec) {
        // Set before navigating away so the booking view model already holds the restore-page flag
        // when this screen starts again.
        fragment.bookingViewModel.setRestorePageOnStart(true);
        FragmentCreateGroupPage1.setGroupName("Class");
        // The class is passed under the keys "schedGUID" and "instance" (seconds), so the
        // destination must read the same keys; the cast below requires the host activity to be a
        // MainActivity.
        Bundle bundle = new Bundle();
        bundle.putString("schedGUID", schedGuid);
        bundle.putLong("instance", instanceSec);
        ((MainActivity) fragment.getActivity()).navigate(R.id.action_global_fragmentCreateChatGroupPage2, bundle);
    }

    @Override
    public void onProfilePictureClickedCallback(String guid, String name) {
        // A fresh model-backed connection is filled with only the tapped person's name and GUID.
        SocialConnection connection = new SocialConnection(new SocialConnectionModel());
        connection.setName(name);
        connection.setGuid(guid);
        // The lambda runs when the dialog reports its action: it fetches a connection request for
        // guid, with failures going to a new ConnectionRequestErrorHandler, then marks guid as
        // requested in the shared SearchedConnectionsList. The final argument is true only when
        // guid is neither a friend nor the user's own GUID.
        ProfileImageDialog.getDialogFragment(o -> {
            (new SendConnectionRequestFactoryProvider()).fetch(new ConnectionRequestErrorHandler(this), guid);
            SearchedConnectionsList.getInstance().reportConnectionRequested(guid);
        }, null, connection, !MyDataUtil.isMyFriend(guid) && !MyDataUtil.isMyGuid(guid)).show(fragment.getFragmentManager(), "");

    }
}
