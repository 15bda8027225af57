/*
 * Binds a list of BookingEntryData rows, either class cards or separator headers, into
 * BookingEntriesViewHolder cells, and turns taps into calls on the five callback interfaces given
 * at construction. The join-now flow also uses the injected view models and analytics. Several
 * actions are allowed only while InternetMode reports ONLINE; otherwise a toast is shown. Each
 * item's loading flag is passed into the cell and switched by the rebook tap, startLoading,
 * resetLoading and clearAllLoading. A search filter registered with BaseAdapter matches class,
 * coach or room names, and getItemCount reserves one extra position after the items for a trailing
 * cell.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.DialogFragmentMZRemoteWarning;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.ListViewFilter;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;

import java.util.List;

import javax.inject.Inject;

public class BookingEntriesAdapter extends BaseAdapter<BookingEntryData, BookingEntriesViewHolder> {
    @Inject IMZRemoteViewModel mzRemoteViewModel;
    @Inject IBookingViewModel bookingViewModel;
    @Inject Analytics analytics;
    /**
     * searchTerm starts as an empty string, which every name contains, so all items pass until
     * filter is called.
     */
    private BookingEntriesFilter bookingEntriesFilter = new BookingEntriesFilter();
    private BookingEntriesAdapterCallback callback;
    private BookingEntriesAdapterFavButtonCallback favButtonCallback;
    private BookingEntriesAdapterListButtonCallback listButtonCallback;
    private BookingEntriesAdapterPhotoButtonCallback takePhotoButtonCallback;
    private BookingEntriesAdapterCommentButtonCallback sendCommentButtonCallback;

    public BookingEntriesAdapter(Context context, BookingEntriesAdapterCallback callback,
            BookingEntriesAdapterFavButtonCallback favButtonCallback,
            BookingEntriesAdapterListButtonCallback listButtonCallback,
            BookingEntriesAdapterPhotoButtonCallback takePhotoButtonCallback,
            BookingEntriesAdapterCommentButtonCallback sendCommentButtonCallback) {
        super(context);

        this.callback = callback;
        this.favButtonCallback = favButtonCallback;
        this.listButtonCallback = listButtonCallback;
        this.takePhotoButtonCallback = takePhotoButtonCallback;
        this.sendCommentButtonCallback = sendCommentButtonCallback;
        addFilter(bookingEntriesFilter);

        // The @Inject fields stay null until this call. They are read only inside click handlers,
        // which run after construction.
        MZApplication.getMZApplication().getBookingComponent().inject(this);
    }

    @Override
    protected BookingEntriesViewHolder createViewHolder(int viewType, View view) {
        return new BookingEntriesViewHolder(view);
    }

    @Override
    protected void onConcreteBindViewHolder(BookingEntriesViewHolder cell, BookingEntryData item, int position) {
        Log.v("booking_entries_adapter", "size: " + itemsList.size() + ", count: " + getItemCount() + ", position: " + position);

        // Separators only get a label; every card-specific setup below is skipped for them.
        if(item.getEntryType() != BookingEntryType.SEPARATOR) {

            BookingEntryType et = item.getEntryType();
            if(et == BookingEntryType.LIST){

            }
            cell.setCard();

            cell.getInfoButton().setVisibility(item.isHasInfoButton() ? View.VISIBLE : View.GONE);
            // Opening the list requires ONLINE; offline, a toast is shown and the callback is not
            // called.
            cell.getListButton().setOnClickListener(v -> {
                if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                    if(listButtonCallback != null) {
                        listButtonCallback.onListClicked(item.getScheduleGuid(), item.getClassInstanceIdentifier());
                    }
                } else {
                    Toast.makeText(context, R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
                }

            });
            cell.setClassName(item.getClassName());
            cell.setRoomName(item.getRoomName());
            cell.setCoachName(item.getCoacName());
            cell.setLikeListener(v-> {
                // The like tap is ignored unless the class, coach and room GUIDs are all present
                // and a fav callback was supplied.
                if(item.getClassGUID() != null && item.getCoachGUID() != null && item.getRoomGUID() != null && favButtonCallback != null) {

                    favButtonCallback.onLikeClicked(item.getClassGUID(), item.getRoomGUID(), item.getCoachGUID(), item.getScheduleGuid(), item.getClassName());

                }
            });

            // The image is chosen in priority order. A Vimeo image wins and hides the add-friend
            // button. Next comes a non-empty coach user GUID, which shows the coach's profile
            // picture with add-friend visible unless the coach is already a friend or is the
            // current user. Otherwise the cell shows the virtual-class look.
            if(item.getVimeoImageUrl() != null){
                cell.setVimeoImage(item.getVimeoImageUrl());
                cell.hideVirtualClass();
                cell.getAddFriendButton().setVisibility(View.GONE);
            } else if(item.getCoachUsrGuid() != null && item.getCoachUsrGuid().length() > 0) {
                cell.setProfileImage(item.getCoachUsrGuid());
                cell.addProfilePictureClickCallback(v -> {
                    callback.onProfilePictureClickedCallback(item.getCoachUsrGuid(), item.getCoacName());
                });

                cell.hideVirtualClass();

                if(MyDataUtil.isMyFriend(item.getCoachUsrGuid()) || MyDataUtil.isMyGuid(item.getCoachUsrGuid())){
                    cell.getAddFriendButton().setVisibility(View.GONE);
                } else {
                    cell.getAddFriendButton().setVisibility(View.VISIBLE);
                }

            } else {
                cell.getAddFriendButton().setVisibility(View.GONE);
                cell.showVirtualClass();
            }

            cell.setTime(item.getStartTime(), item.getEndTime());


            cell.setEntryType(item.getEntryType(), item.getBookings(), item.isLoading(), item.getFormattedCost());
            cell.getInfoButton().setOnClickListener(v -> {
                if(item.getScheduleGuid() != null) {
                    callback.onInfoButtonClicked(item, item.getScheduleGuid(), item.getTimestampUTC());
                }
            });
            cell.getTakePhotoButton().setOnClickListener(v -> {
                if(item != null && takePhotoButtonCallback != null) {
                    takePhotoButtonCallback.onTakePhotoButtonClicked(item);
                }
            });
            cell.getSendCommentButton().setOnClickListener(v -> {
                if(item != null && sendCommentButtonCallback != null) {
                    sendCommentButtonCallback.onCommentButtonClicked(item);
                }
            });
            // For MY_CLASS_REBOOK the callback fires only when ONLINE. For other types, being
            // ONLINE first marks the row as loading and redraws it, but the callback fires whether
            // online or not.
            cell.getRebookButton().setOnClickListener(v -> {
                if(item.getEntryType() == BookingEntryType.MY_CLASS_REBOOK) {
                    Log.v("BookEntries", "getRebookButton");
                    if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                        if(callback != null) {
                            callback.onBookTimetableClicked(item.getScheduleGuid(), item.getClassInstanceIdentifier(), item.getClassName(), item.getCoacName(), item.getRoomName());
                        }
                    } else {
                        Toast.makeText(context, R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if(InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                        item.setLoading(true);
                        // position is the one captured when this cell was bound, so it refers to
                        // the row as it was then.
                        notifyItemChanged(position);
                    }
                    callback.onBookTimetableClicked(item.getScheduleGuid(), item.getClassInstanceIdentifier(), item.getClassName(), item.getCoacName(), item.getRoomName());
                }
            });
            cell.getCancelButton().setOnClickListener(v -> {
                callback.onCancelClicked(item.getScheduleGuid(), item.getTimestampUTC(), position);
            });

            // A class that has ended keeps its cancel button visible but disabled and greyed out.
            if(item.hasEnded()){
                cell.getCancelButton().setEnabled(false);
                cell.getCancelButton().setTextColor(context.getResources().getColor(R.color.booking_cancel_button_disabled));
            } else {
                cell.getCancelButton().setEnabled(true);
                cell.getCancelButton().setTextColor(context.getResources().getColor(R.color.booking_cancel_button_enabled));
            }

            cell.getShareButton().setOnClickListener(v -> {
                callback.onShareClicked(item.getScheduleGuid(), item.getTimestampUTC());
            });

            if(item.isHasDateAndTime()) {
                cell.setHasTime();
            } else {
                cell.setNoTime();
            }

            // The photo and comment buttons are hidden first because cells are recycled. They come
            // back only for entries without a fav button whose coach is the current user.
            cell.setNoPhotoButton();
            cell.setNoCommentButton();

            if(item.isHasFavButton()){
                cell.hasLikeButton();

                if(item.isFavourite()) {
                    cell.setFavourtie();
                } else {
                    cell.setNotFavourte();
                }
            } else {
                cell.doesNotHaveLikeButton();

                if(MyDataUtil.isMyGuid(item.getCoachUsrGuid())) {
                    cell.setHasPhotoButton();
                    cell.setHasCommentButton();
                }
            }

            View liveBoardLl = cell.itemView.findViewById(R.id.liveBoardArea);
            TextView liveBoardClassIdTv = cell.itemView.findViewById(R.id.liveBoardClassId);

            Profile p = Profile.getInstance().get();
            // True only when a profile exists, the entry has a coach user GUID, and that GUID
            // equals the profile's GUID.
            boolean isMyClass = p != null && item.getCoachUsrGuid() != null ? item.getCoachUsrGuid().equals(p.getGuid()) : false;
            boolean isBrodcastable = item.getEntryType() == BookingEntryType.MY_CLASS_CANCEL || item.getEntryType() == BookingEntryType.TIMETABLE_CANCEL;
            // The live-board area is shown when the entry has a positive live-board id and is
            // either the user's own class or a cancel-type entry. For example, id 5 with
            // TIMETABLE_CANCEL shows it for any coach, while id 0 falls through to the
            // isLiveBoardEnabled check. Join now appears only for an active MZ Remote class.
            if(item.getLiveBoardId() > 0 && (isMyClass || isBrodcastable)){
                liveBoardLl.setVisibility(View.VISIBLE);
                liveBoardLl.setVisibility(View.VISIBLE);
                liveBoardClassIdTv.setText(R.string.live_board_enabled);
                if(item.isActiveMZRemoteClass()) {
                    cell.showMzRemoteJoinNow();
                    cell.getJoinNowButton().setOnClickListener(v -> {
                        if(context instanceof MainActivity) {
                            // The steps run only after the warning dialog is confirmed. They log
                            // the join, record the live class, select it by live-board id, mark it
                            // joined, enable video in the effort screen, then navigate there. All
                            // of this needs the context to be MainActivity.
                            DialogFragmentMZRemoteWarning.getDialogFragment(view -> {
                                // The analytics event uses the class of this entry.
                                analytics.classJoined(item.getClassName());
                                bookingViewModel.insertLiveClass(item.getLiveBoardId(), item.getScheduleGuid());
                                mzRemoteViewModel.selectActiveClassByLiveBoardId(item.getLiveBoardId());
                                mzRemoteViewModel.setActiveClassAsJoined();
                                mzRemoteViewModel.setShowVideoIntegrationInEffort(true);
                                ((MainActivity)context).navigate(R.id.action_global_menu_fragmentEffort);
                            }).show(((MainActivity) context).getSupportFragmentManager(), "zone_match_warning_dialog");
                        }
                    });

                }
            } else if(item.isLiveBoardEnabled()) {
                liveBoardLl.setVisibility(View.VISIBLE);
                liveBoardLl.setVisibility(View.VISIBLE);
                liveBoardClassIdTv.setText(R.string.live_board_enabled
                );
            } else {
                // Hides the area and clears any click listener a recycled cell may still carry.
                liveBoardLl.setVisibility(View.GONE);
                liveBoardLl.setOnClickListener(null);
            }

            if(item.isCancelled()) {
            }
        } else {
            cell.setSeparator();
            cell.setSeparatorLabel(item.getSeparatorTitle());
        }
    }

    @Override
    protected void afterLastItem(BookingEntriesViewHolder cell, int position) {
        // Styles the cell at the extra position that getItemCount adds after the last item.
        cell.setLastItem();
    }


    /**
     * Redraws only the rows whose loading flag was set. clearAllLoading clears the same flags but
     * refreshes the whole list once.
     */
    public void resetLoading(){
        for (int i=0; i<itemsList.size(); i++) {
            if(itemsList.get(i).isLoading()) {
                itemsList.get(i).setLoading(false);
                notifyItemChanged(i);
            }
        }
    }

    public void clearAllLoading() {
        for (int i=0; i<itemsList.size(); i++) {
            if(itemsList.get(i).isLoading()) {
                itemsList.get(i).setLoading(false);
            }
        }
        notifyDataSetChanged();
    }

    public void startLoading(int position) {
        // Positions at or beyond the item count are ignored, so a stale position does not throw.
        if(getItems().size() > position) {
            ((BookingEntryData) getItems().get(position)).setLoading(true);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    /**
     * Stores the term in the filter registered with BaseAdapter, then refreshes every row.
     */
    public void filter(String searchTerm) {
        List<BookingEntryData> items = itemsList;
        bookingEntriesFilter.searchTerm = searchTerm;

        getItems();
        notifyDataSetChanged();

    }

    @Override
    protected int createLayout(int viewType) {
        // One layout serves every view type; the holder switches between card and separator looks
        // itself.
        return R.layout.cell_booking_entry;
    }

    class BookingEntriesFilter implements ListViewFilter<BookingEntryData>{
        String searchTerm = "";

        @Override
        public boolean filter(BookingEntryData el) {
            // The match is a case-insensitive substring test on class, coach or room name. For
            // example, "yoga" matches "Morning Yoga".
            String lowerCaseSearchTerm = searchTerm.toLowerCase();
            return  el.getClassName().toLowerCase().contains(lowerCaseSearchTerm) ||
                    el.getCoacName().toLowerCase().contains(lowerCaseSearchTerm) ||
                    el.getRoomName().toLowerCase().contains(lowerCaseSearchTerm);
        }
    }

}
