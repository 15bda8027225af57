/*
 * Move row holder that adds one extra image view, movePhotoHolder, to the chart and stat views set
 * up by MoveBaseViewHolder.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders;

import android.view.View;
import android.widget.ImageView;

import com.melsario.myzoneble.R;

public class CombinedViewHolder extends MoveBaseViewHolder {
    private ImageView movePhotoHolder;

    public CombinedViewHolder(View itemView) {
        super(itemView);
        movePhotoHolder = itemView.findViewById(R.id.movePhotoHolder);
    }

    public ImageView getMovePhotoHolder() {
        return movePhotoHolder;
    }
}
