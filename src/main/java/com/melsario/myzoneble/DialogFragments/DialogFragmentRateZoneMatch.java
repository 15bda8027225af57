/*
 * A five-star rating dialog for a class, built on BaseDialogFragment, which is given the layout
 * through createLayout and calls back into init. The factory stores the class guid, the starting
 * rating and the callback, and currRating starts equal to oldRating. Tapping a star makes it the
 * current rating and lights that star and those before it; OK hands the class guid and current
 * rating to the callback, and Cancel just dismisses.
 */
package com.melsario.myzoneble.DialogFragments;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.melsario.myzoneble.R;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentRateZoneMatch extends BaseDialogFragment {

    private AppCompatRatingBar ratingBar;

    public interface DialogFragmentRateZoneMatchCallback{
        void onConfirmClicked(String guid, int rating);
    }

    private String classGuid;
    private DialogFragmentRateZoneMatchCallback callback;
    /**
     * Stars in display order, so a star's list index plus one is its rating value.
     */
    private List<ImageView> ratingStars = new ArrayList<>(5);
    private int oldRating;
    private int currRating;


    public static DialogFragmentRateZoneMatch getDialogFragment(String classGuid, int oldRating, DialogFragmentRateZoneMatchCallback callback){
        DialogFragmentRateZoneMatch fragment = new DialogFragmentRateZoneMatch();
        fragment.callback = callback;
        fragment.oldRating = oldRating;
        // currRating starts at oldRating, so pressing OK without tapping a star reports the
        // previous rating; with oldRating 0 it reports 0.
        fragment.currRating = oldRating;
        fragment.classGuid = classGuid;
        return fragment;
    }

    @Override
    protected int createLayout() {
        return R.layout.dialog_fragment_rate_zone_match;
    }

    @Override
    protected void init() {
        ratingStars.add((ImageView) view.findViewById(R.id.star1));
        ratingStars.add((ImageView) view.findViewById(R.id.star2));
        ratingStars.add((ImageView) view.findViewById(R.id.star3));
        ratingStars.add((ImageView) view.findViewById(R.id.star4));
        ratingStars.add((ImageView) view.findViewById(R.id.star5));

        for(ImageView imgView : ratingStars) {
            // The first star reports 1 and the fifth reports 5.
            imgView.setOnClickListener(v -> setRating(ratingStars.indexOf(imgView) + 1));
        }
        
        // Only a positive previous rating is drawn; 0 leaves every star unselected.
        if(oldRating > 0) setRating(oldRating);

        view.findViewById(R.id.dialogCancelButton).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialogOkButton).setOnClickListener(this::onOkClicked);
    }

    /**
     * Clears all five stars, then selects the first rating of them; rating 3 selects stars 1 to 3.
     * A value above 5 would index past the list and throw, so callers must stay within 0 to 5.
     */
    private void setRating(int rating){
        currRating = rating;
        for(int i = 0; i < ratingStars.size(); i++){
            ratingStars.get(i).setSelected(false);
        }
        for (int i = 0; i < rating; i++){
            ratingStars.get(i).setSelected(true);
        }
    }

    /**
     * The callback runs before dismissal and receives currRating even if it is still 0.
     */
    private void onOkClicked(View v){
        if (callback != null){
            callback.onConfirmClicked(classGuid, currRating);
        }
        dismiss();
    }

}
