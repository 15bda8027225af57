/*
 * Move row holder that adds nothing beyond the chart and stat views of MoveBaseViewHolder.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders;

import android.view.View;

import androidx.annotation.NonNull;

public class MoveViewHolder extends MoveBaseViewHolder {

    public MoveViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
