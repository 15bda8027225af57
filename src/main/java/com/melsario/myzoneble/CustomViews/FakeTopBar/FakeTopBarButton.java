/*
 * A single top-bar icon button. The constructors inflate the layout named by getLayout() and find
 * the main image, its shadow copy and the clickable container. setBuilder takes the image resource
 * and click listener from a FakeTopBarButtonBuilder. The bitmap and drawable setters replace the
 * picture and hide the shadow.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melsario.myzoneble.R;

public class FakeTopBarButton extends FrameLayout {

    private ImageView imageHolder;
    private ImageView imageHolderShadow;
    private FakeTopBarButtonBuilder builder;
    private View mainContainer;

    public FakeTopBarButton(Context context) {
        super(context);
        init();
    }

    public FakeTopBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FakeTopBarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayout is package-private and called from the constructor, so a subclass in this
        // package can supply another layout that keeps the same view ids. The override runs before
        // the subclass's own fields are initialised.
        inflater.inflate(getLayout(), this);
        imageHolder = (ImageView) findViewById(R.id.imageHolderMain);
        imageHolderShadow = (ImageView) findViewById(R.id.imageHolderShadow);
        mainContainer = findViewById(R.id.mainContainer);
    }

    public void setBuilder(FakeTopBarButtonBuilder builder)
    {
        setButtonImage(builder.getButtonImageResrouce());
        // The builder holds the listener weakly; if it has already been collected, the container
        // gets no click handler.
        if(builder.getOnClickListenerWR() != null && builder.getOnClickListenerWR().get() != null)
            mainContainer.setOnClickListener(builder.getOnClickListenerWR().get());
    }

    public void setButtonImage(int imageRes)
    {
        // Resource images also go to the shadow view, which is made visible; the bitmap and
        // drawable setters hide it instead.
        imageHolder.setImageDrawable(getContext().getResources().getDrawable(imageRes));
        imageHolderShadow.setImageDrawable(getContext().getResources().getDrawable(imageRes));
        imageHolderShadow.setVisibility(VISIBLE);
    }

    public void setImageBitmap(Bitmap bitmap)
    {
        imageHolder.setImageBitmap(bitmap);
        imageHolder.setImageTintMode(null);
        // When no padding is given, 1 px is used on the left and bottom.
        imageHolder.setPadding(1,0,0,1);
        imageHolderShadow.setVisibility(GONE);
    }

    public void setImageBitmap(Bitmap bitmap, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom)
    {
        imageHolder.setImageBitmap(bitmap);
        imageHolder.setImageTintMode(null);
        imageHolder.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageHolderShadow.setVisibility(GONE);
    }

    public void setImageDrawable(Drawable drawable)
    {
        // Unlike the bitmap setters, the drawable setters also make the whole button visible.
        setVisibility(VISIBLE);
        imageHolder.setImageDrawable(drawable);
        imageHolder.setImageTintMode(null);
        imageHolder.setPadding(1,0,0,1);
        imageHolderShadow.setVisibility(GONE);
    }

    public void setImageDrawable(Drawable drawable, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom)
    {
        setVisibility(VISIBLE);
        imageHolder.setImageDrawable(drawable);
        imageHolder.setImageTintMode(null);
        imageHolder.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        imageHolderShadow.setVisibility(GONE);
    }


    int getLayout()
    {
        return R.layout.fake_top_bar_button;
    }
}
