/*
 * Inflates a layout into this frame and, once inflation finishes, sets a frame-by-frame animation
 * drawable as the background of its inner image view and starts it.
 */
package com.melsario.myzoneble.CustomViews.MyzoneLoadingLogo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melsario.myzoneble.R;

public class MyzoneLoadingLogo extends FrameLayout {

    public MyzoneLoadingLogo(@NonNull Context context) {
        super(context);
        // Each of the three constructors inflates the same layout into this view, so the child
        // with id animation exists by the time onFinishInflate looks it up.
        initialise();
    }

    public MyzoneLoadingLogo(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    public MyzoneLoadingLogo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise();
    }

    @Override
    public void onFinishInflate() {
        try{
            super.onFinishInflate();
            ImageView animation = findViewById(R.id.animation);
            // The background must be set before getBackground is read, and the cast below expects
            // the resource to be an animation list; a missing resource is only printed, leaving
            // the image without animation.
            animation.setBackgroundResource(R.drawable.loadin_animation);
            AnimationDrawable anim = (AnimationDrawable) animation.getBackground();
            anim.start();

        }
        catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }

    private void initialise(){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.myzone_loading_logo, this);
    }
}
