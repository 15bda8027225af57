/*
 * Binds list items into grid cells that show an image with a title, and sizes each cell from the
 * width of the attached RecyclerView so two cells fit per row. The item list and view model come
 * from the base adapter, and the view model turns each item into title text and a drawable. Clicks
 * and long presses on each cell's click-catching view go to abstract handlers that subclasses
 * implement. The holder also carries a count badge and the subscription that feeds it.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.SquareImageWithSubtitleAdapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.RecyclerViewAdapter2;

import io.reactivex.disposables.Disposable;

public abstract class SquareImageWithSubtitleAdapter<T, U, VM extends SquareImageWithSubtitleVM<T, U>>
        extends RecyclerViewAdapter2<T, U, VM, SquareImageWithSubtitleAdapter.SquareImageWithSubtitleViewHolder> {

    /**
     * Set when the adapter is attached. Cell sizing reads its width, so binding depends on
     * attachment having happened first.
     */
    private RecyclerView recyclerView;

    public SquareImageWithSubtitleAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull SquareImageWithSubtitleViewHolder holder, int position) {
        // Returns without binding when there is no list or the position is past its end, so the
        // cell keeps whatever it last showed.
        if (itemsList == null || position >= itemsList.size()) {
            return;
        }

        final T item = itemsList.get(position);
        holder.getTitleHolder().setText(viewModel.getTitle(item));
        holder.getImageHolder().setImageDrawable(viewModel.getImageDrawable(item));

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Dividing by 2.1 leaves a little room beside two cells per row. For example, a list 1050
        // px wide gives cells 500 px wide and 312 px high (500 / 1.6).
        layoutParams.width = (int) (recyclerView.getWidth() / 2.1f);
        layoutParams.height = (int) (layoutParams.width / 1.6f);
        // With an odd item count the first cell spans the full width so the remaining cells pair
        // up. Its height is still taken from the half width, which is 312 px in the example above.
        if ((getItemCount() % 2 != 0) && position == 0) {
            layoutParams.width = recyclerView.getWidth();
        }
        holder.itemView.setLayoutParams(layoutParams);

        // Listeners are set on every bind because holders are reused for other items. Returning
        // true consumes the long press, so a short click does not also fire.
        holder.getClickCatcher().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SquareImageWithSubtitleAdapter.this.onItemLongClick(holder);
                return true;
            }
        });

        holder.getClickCatcher().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item and position captured at this bind.
                SquareImageWithSubtitleAdapter.this.onItemClick(item, position);
            }
        });
    }

    protected abstract void onItemClick(T item, int position);
    protected abstract void onItemLongClick(RecyclerView.ViewHolder holder);

    public static class SquareImageWithSubtitleViewHolder extends RecyclerView.ViewHolder {

        private View mainContainer;
        private View clickCatcher;
        private TextView titleHolder;
        private ImageView imageHolder;

        private ConstraintLayout layoutCounterHolder;
        private TextView textCounterHolder;

        /**
         * The subscription currently feeding this holder's badge, kept so it can be disposed when
         * the holder is bound to another item.
         */
        private Disposable currentCountObserver;

        public SquareImageWithSubtitleViewHolder(@NonNull View itemView) {
            super(itemView);
            mainContainer = itemView.findViewById(R.id.mainContainer);
            clickCatcher = itemView.findViewById(R.id.clickCatcher);
            titleHolder = itemView.findViewById(R.id.titleHolder);
            imageHolder = itemView.findViewById(R.id.imageHolder);

            layoutCounterHolder = itemView.findViewById(R.id.layoutTileNotificationsCountHolder);
            textCounterHolder = itemView.findViewById(R.id.textTileNotificationsCountHolder);
        }

        /**
         * Writes the number into the badge text and shows the badge only for positive counts.
         * INVISIBLE keeps the badge's space in the layout.
         */
        public void setCount(int count) {
            Log.i("notifs", "Settings badge value to " + count);
            TextView tv = itemView.findViewById(R.id.textTileNotificationsCountHolder);
            tv.setText(Integer.toString(count));
            itemView.findViewById(R.id.layoutTileNotificationsCountHolder).setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        public TextView getTitleHolder() {
            return titleHolder;
        }

        public ImageView getImageHolder() {
            return imageHolder;
        }

        public View getClickCatcher() {
            return clickCatcher;
        }

        public View getMainContainer() {
            return mainContainer;
        }

        public ConstraintLayout getLayoutCounterHolder() {
            return layoutCounterHolder;
        }

        public TextView getTextCounterHolder() {
            return textCounterHolder;
        }

        public Disposable getCurrentCountObserver() {
            return currentCountObserver;
        }

        public void setCurrentCountObserver(Disposable currentCountObserver) {
            this.currentCountObserver = currentCountObserver;
        }

    }

}
