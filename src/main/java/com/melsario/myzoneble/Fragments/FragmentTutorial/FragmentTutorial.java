/*
 * Shows a seven-page tutorial in portrait: a ViewPager with a Flare indicator, a description text
 * that fades while scrolling, and three layer views faded in by delayed animators. Page selections
 * go to the controller, which updates the model. updateView then reads the view model and, only
 * when the page-changed flag is set, swaps the text and restarts the animators. Where back leads
 * depends on the optional FragmentTutorialData passed to getFragment.
 */
package com.melsario.myzoneble.Fragments.FragmentTutorial;

import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.intrusoft.indicator.Flare;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;

public class FragmentTutorial extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements ViewPager.OnPageChangeListener {

    FragmentTutorialData data;

    private ViewPager viewPager;
    private TextView descriptionHolder;
    private Button exitButton;

    private View layer1;
    private View layer2;
    private View layer3;

    private ObjectAnimator animator1, animator2, animator3, animator4, animator5, animator6, exitButtonAnimator;

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * An argument that is null or not a FragmentTutorialData leaves data null, which sends back
     * navigation to FRAGMENT_EFFORT.
     */
    public static FragmentTutorial getFragment(Object data) {
        FragmentTutorial fragment = new FragmentTutorial();

        if (data != null && data instanceof  FragmentTutorialData) {
            fragment.data = (FragmentTutorialData) data;
        }

        return fragment;
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_tutorial;
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    public FragmentType getOnBackPressedFragment() {
        // When the tutorial was opened from settings, back returns to the type on top of
        // FragmentsBackStack instead of the effort screen.
        if (data != null && data.cameFromSettings) {
            return FragmentsBackStack.getInstance().peekType();
        }

        return FragmentType.FRAGMENT_EFFORT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }


    @Override
    protected void initialize() {
        super.initialize();
        // Widgets and animators must exist before this first selection, because the update it
        // triggers sets the text and may start the animators; selecting page 0 here is what shows
        // the first description.
        setUpWidgets();
        controller.onPageSelected(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any scroll hides all three layers at once; they come back only through the animators
        // started after a selection lands on item 1.
        layer1.setAlpha(0);
        layer2.setAlpha(0);
        layer3.setAlpha(0);

        float alpha;
        // Example: on the current page with positionOffset = 0.25, alpha is 0.75, so the text fades out while
        // leaving. On the neighbouring page it is 0.25, so the text fades in as that page arrives.
        if (position == viewModel.getCurrentPositon()) {
            alpha = 1 - positionOffset;
        } else {
            alpha = positionOffset;
        }

        descriptionHolder.setAlpha(alpha);
    }

    @Override
    public void onPageSelected(int position) {
        controller.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setUpWidgets() {
        descriptionHolder = view.findViewById(R.id.descriptHolder);
        Flare flare = view.findViewById(R.id.pagerIndicator);

        layer1 = view.findViewById(R.id.layer1);
        layer2 = view.findViewById(R.id.layer2);
        layer3 = view.findViewById(R.id.layer3);

        exitButton = view.findViewById(R.id.exitButton);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onFragmentBackPressed();
            }
        });

        viewPager = view.findViewById(R.id.viewPager);
        TutorialViewPagerAdapter adapter = new TutorialViewPagerAdapter(getActivity());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.getAdapter().notifyDataSetChanged();
        // The listener is added after setCurrentItem(0), so that call reports nothing to this
        // fragment and initialize selects page 0 itself.
        viewPager.addOnPageChangeListener(this);

        flare.setUpWithViewPager(viewPager);

        //set up animator1
        animator1 = ObjectAnimator.ofFloat(layer1, "alpha", 0, 1);
        animator1.setDuration(500);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator1.setStartDelay(300);

        // Layer 1 fades in over 500 ms after 300 ms; through setUpAnimator, layer 2 starts at 300
        // * 1 + 700 = 1000 ms and layer 3 at 300 * 2 + 700 = 1300 ms, each lasting 300 ms, so the
        // layers appear one after another.
        animator2 = setUpAnimator(300, layer2, 1);
        animator3 = setUpAnimator(300, layer3,2);
    }

    private ObjectAnimator setUpAnimator(int duration, View layer, int n) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layer, "alpha", 0, 1);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setStartDelay(duration * n + 700);
        return animator;
    }

    @Override
    public void updateView() {
        super.updateView();

        // The flag is raised only by a page selection, so other updates leave the text and
        // animations as they are.
        if (viewModel.didPageChanged()) {
            descriptionHolder.setText(viewModel.getDescriptionTextResource());

            startAnimations();
        }
    }

    private void startAnimations() {
        // Cancelling first stops any run left over from an earlier selection before a restart; on
        // pages other than 1 the animators stay stopped.
        animator1.cancel();
        animator2.cancel();
        animator3.cancel();

        // Checks the pager's current item rather than the model position; the layer sequence plays
        // only on item 1.
        if (viewPager.getCurrentItem() == 1) {
            startAnimation0_0();
        }
    }

    private void startAnimation0_0() {
        animator1.start();
        animator2.start();
        animator3.start();
    }


}
