/*
 * Supplies the rows of the workout list in the group photo attach dialog, one per Move, each
 * showing the activity name and a UTC start time. The constructor removes non-MOVE entries from
 * the given list in place and keeps that same list, so getItemCount, binding and the caller all
 * see the filtered contents. Tapping a row passes that move's GUID to the AttachMoveCallback,
 * which is held through a weak reference.
 */
package com.melsario.myzoneble.DialogFragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.MoveType;
import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class AttachGroupPhotoDialogAdapter extends RecyclerView.Adapter<AttachGroupPhotoDialogAdapter.ViewHolder> {
    private WeakReference<Context> contextWR;
    private ArrayList<Move> moves;
    private WeakReference<AttachMoveCallback> attachMoveCallbackWR;

    public AttachGroupPhotoDialogAdapter(Context context, ArrayList<Move> moves, AttachMoveCallback attachMoveCallback) {
        // Iterates from the end so removals do not skip the next entry. A type lookup that throws
        // is logged and leaves the entry in the list.
        for(int i=moves.size()-1; i>=0; i--){
            try{
                MoveType type = MoveType.getTypeByName(moves.get(i).getFeedType());
                if(type!=MoveType.MOVE)
                    moves.remove(i);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        this.attachMoveCallbackWR = new WeakReference<>(attachMoveCallback);
        contextWR = new WeakReference<>(context);
        this.moves = moves;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(contextWR!=null && contextWR.get()!=null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_fragment_group_conversation_attach_photo_row, parent, false);
            return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Move move = moves.get(position);

        // The listener is replaced on every bind, so a recycled row always reports the move
        // captured for its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(attachMoveCallbackWR!=null && attachMoveCallbackWR.get()!=null)
                    attachMoveCallbackWR.get().onMoveSelectd(move.getGUID());
            }
        });

        holder.nameHolder.setText(move.getActivity());

        // The timestamp is treated as seconds since the epoch and multiplied by 1000 to get the
        // milliseconds Joda expects. For example, 90 becomes 90000 ms. The time is printed in UTC
        // rather than the device zone, and day and month names follow the default locale.
        long unixSeconds = move.getTimestamp();
        holder.dateHolder.setText("" + DateTimeFormat.forPattern("EEE dd MMM yyyy HH:mm")
                .withZone(DateTimeZone.UTC)
                .print(unixSeconds * 1000L));
    }

    @Override
    public int getItemCount() {
        return moves.size();
    }

    /**
     * Looks up the two text views once per inflated row so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView nameHolder;
        private TextView dateHolder;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameHolder = itemView.findViewById(R.id.nameHolder);
            dateHolder = itemView.findViewById(R.id.dateHolder);
        }
    }

    /**
     * Implemented by AttachGroupConversationPhotoDialog, which receives the GUID of the tapped
     * move.
     */
    public interface AttachMoveCallback{
        public void onMoveSelectd(String moveGUID);
    }
}
