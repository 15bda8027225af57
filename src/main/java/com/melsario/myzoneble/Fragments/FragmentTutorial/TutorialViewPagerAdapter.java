/*
 * Supplies the tutorial's seven pager pages: each page inflates one layout and fills two image
 * layers from per-position drawable tables, where NULL_RESOURCE means no image. Page 3 also fades
 * in a third image when it is built. Each page is keyed by its own view.
 */
package com.melsario.myzoneble.Fragments.FragmentTutorial;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melsario.myzoneble.R;

public class TutorialViewPagerAdapter extends PagerAdapter {

    private static int NULL_RESOURCE = -1;

    private Context context;
    /**
     * Both tables need one entry per page, seven in all, matching getCount; page 1 has no base
     * image but the only second-layer image.
     */
    private int[] layer1list = new int[]{R.drawable.tutorial_welcome_base, NULL_RESOURCE, R.drawable.tutorial_effort_base, R.drawable.tutorial_feed_base, R.drawable.tutorial_connection_base, R.drawable.tutorial_profile_base, R.drawable.tutorial_chat_base};
    private int[] layer2list = new int[]{NULL_RESOURCE, R.drawable.tutorial_wooshka_base_2, NULL_RESOURCE, NULL_RESOURCE, NULL_RESOURCE, NULL_RESOURCE, NULL_RESOURCE};

    public TutorialViewPagerAdapter(Context context) {
        this.context = context;
    }

    public int[] getLayer1list() {
        return layer1list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup tutorialPage = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tutorial_pager_adapter, container, false);

        // bindLayer returns the same group it receives, so these reassignments leave tutorialPage
        // pointing at the same view.
        tutorialPage = bindLayer(tutorialPage, layer1list[position], R.id.imageHolder1);
        tutorialPage = bindLayer(tutorialPage, layer2list[position], R.id.imageHolder2);
        // The fade runs when the pager builds page 3, which can happen while a neighbouring page
        // is on screen.
        startAnimation(tutorialPage, position);

        container.addView(tutorialPage);

        return tutorialPage;
    }

    private void startAnimation(ViewGroup tutorialPage, int position) {
        if (position == 3) {
            ImageView imageView = tutorialPage.findViewById(R.id.imageHolder3);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(imageView, "alpha", 0, 1);
            animator3.setDuration(1500);
            animator3.setInterpolator(new AccelerateInterpolator());
            animator3.start();
        }
    }

    private ViewGroup bindLayer(ViewGroup tutorialPage, int resource, int layerId) {
        ImageView image =  tutorialPage.findViewById(layerId);
        // For NULL_RESOURCE the layer is given no drawable, so it shows nothing.
        if (resource != NULL_RESOURCE) {
            image.setImageDrawable(context.getResources().getDrawable(resource));
        } else {
            image.setImageDrawable(null);
        }
        return tutorialPage;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the inflated page root to be a FrameLayout; any other root type would
        // throw ClassCastException here.
        container.removeView((FrameLayout) object);
    }

    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }
}
