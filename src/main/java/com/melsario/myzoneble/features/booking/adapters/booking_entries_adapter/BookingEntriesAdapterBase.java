/*
 * Binds booking entries into a filtered recycler list and sends each cell's taps to the callbacks
 * passed in or to the injected booking and remote view models. On the first bind it subscribes
 * once to the booking view model's booked-class and error streams. A booked class then flows into
 * joinClass, which logs analytics, stores the live class, marks it active and joined in the remote
 * view model, and opens the effort screen. The filter methods change one filter instance,
 * registered with the base adapter at construction, and then redraw the list. The loading helpers
 * toggle each entry's loading flag and notify the adapter.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.DialogFragmentMZRemoteWarning;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.ListViewFilter;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.booking.filters.SelectedFilter;
import com.melsario.myzoneble.features.booking.view_model.BookedClass;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.utils.Logger;

import javax.inject.Inject;

public abstract class BookingEntriesAdapterBase<T extends BaseViewHolder> extends BaseAdapter<BookingEntryData,T> {
    /**
     * Set by injection after the constructor returns, so none of the injected fields can be used
     * inside the constructor; the timetable subclass requests injection right after calling super.
     */
    @Inject
    IMZRemoteViewModel mzRemoteViewModel;
    @Inject
    IBookingViewModel bookingViewModel;

    /**
     * The one filter instance handed to the base adapter through addFilter; the filter methods
     * below change its fields in place, so the registration stays valid.
     */
    private BookingEntriesFilter bookingEntriesFilter = new BookingEntriesFilter();

    private LifecycleOwner lifecycleOwner;
    /**
     * Guards the one-time observer registration in onConcreteBindViewHolder; without it each bind
     * would add another observer, and one booked class would then run joinClass once per observer.
     */
    private boolean observersRegistered;
    private BookingEntriesAdapterCallback callback;
    private BookingEntriesAdapterFavButtonCallback favButtonCallback;
    private BookingEntriesAdapterListButtonCallback listButtonCallback;
    private  BookingEntriesAdapterPhotoButtonCallback takePhotoButtonCallback;
    private  BookingEntriesAdapterCommentButtonCallback sendCommentButtonCallback;

    public BookingEntriesAdapterBase(Context context, LifecycleOwner lifecycleOwner, BookingEntriesAdapterCallback callback, BookingEntriesAdapterFavButtonCallback favButtonCallback,
                                     BookingEntriesAdapterListButtonCallback listButtonCallback, BookingEntriesAdapterPhotoButtonCallback takePhotoButtonCallback, BookingEntriesAdapterCommentButtonCallback sendCommentButtonCallback) {
        super(context);
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;
        this.favButtonCallback = favButtonCallback;
        this.listButtonCallback = listButtonCallback;
        this.takePhotoButtonCallback = takePhotoButtonCallback;
        this.sendCommentButtonCallback = sendCommentButtonCallback;
        // Registered before any bind, so filtering applies from the first one, with the criteria
        // at their field defaults: mode ALL and no duration range.
        addFilter(bookingEntriesFilter);
    }

    @Inject
    Analytics analytics;

    @Override
    protected void onConcreteBindViewHolder(BaseViewHolder holder, BookingEntryData item, int position) {
        // Registration cannot sit in the constructor, where the injected view model is still
        // unset, so it happens lazily on the first bind.
        if (!observersRegistered) {
            observersRegistered = true;
            // Tied to lifecycleOwner, so delivery stops once the owner is destroyed; LiveData also
            // hands a new observer its latest value while the owner is active, and each value
            // delivered joins that class with its booking guid.
            bookingViewModel.getClassBookedLiveData().observe(lifecycleOwner, new Observer<BookedClass>() {
                @Override
                public void onChanged(BookedClass bookedClass) {
                    joinClass(bookedClass.getBookingEntryData(), bookedClass.getBookingGuid());
                }
            });

            // Hides the loading screen shown by the book-and-join path and shows the message as a
            // toast; context must be a MainActivity for the cast to succeed.
            bookingViewModel.getErrorLiveData().observe(lifecycleOwner, new Observer<String>() {
                @Override
                public void onChanged(String message) {
                    ((MainActivity) context).hideLoadingScreen(true);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
        Log.v("booking_entries_adapter", "size: " + itemsList.size() + ", count: " + getItemCount() + ", position: " + position);
        // Only a BookingEntriesViewHolder whose entry has an empty separator title is set up as a
        // class cell; other rows are separators, and only the one titled liveboard gets a click
        // handler.
        if(holder instanceof BookingEntriesViewHolder && (item.getSeparatorTitle().isEmpty())) {
            ((BookingEntriesViewHolder)holder).configure(item, new BookingEntriesViewHolder.Callback() {
                @Override
                public void onTapImage() {
                    callback.onProfilePictureClickedCallback(item.getCoachUsrGuid(), item.getCoacName());
                }

                @Override
                public void onShare() {
                    callback.onShareClicked(item.getScheduleGuid(), item.getTimestampUTC());
                }

                @Override
                public void onCancel() {
                    // The position passed on is the one captured when this row was bound.
                    callback.onCancelClicked(item.getScheduleGuid(), item.getTimestampUTC(), position, item.getZoneMatchClassGUID());
                }

                @Override
                public void onRebook() {
                    // Rebooking is allowed only while online; offline it shows a toast and makes
                    // no callback.
                    if(InternetMode.getInstance().getStatus ()== InternetMode.Status.ONLINE){
                        if(callback != null)
                            callback.onBookTimetableClicked(item.getScheduleGuid(), (int)item.getTimestampUTC(), item.getClassName(), item.getCoacName(), item.getRoomName());
                    }else{
                        Toast.makeText(context, R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onBook() {
                    // The timestamp is narrowed to int for the booking callback; it is in seconds,
                    // as the timetable cell multiplies it by 1000 before formatting.
                    callback.onBookTimetableClicked(item.getScheduleGuid(), (int)item.getTimestampUTC(), item.getClassName(), item.getCoacName(), item.getRoomName());

                }

                @Override
                public void onList() {
                    // Same online rule as rebooking: offline taps only show a toast.
                    if(InternetMode.getInstance().getStatus ()== InternetMode.Status.ONLINE){
                        if(listButtonCallback != null)
                            listButtonCallback.onListClicked(item.getScheduleGuid(), item.getClassInstanceIdentifier());
                    }else{

                        Toast.makeText(context, R.string.operation_not_allowed_in_offline_mode, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onJoinNow() {
                    // The warning dialog is shown only when the context is a MainActivity;
                    // confirming joins the class with a null booking guid, as nothing was booked
                    // on this path.
                    if(BookingEntriesAdapterBase.this.context instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) BookingEntriesAdapterBase.this.context;
                        DialogFragmentMZRemoteWarning.getDialogFragment( (view) -> {
                            joinClass(item, null);
                        }).show(mainActivity.getSupportFragmentManager(), "zone_match_warning_dialog");
                    }
                }

                @Override
                public void onBookAndJoinImmediately() {
                    // After confirmation this shows the loading screen and asks the view model to
                    // book; a booked class arriving on the booked-class live data is joined by the
                    // observer above, and an error hides the loading screen.
                    DialogFragmentMZRemoteWarning.getDialogFragment((v)->{
                        Logger.log_LOADING_SCREEN("onBookAndJoinImmediately");
                        ((MainActivity) BookingEntriesAdapterBase.this.context).showLoadingScreen();

                        bookingViewModel.bookClass(item);
                    }).show(((MainActivity) BookingEntriesAdapterBase.this.context).getSupportFragmentManager(), "zone_match_warning_dialog");
                }

                @Override
                public void onSendComment() {
                    // A null item or a missing comment callback makes the tap do nothing.
                    if(item == null || BookingEntriesAdapterBase.this.sendCommentButtonCallback == null) {
                        return;
                    }
                    sendCommentButtonCallback.onCommentButtonClicked(item);
                }

                @Override
                public void   onSendPhoto() {
                    if(item == null || takePhotoButtonCallback == null) {
                        return;
                    }

                    takePhotoButtonCallback.onTakePhotoButtonClicked(item);
                }

                @Override
                public void onShowInfo() {
                    // Entries without a schedule guid ignore the info tap.
                    if(item.getScheduleGuid() != null) {
                        callback.onInfoButtonClicked(item, item.getScheduleGuid(), item.getTimestampUTC());
                    }
                }

                @Override
                public void onLike() {
                    // Forwards the entry's identifying and display fields; without a favourites
                    // callback the tap does nothing.
                    if(favButtonCallback != null) {
                        favButtonCallback.onLikeClicked(
                                item.getClassGUID(),
                                item.getRoomGUID(),
                                item.getCoachGUID(),
                                item.getScheduleGuid(),
                                item.getClassName(),
                                item.getZoneMatchClassGUID(),
                                item.isMzRemoteShare(),
                                item.getVimeoImageUrl(),
                                item.getDurationMins()
                        );
                    }
                }
            });

        } else if (item.getSeparatorTitle().equals("liveboard")) {
            // The liveboard separator row opens the join-liveboard screen when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity) context).navigate(R.id.action_fragmentBookingTimetable_to_fragmentJoinLiveboard);
                }
            });
        }
    }

    /**
     * Analytics report the class of this entry. setActiveClassAsJoined acts on the active class,
     * so it has to follow selectActiveClassByLiveBoardId.
     */
    private void joinClass(BookingEntryData item, String bookingGuid) {

        // Both the general and the remote join events are logged on every join, whether it comes
        // from the join-now dialog or from the booked-class observer.
        analytics.classJoined(item.getClassName());
        analytics.remoteClassJoined(item.getClassName());

        // bookingGuid is null when called from the join-now dialog and comes from the BookedClass
        // when called from the observer.
        bookingViewModel.insertLiveClass(
                item.getLiveBoardId(),
                item.getScheduleGuid(),
                bookingGuid,
                item.getClassInstanceGuid()
        );

        mzRemoteViewModel.selectActiveClassByLiveBoardId(item.getLiveBoardId());
        mzRemoteViewModel.setActiveClassAsJoined();
        // Set before navigating, so the flag is already in place when the effort screen opens.
        mzRemoteViewModel.setShowVideoIntegrationInEffort(true);
        ((MainActivity) context).navigate(R.id.action_global_menu_fragmentEffort);

    }

    /**
     * Clears each loading flag and redraws only the rows that changed, while clearAllLoading
     * clears the same flags, accepts a null list and redraws the whole list.
     */
    public void resetLoading() {
        for (int i=0; i<itemsList.size(); i++) {
            if (itemsList.get(i).isLoading()) {
                itemsList.get(i).setLoading(false);
                notifyItemChanged(i);
            }
        }
    }

    public void clearAllLoading(){
        if(itemsList != null) {
            for (int i = 0; i < itemsList.size(); i++) {
                if (itemsList.get(i).isLoading()) {
                    itemsList.get(i).setLoading(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Indexes into getItems(); positions at or past the end are ignored, and callers must pass a
     * non-negative index.
     */
    public void startLoading(int position) {
        if (getItems().size() > position) {
            getItems().get(position).setLoading(true);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void afterLastItem(BaseViewHolder holder, int position) {

    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_booking_entry;
    }

    /**
     * Each filter overload replaces one criterion, keeps the others and redraws; for example
     * filter(FilterMode.REMOTE) after filter("yoga") still applies the search term.
     */
    public void filter(String searchTerm) {
        this.bookingEntriesFilter.searchTerm = searchTerm;
        notifyDataSetChanged();
    }

    public void filter(FilterMode filterMode) {
        this.bookingEntriesFilter.filterMode = filterMode;
        notifyDataSetChanged();
    }

    public void filter(SelectedFilter selectedFilter) {
        this.bookingEntriesFilter.selectedFilter = selectedFilter;
        notifyDataSetChanged();
    }

    /**
     * BOOKED selects entries whose entry type is TIMETABLE_CANCEL and ignores the content type.
     */
    public enum FilterMode {
        ALL,
        IN_PERSON,
        REMOTE,
        BOOKED
    }


    class BookingEntriesFilter implements ListViewFilter<BookingEntryData> {

        SelectedFilter selectedFilter;

        public BookingEntriesFilter() {

        }
        String searchTerm = "";
        FilterMode filterMode = FilterMode.ALL;

        @Override
        public boolean filter(BookingEntryData item) {
            // Case-insensitive substring match on class, coach or room name; for example the term
            // "Spin" matches a class named "Indoor spin".
            String searchTermLowerCase = searchTerm.toLowerCase();
            boolean matchesSearchTerm =
                    item.getClassName().toLowerCase().contains(searchTermLowerCase) ||
                            item.getCoacName().toLowerCase().contains(searchTermLowerCase) ||
                            item.getRoomName().toLowerCase().contains(searchTermLowerCase);

            // LIVE_AND_IN_PERSON passes both REMOTE and IN_PERSON, JOIN_LIVEBOARD passes only
            // IN_PERSON, and PRE_RECORDED passes only REMOTE.
            boolean matchesFilterMode =
                    ( filterMode == FilterMode.ALL ) ||
                            (( filterMode == FilterMode.REMOTE) && ( item.getDisplayContentIndicator() == BookingEntryData.ContentType.PRE_RECORDED ||
                                    item.getDisplayContentIndicator() == BookingEntryData.ContentType.LIVE ||
                                    item.getDisplayContentIndicator() == BookingEntryData.ContentType.LIVE_AND_IN_PERSON)) ||
                            (( filterMode == FilterMode.IN_PERSON) && (( item.getDisplayContentIndicator() == BookingEntryData.ContentType.IN_PERSON )||
                                    ( item.getDisplayContentIndicator() == BookingEntryData.ContentType.LIVE_AND_IN_PERSON)||
                                    ( item.getDisplayContentIndicator() == BookingEntryData.ContentType.JOIN_LIVEBOARD))) ||
                            ((filterMode == FilterMode.BOOKED) && (( item.getEntryType()==BookingEntryType.TIMETABLE_CANCEL)));
            if(matchesFilterMode){
                Log.v("filter_classes", item.getClassName()+" "+item.getDateFormattedFull()+" "+item.getEntryType());
            }

            // All three criteria must hold; an entry can pass the mode check, and be logged above,
            // yet still be dropped by the search term or duration.
            return matchesSearchTerm && matchesFilterMode && isDurationInRange(item);
        }

        private boolean isDurationInRange(BookingEntryData item) {

            // Inclusive range: with a minimum of 30 and a maximum of 45, durations of 30 and 45
            // pass and 46 fails; with no selected filter every duration passes.
            return selectedFilter == null || (( item.getDurationMins() >= selectedFilter.getMinTimeMinutes() ) && ( item.getDurationMins() <= selectedFilter.getMaxTimeMinutes() ));
        }
    }
}
