/*
 * Shows rows of two text values side by side in a RecyclerView and reports taps on a row. Each row
 * comes from a TwoItemsSideBySideMember. The view model turns the member's two strings into the
 * text for the two views, and a click hands the member's data object to the callback. setList must
 * supply both the list and the view model before any row is bound.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.ViewModels.TwoItemsSideBySideViewModel;

import java.util.ArrayList;

public class TwoItemsSideBySideAdapter extends RecyclerView.Adapter<TwoItemsSideBySideAdapter.ViewHolder>
{
    /**
     * Starts empty so getItemCount is 0 and nothing is bound, with the view model still null,
     * until setList provides both.
     */
    private ArrayList<TwoItemsSideBySideMember> list = new ArrayList<>();
    private TwoItemsSideBySideViewModel viewModel;
    private TwoItemsSideBySideAdapterCallback callback;

    public TwoItemsSideBySideAdapter(TwoItemsSideBySideAdapterCallback callback)
    {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_two_items_side_by_side, parent, false);
        return new ViewHolder(view);
    }

    public void setList(ArrayList<TwoItemsSideBySideMember> list, TwoItemsSideBySideViewModel viewModel)
    {
        this.viewModel = viewModel;
        this.list = list;
        // Holds the caller's list reference and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        TwoItemsSideBySideMember member = list.get(position);
        holder.textView1.setText(viewModel.getTextView1Text(member.getItem1()));
        holder.textView2.setText(viewModel.getTextView2Text(member.getItem2()));
        // Set on every bind because recycled holders move between positions; the listener captures
        // this row's member.
        holder.card.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Without a callback, taps are ignored.
                if (callback != null)
                {
                    callback.onItemClicked(member.getData());
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        if (list.size() == 0) { return 0; }
        else                  { return list.size(); }
    }

    /**
     * Caches the card and both text views, found once in the inflated cell.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private View card;
        private TextView textView1;
        private TextView textView2;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);

            card       = itemView.findViewById(R.id.card);
            textView1  = (TextView)itemView.findViewById(R.id.textView1);
            textView2  = (TextView)itemView.findViewById(R.id.textView2);
        }
    }
}
