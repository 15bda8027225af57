/*
 * A CardView that inflates the zone_button layout into itself and shows a tick over a tile image
 * while the zone is enabled. The tile drawable and the starting state come from ZoneButton XML
 * attributes, falling back to a grey tile and enabled. A tap on the inner card flips the state.
 * Every state change, whether from a tap or from setZoneEnabled, goes through updateTile, which
 * also calls the registered listener.
 */
package com.melsario.myzoneble.CustomViews.ZoneButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.melsario.myzoneble.R;

/**
 * custom view representing a tile with selected or deselected image
 */

public class ZoneButton extends CardView {

    /**
     * Defaults to the grey tile and is replaced by styleable index 1 when that attribute is set.
     */
    private Drawable zoneTileResource;
    private Drawable disableTileResource;
    /**
     * Starts true, and styleable index 0 can override it.
     */
    private boolean zoneEnabled = true;

    private CardView cardView;
    private ImageView tileHolder;
    private View tickHolder;

    private ZoneButtonOnClickListener onClickListener;

    public ZoneButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public ZoneButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Both constructors route here. The drawables are loaded before the attributes are read, so
     * they act as defaults. If reading fails, the error is logged and whatever was already
     * assigned stays.
     */
    private void init(AttributeSet attrs)
    {

        this.zoneTileResource = getContext().getResources().getDrawable(R.drawable.grey_tile);
        this.disableTileResource = getContext().getResources().getDrawable(R.drawable.light_grey_tile);

        // Indexes 0 and 1 follow the order of the attributes in the ZoneButton styleable
        // declaration.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ZoneButton, 0, 0);

        try {
            if (a.hasValue(1)) this.zoneTileResource = a.getDrawable(1);
            this.zoneEnabled = a.getBoolean(0, true);
        } catch (Exception e) {
            Log.e("ZONE BUTTON", "Error extracting attributes");
        } finally {
            // Runs in finally, so the TypedArray is recycled even when reading throws.
            a.recycle();
        }


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's children to the view, which is what lets
        // onFinishInflate find them by id after XML inflation.
        inflater.inflate(R.layout.zone_button, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.cardView = (CardView) findViewById(R.id.card);
        this.tickHolder = findViewById(R.id.tickHolder);

        this.tileHolder = (ImageView) findViewById(R.id.tileHolder);
        // The image is set once. Later state changes only show or hide the tick.
        this.tileHolder.setImageDrawable(this.zoneTileResource);

        updateTile();

        // The handler sits on the inner card. The public setOnClickListener below is an overload
        // taking ZoneButtonOnClickListener, so calling it does not replace this handler.
        cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                zoneEnabled = !zoneEnabled;
                updateTile();
            }
        });

    }

    /**
     * GONE also frees the tick's layout space. The listener gets no arguments, so it must call
     * isZoneEnabled to learn the new state.
     */
    private void updateTile()
    {
        if (this.zoneEnabled) {
            tickHolder.setVisibility(VISIBLE);
        }
        else
            tickHolder.setVisibility(GONE);
        this.invalidate();
        if(onClickListener != null)
        {
            onClickListener.onClick();
        }
    }

    public boolean isZoneEnabled() {
        return zoneEnabled;
    }

    /**
     * A programmatic change notifies the listener just like a tap.
     */
    public void setZoneEnabled(boolean zoneEnabled) {
        this.zoneEnabled = zoneEnabled;
        updateTile();
    }

    public void setOnClickListener(ZoneButtonOnClickListener listener)
    {
        onClickListener = listener;
    }

}
