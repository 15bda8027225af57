/*
 * A custom top bar with a title, a back arrow, a row of action buttons and a hamburger list that
 * slides in from above. Every constructor inflates fake_top_bar, and onFinishInflate finds the
 * child views. The bar is then configured through setBuilder, which sets the title, text colour
 * and buttons and snaps the hamburger list to its hidden position. toggleHamburgerListVisiblity
 * animates the list between hidden and shown and flips hamburgerListVisible; that flag must match
 * the list's real position for the next toggle to move it the right way.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.R;

import java.util.ArrayList;

public class FakeTopBar extends LinearLayout {


    public FakeTopBar(Context context) {
        super(context);
        init();
    }

    public FakeTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FakeTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    @Override
    public void addOnLayoutChangeListener(OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(listener);
        Log.d("eot","change");
    }

    public void toggleHamburgerListVisiblity()
    {

        if(hamburgerListVisible)
        {
            // 500 ms slide. The flag flips at once, so toggling mid-animation starts the reverse
            // slide from its fixed start value rather than from the list's current y.
            hideHamburger(500);
            hamburgerListVisible = false;
        }else
        {
            showHamburger(500);
            hamburgerListVisible = true;
        }
    }

    private void hideHamburger(int animationDuration)
    {
        // Moves the list from the bottom of the bar background to minus its total height, which is
        // fully above the top edge. Example: 3 items of 48 px slide to y = -144.
        ObjectAnimator animation = ObjectAnimator.ofFloat(hambrugerButtonsHolder,"y",getStartY(),-getHamburgerSize());
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(animationDuration);
        animation.start();
    }

    private void showHamburger(int animationDuration)
    {
        // Reverse of hideHamburger, accelerating in where the hide decelerates out.
        ObjectAnimator animation = ObjectAnimator.ofFloat(hambrugerButtonsHolder,"y",-getHamburgerSize(),getStartY());
        animation.setDuration(animationDuration);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.start();
    }

    private float getHamburgerSize()
    {
        // Recounted on each call, so items added to the list later are included in the slide
        // distance.
        noOfHamburgerButtons = hambrugerButtonsHolder.getChildCount();
        return getContext().getResources().getDimension(R.dimen.fake_top_bar_hamburger_height)*noOfHamburgerButtons;
    }

    private float getStartY()
    {
        return getContext().getResources().getDimension(R.dimen.fake_top_bar_bckg_height);
    }



    private void init()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fake_top_bar, this);
    }



    /**
     * Static, so it is shared by all instances: it holds the last title resource passed to
     * setTitle(int), and it is stored even when looking up the string fails.
     */
    public static int stTitleRes = 0;
    private TextView titleHolder;
    private View bottomColor;
    private View mainBckg;
    private ViewGroup buttonsHolder,hambrugerButtonsHolder;
    private FakeTopBarBuilder builder;
    private ArrayList<FakeTopBarButton> barButtons;
    private View backArrow;
    private View backArrowPlaceHolder;
    private View backArrowTapTarget;
    private View mainContainer;
    private float hamburgerY;
    private int noOfHamburgerButtons;
    private boolean hamburgerListVisible = false;
    private String restoredTitle = "";


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        backArrowTapTarget = findViewById(R.id.fakeTopBarBackTapTarget);
        backArrow = findViewById(R.id.fakeTopBarBackArrow);
        backArrowPlaceHolder = findViewById(R.id.fakeTopBarArrowPlaceHolder);
        // The cast requires the bar's context to be MainActivity; with any other host, a tap
        // throws ClassCastException.
        backArrowTapTarget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getContext()).onBackPressed();
            }
        });

        titleHolder = (TextView) findViewById(R.id.fakeTopBarTitleHolder);
        mainContainer = findViewById(R.id.mainContainer);
        bottomColor = findViewById(R.id.bottomColor);
        mainBckg = findViewById(R.id.mainBckg);
        buttonsHolder = (ViewGroup) findViewById(R.id.fakeTopBarButtonsHolder);
        hambrugerButtonsHolder = (ViewGroup) findViewById(R.id.hamburgerList);

        hamburgerY = getStartY();
    }

    public void setBuilder(FakeTopBarBuilder builder)
    {
        this.builder = builder;
        setTitle(builder.getTitleResource());
        // The background colour is always mainRed here; the builder's background colour resource
        // is not read.
        setBckgColorResource(R.color.mainRed);
        setOverlayResrouce(builder.getBarOverlayResource());
        setTextColorResource(builder.getTextColorResurce());
        setButtons(builder.getButtonsList());
        // Duration 0 snaps the list to its hidden position; hamburgerListVisible is not reset
        // here.
        hideHamburger(0);
    }

    public void refreshButtons(){
        // Reuses the builder's current list; call the builder's refreshButtons first to get newly
        // created buttons.
        setButtons(builder.getButtonsList());
    }

    public void setTitle(String title)
    {
        titleHolder.setText(title);
        invalidate();
    }

    public void setTitle(int titleRes)
    {
        stTitleRes = titleRes;
        String title;
        // getString throws for an unknown id such as 0; in that case the title is left unchanged.
        try {
            title = getContext().getString(titleRes);
            setTitle(title);
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setBckgColorResource(int bckgRes)
    {
        bottomColor.setBackgroundColor(getContext().getResources().getColor(bckgRes));
        invalidate();
    }

    private void setOverlayResrouce(int resrouce){
    }
    public void setTextColorResource(int textRes)
    {
        titleHolder.setTextColor(getContext().getResources().getColor(textRes));
        invalidate();
    }

    public void setButtons(ArrayList<FakeTopBarButton> buttons)
    {
        barButtons = buttons;
        // Clearing first detaches the previous buttons, so refreshButtons can add the same button
        // instances again without a view already having a parent.
        buttonsHolder.removeAllViews();
        if(buttons != null)
            for (FakeTopBarButton button: buttons) {
                buttonsHolder.addView(button);
                invalidate();
            }
    }

    public void hideBackArrow()
    {
        if(backArrow != null && backArrowPlaceHolder != null) {
            backArrow.setVisibility(GONE);
            backArrowTapTarget.setVisibility(GONE);
            backArrowPlaceHolder.setVisibility(VISIBLE);
        }
    }

    public void showBackArrow()
    {
        if(backArrow != null) {
            backArrow.setVisibility(VISIBLE);
            backArrowTapTarget.setVisibility(VISIBLE);
            backArrowPlaceHolder.setVisibility(GONE);
        }
    }

    public boolean isArrowHidden()
    {
        // Also true when the arrow views were never found.
        return (backArrow == null || backArrowPlaceHolder == null || backArrow.getVisibility() == GONE);
    }

    public String getTitle()
    {
        try{
            return titleHolder.getText().toString();
        }catch(Exception e){
            // Returns an empty string if titleHolder is still null because onFinishInflate has not
            // run.
            return "";
        }
    }

    public ArrayList<FakeTopBarButton> getBarButtons() {
        return barButtons;
    }
}
