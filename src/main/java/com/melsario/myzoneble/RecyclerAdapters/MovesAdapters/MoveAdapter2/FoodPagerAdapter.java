/*
 * Supplies ViewPager pages for a list of Food items, one inflated food-shot layout per position
 * with its image loaded by Glide. The list starts empty and is replaced by setFoodList or trimmed
 * by deleteItemAt, and both call notifyDataSetChanged so the pager recounts its pages through
 * getCount. Each page's image view is registered with the RecyclerNotifier singleton before its
 * image is loaded.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melsario.myzoneble.CustomViews.RecycledImageView.RecycledImageView;
import com.melsario.myzoneble.CustomViews.RecycledImageView.RecyclerNotifier;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.ViewModels.Moves.Food;

import java.util.ArrayList;

public class FoodPagerAdapter extends PagerAdapter {

    private ViewPagerPhotoClickedListener photoClickedListener;
    private Context context;
    private ArrayList<Food> foodList;

    public FoodPagerAdapter(Context context, ViewPagerPhotoClickedListener photoClickedListener) {
        this.context = context;
        this.photoClickedListener = photoClickedListener;
        foodList = new ArrayList<>();
    }

    public ArrayList<Food> getFoodList() {
        return foodList;
    }

    /**
     * A position at or past the end of the list is ignored, but the pager is still notified.
     */
    public void deleteItemAt(int position){
        if(foodList != null){
            if(position < foodList.size())
                foodList.remove(position);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // The pager calls this after notifyDataSetChanged, and returning POSITION_NONE for an
        // object not found in foodList makes it destroy and rebuild that page.
        int index = foodList.indexOf (object);
        if (index == -1)
            return POSITION_NONE;
        else
            return index;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below; the
        // returned view is also the page key that isViewFromObject compares.
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.feed_row_view_2_foodshot_item, container, false);

        final RecycledImageView photo = view.findViewById(R.id.imageHolderFoodShot);

        RecyclerNotifier.getInstance().registerObserver(photo);
        Glide.with(context)
                .load(foodList.get(position).getImg())
                .into(photo);

        container.addView(view);
        return view;
    }

    public void setFoodList(ArrayList<Food> foodList) {
        this.foodList = foodList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return foodList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    /**
     * Pages are keyed by their own root view, so a view matches only the object that is that same
     * instance.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Callback for a tapped photo, carrying the food, its page position and the drawable to use as
     * a preview.
     */
    public interface ViewPagerPhotoClickedListener {
        void onViewPagerPhotoClicked(Food food, int position, Drawable previewPhoto);
    }
}
