/*
 * Shows room spots in a grid and turns a tap on an AVAILABLE spot into a callback; taps on spots
 * of other types are ignored. selectSpot moves the YOURS marker: a YOURS spot reverts to
 * AVAILABLE, and the spot equal to the argument becomes YOURS if it is available. COACH spots also
 * load the coach's profile image when a coach id is set. Changing that id with setCoachUsrGuid
 * rebinds every cell.
 */
package com.melsario.myzoneble.features.booking.adapters.spots_adapter;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;

public class SpotsAdapter extends BaseAdapter<SpotData, SpotsViewHolder> {

    private SpotsAdapterCallback callback;
    private String coachUsrGuid;

    public SpotsAdapter(Context context, SpotsAdapterCallback spotClick,String coachUsrGuid) {
        super(context);
        callback = spotClick;
        this.coachUsrGuid =coachUsrGuid;
    }
    public void setCoachUsrGuid(String coachUsrGuid){
        this.coachUsrGuid = coachUsrGuid;
        notifyDataSetChanged();
    }
    @Override
    protected SpotsViewHolder createViewHolder(int viewType, View view) {
        return new SpotsViewHolder(view);
    }

    @Override
    protected void onConcreteBindViewHolder(SpotsViewHolder spotsViewHolder, SpotData spotData, int position) {
        spotsViewHolder.setSpot(spotData);
        // A null or empty coach id skips the image load entirely.
        if (spotData.getType() == SpotType.COACH && this.coachUsrGuid!=null && coachUsrGuid.length()>0){
            ImageViewExtensionKt.drawProfileImageAndCache(spotsViewHolder.getCoachImage(), coachUsrGuid,false);
        }

        // The type is read when the tap happens, not at bind time, so a spot whose type changed
        // after binding follows its current type.
        spotsViewHolder.setOnClickListener((view) -> {
            if (spotData.getType() == SpotType.AVAILABLE) {
                callback.onClick(spotData);
            }
        });
    }

    public void selectSpot(SpotData selected) {
        for(int i =0; i< getItemCount(); i++){
            SpotData data = getItemAt(i);
            // A null slot is replaced by a local TAKEN placeholder that is not stored. Neither
            // branch changes a TAKEN spot, so null slots stay untouched.
            if (data==null){
                data = new SpotData();
                data.setType(SpotType.TAKEN);
            }
            // The reset runs before the match on the same item. A spot that is already YOURS and
            // equal to the selection is therefore set to AVAILABLE and straight back to YOURS, and
            // it is notified twice.
            if (data.getType() == SpotType.YOURS){
                data.setType(SpotType.AVAILABLE);
                notifyItemChanged(i);
            }
            if (data.equals(selected) && (data.getType() == SpotType.AVAILABLE || data.getType() ==SpotType.YOURS)){
                data.setType(SpotType.YOURS);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    protected int createLayout(int viewType) {
        return R.layout.cell_spots_holder;
    }
}
