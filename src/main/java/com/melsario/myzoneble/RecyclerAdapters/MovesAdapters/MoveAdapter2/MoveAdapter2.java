/*
 * Feeds a RecyclerView with Move items, creating and binding each row through the FeedCellStrategy
 * that MoveType ties to the move's feed type. getItemViewType turns the feed-type name into an
 * int, onCreateViewHolder turns that int back into a strategy, and onBindViewHolder looks the
 * strategy up again by name, falling back to LATEST_MOVE when that lookup throws. A move with no
 * bar data starts an asynchronous chart fetch whose result becomes a zone-colored BarData, and the
 * change is posted back for that single row. The adapter is also the strategies' callback, so a
 * cell can ask for a full refresh or for its own removal.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.zones.Zones;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.FeedCellStrategy;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.MoveStrategy;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.FeedCellViewHolder;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.utils.Assert;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class MoveAdapter2 extends RecyclerView.Adapter<FeedCellViewHolder> implements FeedCellStrategy.FeedCellCallback {

    private boolean animate;
    private Context context;
    private List<Move> itemsList;
    private boolean pullImagesOnline = false;
    private Fragment fragment;
    /**
     * Held weakly so the adapter does not keep the fragment callback alive; setCurrentListItems
     * catches the failure when the reference has been cleared.
     */
    private WeakReference<FeedCellStrategy.FragmentCallback> fragmentCallback;
    private IPhotoPicker photoPicker;
    private IMoveChartRepository chartRepository;
    /**
     * Set only while attached and used to post chart refreshes; it is null after detach, so chart
     * results that arrive late skip the notify.
     */
    private RecyclerView recyclerView;

    /**
     * itemsList stays null until setCurrentListItems or clearList is called, so getItemCount
     * reports 0 until then.
     */
    public MoveAdapter2(Context context,
                        Fragment fragment,
                        FeedCellStrategy.FragmentCallback fragmentCallback,
                        ProfilePictureClickedCallback profilePictureClickedCallback,
                        IMoveChartRepository chartRepository,
                        IPhotoPicker photoPicker,
                        boolean animate) {
        this.animate = animate;
        this.context = context;
        this.profilePictureClickedCallback = profilePictureClickedCallback;
        this.fragment = fragment;
        this.fragmentCallback = new WeakReference<>(fragmentCallback);
        this.chartRepository = chartRepository;
        this.photoPicker = photoPicker;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public FeedCellViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeedCellStrategy strategy;
        try{
            // viewType is the int produced by getItemViewType; a value that matches no MoveType
            // falls back to the plain move strategy.
            strategy = MoveType.getTypeByName(viewType).getStrategy();
        }
        catch (Exception e) {
            strategy = new MoveStrategy();
        }

        if(context != null) {
            return strategy.createViewHolder(parent, context);
        }
        return null;
    }

    private ProfilePictureClickedCallback profilePictureClickedCallback;

    @Override
    public void onBindViewHolder(@NonNull FeedCellViewHolder holder, int position) {
        // A position beyond the current list is skipped without binding.
        if(itemsList.size() > position) {
            try{
                Move move = itemsList.get(position);

                // Missing chart data is requested in the background; binding goes on now, and the
                // row is redrawn once the chart arrives.
                if(move.getBarData() == null){
                    getChartAndNotifyChange(move, position);
                }

                try {
                    MoveType moveType = MoveType.getTypeByName(move.getFeedType());
                    moveType.getStrategy().onBindViewHolder(holder, move, context, this, fragment, fragmentCallback, pullImagesOnline, profilePictureClickedCallback, chartRepository, photoPicker);
                }
                catch (Exception e){
                    // A feed type that matches no MoveType, or is null, is bound as a latest-move
                    // cell.
                    e.printStackTrace();
                    MoveType.LATEST_MOVE.getStrategy().onBindViewHolder(holder, move, context, this, fragment, fragmentCallback, pullImagesOnline, profilePictureClickedCallback, chartRepository, photoPicker);
                }
            }
            catch(Exception e){
                // Any other failure hides the cell instead of breaking the whole list.
                holder.hide();
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(itemsList != null && itemsList.size() > position) {
            String name = itemsList.get(position).getFeedType();
            // For example, a feed type of "Food" is lowercased by MoveType and maps to 1, while an
            // unknown or null name throws and maps to MOVE's 0.
            int typeResourceValue = -1;
            try {
                typeResourceValue = MoveType.convertNameToValue(name);
            } catch (Exception e) {
                typeResourceValue = MoveType.MOVE.getValue();
            }
            return typeResourceValue;
        }
        return MoveType.MOVE.getValue();
    }

    @Override
    public int getItemCount() {
        if(itemsList != null)
            return itemsList.size();
        return 0;
    }

    @Override
    public void onStateChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onDeleteCell(Move move) {
        if(itemsList != null) {
            // Found by equality; a move not in the list is ignored, and only the removed row is
            // animated through notifyItemRemoved.
            int index = itemsList.indexOf(move);
            if (index > -1) {
                itemsList.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Matches the first move whose GUID ends with moveGuid and switches it to the combined feed
     * type carrying the photo URI, which changes its view type on the next bind.
     */
    public void attachInstantPhoto(String moveGuid, String uri) {
        Assert.match(moveGuid != null);
        Assert.match(uri != null);

        // Returns without changes on null arguments, whatever the asserts above do.
        if(moveGuid == null || uri == null) return;

        for (int index = 0; index < itemsList.size(); index++) {
            if (itemsList.get(index).getGUID().endsWith(moveGuid)) {
                Move move = itemsList.get(index);
                move.setInstantlyAddedMove(true);
                move.setFeedType(MoveType.COMBINED.getName());
                move.setInstantPhoto(uri);
                notifyItemChanged(index);
                break;
            }
        }
    }

    public void clearList() {
        itemsList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void detachInstantPhoto(String moveGuid) {
        Assert.match(moveGuid != null);

        if(moveGuid == null) return;

        // Unlike attachInstantPhoto, this keeps scanning after a match, reverting every suffix
        // match to the plain move type with an empty photo and refreshing the whole list each
        // time.
        for (int index = 0; index < itemsList.size(); index++) {
            if (itemsList.get(index).getGUID().endsWith(moveGuid)) {
                Move move = itemsList.get(index);
                move.setInstantlyAddedMove(false);
                move.setFeedType(MoveType.MOVE.getName());
                move.setInstantPhoto("");
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the upload spinner on every move that shows one and refreshes each such row on its
     * own.
     */
    public void hideSpinner() {
        if(itemsList != null) {
            for (int index = 0; index < itemsList.size(); index++) {
                Move move = itemsList.get(index);
                if(move.isShowUploadSpinner()) {
                    move.setShowUploadSpinner(false);
                    notifyItemChanged(index);

                    Toast.makeText(context, "hiding spinner at " + index, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public void showSpinner(String moveGuid) {
        int index = 0;
        // Matches the GUID exactly, unlike the suffix match used for instant photos; moveGuid and
        // itemsList must be non-null because equals and iteration are called on them.
        for(Move move : itemsList) {
            if(moveGuid.equals(move.getGUID())) {
                itemsList.get(index).setShowUploadSpinner(true);
            }
            index++;
        }
        notifyDataSetChanged();
    }

    public List<Move> getItemsList() {
        return itemsList;
    }

    public boolean isPullImagesOnline() {
        return pullImagesOnline;
    }

    public void setPullImagesOnline(boolean pullImagesOnline) {
        this.pullImagesOnline = pullImagesOnline;
    }

    /**
     * A null list is replaced with an empty one, so itemsList is non-null after this call.
     */
    public void setCurrentListItems(List<Move> list) {
        if(list != null) {
            itemsList = list;
        } else {
            itemsList = new ArrayList<>();
        }

        try{
            // Tells the fragment before the refresh; a cleared or failing callback is only logged,
            // and the refresh still happens.
            fragmentCallback.get().onPhotoToBeDeleted();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        notifyDataSetChanged();
    }

    private void getChartAndNotifyChange(Move move, int position) {
        // The callback checks that the row at position still holds the same GUID, because the list
        // may have been replaced or shifted while the chart was loading.
        chartRepository.getChartData(move.getGUID(), (chart, guid) -> {
            if(itemsList.size() > position
                    && itemsList.get(position) != null
                    && chart != null) {
                if(itemsList.get(position).getGUID().equals(guid))
                {
                    List<BarEntry> barEntryList = new ArrayList<>();
                    int index = 0;
                    // Each chart byte becomes one bar with its index as x and its value as y; for
                    // example, values {2, 4} give bars (0, 2) and (1, 4).
                    for (byte point : chart.getValues()) {
                        barEntryList.add(new BarEntry(index, point));
                        index++;
                    }
                    BarDataSet barSet = new BarDataSet(barEntryList, "effort");
                    barSet.setDrawValues(false);

                    int[] barColorArr = new int[barEntryList.size()];

                    for (int i = 0; i < barEntryList.size(); i++) {
                        // Each bar is colored by the zone matching its height; a value that has no
                        // zone leaves color 0 in that slot.
                        Zones zone = Zones.getZoneByValue((int) barEntryList.get(i).getY());

                        if (zone != null)
                            barColorArr[i] = context.getResources().getColor(zone.getBackgroundColorResources());
                    }
                    barSet.setColors(barColorArr);
                    // An empty chart leaves the move without bar data, so a later bind fetches it
                    // again.
                    if(chart.getValues().length > 0) {
                        move.setBarData(new BarData(barSet));
                    }
                    RecyclerView recyclerView = this.recyclerView;
                    if(recyclerView != null && chart.getValues().length > 0){
                        // Posted to the RecyclerView so the notification runs on the UI thread
                        // rather than inside the repository callback.
                        recyclerView.post(() -> notifyItemChanged(position));
                    }
                }
            }
            // Returning Unit satisfies the Kotlin function type of the repository callback.
            return Unit.INSTANCE;
        });
    }
}
