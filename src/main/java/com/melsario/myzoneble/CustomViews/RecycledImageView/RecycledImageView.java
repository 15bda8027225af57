/*
 * An image view that registers itself with the RecyclerNotifier singleton from every constructor
 * and, when notified, clears its image and drawing cache to release bitmap memory.
 */
package com.melsario.myzoneble.CustomViews.RecycledImageView;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RecycledImageView extends AppCompatImageView implements Recyclable {

    public RecycledImageView(Context context) {
        super(context);
        RecyclerNotifier.getInstance().registerObserver(this);
    }

    public RecycledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerNotifier.getInstance().registerObserver(this);
    }

    public RecycledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        RecyclerNotifier.getInstance().registerObserver(this);
    }

    @Override
    public void fragmentChanged() {
        setImageBitmap(null);
        // Any exception while recycling, such as a drawable that is not a BitmapDrawable, is
        // printed and ignored, so the drawing cache below is still destroyed.
        try{
            ((BitmapDrawable) this.getDrawable() ).getBitmap().recycle();
        }
        catch (Exception e){
            e.printStackTrace();
        }


        destroyDrawingCache();
    }
}
