/*
 * Shows the consoles held by the UdpStore singleton as a RecyclerView list of cards that carry
 * each console's name. A touch-down on a card is reported to the IButtonClickReceiver as
 * CONSOLE_LIST_CLICKED with the row position. The adapter implements UdpStoreListener: once it is
 * registered with the store, onStoreContentChanged re-reads the store's list and rebinds every
 * row.
 */
package com.melsario.myzoneble.UDP;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.ButtonClickTypes;
import com.melsario.myzoneble.ViewModels.Udp.Console;

import java.util.ArrayList;

public class UdpAdapter extends RecyclerView.Adapter<UdpAdapter.ViewHolder> implements UdpStore.UdpStoreListener {
    private ArrayList<Console> items;
    private IButtonClickReceiver receiver;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameHolder;
        CardView card;

        public ViewHolder(View v) {
            super(v);
            card    = (CardView) v.findViewById(R.id.card);
            nameHolder   = (TextView) v.findViewById(R.id.nameHolder);
        }
    }

    public UdpAdapter(Context context, IButtonClickReceiver receiver){
        this.context = context;
        this.receiver = receiver;
        items = new ArrayList<>();
        // items refers to the store's own list rather than a copy, so consoles the store adds are
        // visible here as well.
        items = UdpStore.getInstance().getConsoles();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.udp_row_view, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameHolder.setText(items.get(position).getConsoleName());
        // The position is captured when the row is bound, so it stays correct only while rows are
        // rebound after each change, which notifyDataSetChanged does.
        final int pos = position;
        holder.card.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        receiver.receiverClick(ButtonClickTypes.CONSOLE_LIST_CLICKED, pos);
                        break;
                }

                // Returning false leaves the touch unconsumed, so the card's other touch and click
                // handling still runs after the receiver is told.
                return false;
            }
        });
    }

    public Console getItem(int pos){
        // Positions at or past the end give null; a negative position is not checked and makes
        // ArrayList.get throw.
        if(items != null && pos < items.size())
            return  items.get(pos);
        return null;
    }

    @Override
    public int getItemCount() {
        // The count is read from the store rather than from items, so it follows the store's
        // current list.
        return UdpStore.getInstance().getConsoles().size();
    }

    @Override
    public void onStoreContentChanged() {
        // The list is re-read because clearConsoles swaps in a new list object, and the old
        // reference would keep showing the cleared consoles.
        items = UdpStore.getInstance().getConsoles();
        notifyDataSetChanged();
    }
}
