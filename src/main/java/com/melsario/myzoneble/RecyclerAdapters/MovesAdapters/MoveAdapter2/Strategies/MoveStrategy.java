/*
 * Concrete strategy for move rows: it inflates the move row layout, uses the add-a-photo icon, and
 * makes the camera button open the photo picker. Before the picker opens, the tapped move is saved
 * in SelectedMoveStore and FragmentUserProfile.refresh is cleared.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentUserProfile;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.SelectedMoveStore;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.FeedCellViewHolder;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.MoveViewHolder;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.utils.Logger;

public class MoveStrategy extends MoveBaseStrategy<MoveViewHolder> {

    public static final int CAMERA_ACTIVITY_CODE = 12445;


    @Override
    public FeedCellViewHolder createViewHolder(ViewGroup viewHolder, Context context) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View convertView = LayoutInflater.from(viewHolder.getContext()).inflate(R.layout.feed_row_view_2_move, viewHolder, false);
        return new MoveViewHolder(convertView);
    }

    @Override
    protected void setUpCameraButton(Context context, Fragment fragment, ImageView cameraButton, Move move, IPhotoPicker photoPicker) {
        // The base class sets visibility and the icon. This override only adds the click listener.
        super.setUpCameraButton(context, fragment, cameraButton, move, photoPicker);
        cameraButton.setOnClickListener(v -> {
            Logger.log_PHOTO_CROPPER("clicking camera button");
            // The move and the refresh flag are set before the picker opens. If the picker throws,
            // the stack trace is printed and the tap has no other visible effect.
            SelectedMoveStore.getInstance().setMove(move);
            try {
                FragmentUserProfile.refresh = false;
                photoPicker.show(fragment.getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected int createCameraButtonDrawableResource() {
        return R.drawable.ic_add_a_photo_white_24dp;
    }

}
