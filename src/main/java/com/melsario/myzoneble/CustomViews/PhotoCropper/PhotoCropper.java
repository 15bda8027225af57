/*
 * Hosts a crop view that shows a photo file, lets the user crop it (square by default), and hands
 * the result back through PhotoCropperCallback. onStart takes the photo store's most recent image,
 * falling back to the static FILE, and setUpImageFromFile decodes it, passes its EXIF data along
 * and reveals the container. The OK button crops, makes a copy whose longer side is at most
 * dimensionLimit, encodes that copy as base64 JPEG and sends it with the full crop to the
 * callback. The cancel button hides the container and calls photoCropperOnCancel. Both buttons
 * clear FILE, and the host MainActivity's wooshka is hidden while cropping and shown again
 * afterwards.
 */
package com.melsario.myzoneble.CustomViews.PhotoCropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Globals.PhotosStore;
import com.melsario.myzoneble.R;
import com.melsario.utils.Logger;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class PhotoCropper extends RelativeLayout {

    /**
     * Static, so the last loaded file is shared by every instance; onStart falls back to it when
     * the photo store has no recent image.
     */
    public static File FILE;
    private RelativeLayout mainContainer;
    private CropImageView imageHolder;
    private Button button;
    private PhotoCropperCallback photoCropperCallback;

    /**
     * Upper bound in pixels on the longer side of the encoded copy; 1000 unless changed through
     * setMaximumDimension.
     */
    private int dimensionLimit = 1000;

    public interface PhotoCropperCallback{
        void photoCropperOnCrop(Bitmap bitmap, String imageEncoded);
        void photoCropperOnCancel();
    }

    public PhotoCropper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setMaximumDimension(int dimensionLimit){
        this.dimensionLimit = dimensionLimit;
    }

    public void setPhotoCropperCallback(PhotoCropperCallback photoCropperCallback){
        this.photoCropperCallback = photoCropperCallback;
    }

    public void setUpImageFromFile(File file){
        Logger.log_PHOTO_CROPPER("showing cropper");
        // The wooshka is hidden only when the view is hosted by MainActivity; the failure path
        // below shows it again.
        if(getContext() != null && getContext() instanceof MainActivity){
            Logger.log_PHOTO_CROPPER("hiding wooshka");
            ((MainActivity)getContext()).hideWooshka();
        }
        Bitmap picture = getBitmapFromFile(file);
        try {
            Logger.log_PHOTO_CROPPER("setting image");
            setUpCropImage(file, picture);
            // FILE and the container's visibility change only after the image is set, so a failed
            // EXIF read leaves both as they were.
            FILE = file;
            mainContainer.setVisibility(VISIBLE);
        } catch (IOException e) {
            // A failed EXIF read ends the same way as a user cancel: the wooshka comes back and
            // the callback gets photoCropperOnCancel.
            e.printStackTrace();
            if(getContext() != null && getContext() instanceof MainActivity){
                ((MainActivity)getContext()).showWooshka();
            }
            if(photoCropperCallback != null){
                photoCropperCallback.photoCropperOnCancel();
            }
        }
    }

    public void setUpAspectRation(int x, int y){
        // Has no effect until onFinishInflate has found the crop view.
        if(imageHolder != null){
            imageHolder.setAspectRatio(x,y);
        }
    }

    public void onStart(){
        File file = PhotosStore.getInstance().getMostRecentImage();
        Logger.log_PHOTO_CROPPER(file == null ? "file is null" : "file is not null");
        // The photo store's image takes priority over FILE; when both are null nothing is loaded
        // and the container keeps its visibility.
        if(file != null){
            setUpImageFromFile(file);
        }
        else if(FILE != null){
            setUpImageFromFile(FILE);
        }
    }

    private Bitmap getBitmapFromFile(File file){
        if(file != null){
            BitmapFactory.Options bmOption = new BitmapFactory.Options();
            return BitmapFactory.decodeFile(file.toString());
        }
        return null;
    }

    private void setUpCropImage(File file, Bitmap picture) throws IOException {
        // The EXIF data is handed to the crop view together with the bitmap so it can take the
        // photo's stored orientation into account.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        imageHolder.setImageBitmap(picture, exif);
    }


    private void init(){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.layout_photo_cropper, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mainContainer = findViewById(R.id.mainContainer);
        imageHolder = findViewById(R.id.imageHolder);
        Button button = findViewById(R.id.okButton);
        Button cancelButton = findViewById(R.id.cancelButton);
        // Starts as a fixed 1:1 rectangle; setUpAspectRation changes the ratio later while it
        // stays fixed.
        imageHolder.setAspectRatio(1, 1);
        imageHolder.setFixedAspectRatio(true);
        imageHolder.setCropShape(CropImageView.CropShape.RECTANGLE);

        if(button != null){
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getContext() != null && getContext() instanceof MainActivity){
                        // The wooshka is restored only when the current fragment has a wooshka
                        // menu, and FILE is cleared only when hosted by MainActivity.
                        if(((MainActivity)getContext()).getCurrentFragment().hasWooshkaMenu()){
                            ((MainActivity)getContext()).showWooshka();
                        }
                        FILE = null;
                    }
                    // Any failure while cropping, scaling or encoding is printed and swallowed, so
                    // the container stays visible and no callback runs.
                    try {
                        processImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if(cancelButton != null){
            cancelButton.setOnClickListener(view -> {
                mainContainer.setVisibility(GONE);
                Logger.log_PHOTO_CROPPER("hiding cropper - cancel");
                if(getContext() != null && getContext() instanceof MainActivity){
                    ((MainActivity)getContext()).showWooshka();
                }
                FILE = null;
                if(photoCropperCallback != null){
                    photoCropperCallback.photoCropperOnCancel();
                }
            });
        }
    }

    private void processImage() throws Exception {
        Bitmap resultBitmap = imageHolder.getCroppedImage();
        Size size = calculateScaledSize(resultBitmap);
        // the scaled copy is only used for the encoded string; the callback gets the cropped bitmap
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(resultBitmap, size.getWidth(), size.getHeight(), true);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        // JPEG at quality 90, then Base64.DEFAULT, which wraps the output with line breaks.
        String encoded = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        mainContainer.setVisibility(GONE);
        if(photoCropperCallback != null){
            photoCropperCallback.photoCropperOnCrop(resultBitmap, encoded);
            // The crop view is cleared only when a callback is set; without one the result is
            // discarded and the image stays loaded.
            imageHolder.setImageBitmap(null);
        }
    }

    /**
     * Keeps the aspect ratio and makes the longer side equal to dimensionLimit, leaving images
     * within the limit unchanged. Example with limit 1000: a 3000x2000 crop has ratio 1.5, width
     * is longer, so the second branch gives 1000 x round(1000 / 1.5) = 1000 x 667.
     */
    private Size calculateScaledSize(Bitmap bitmap){
        float ratio = ((float) bitmap.getWidth() / (float) bitmap.getHeight());
        int maxDimensionSize = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Equal sides take this branch, so 1500x1500 becomes 1000x1000; a 1200x2400 crop with
        // ratio 0.5 becomes 500x1000.
        if(maxDimensionSize > dimensionLimit && maxDimensionSize == bitmap.getHeight()){
            int s_width = Math.round((float) dimensionLimit * ratio);
            int s_height = Math.round((float) dimensionLimit);
            return(new Size(s_width, s_height));
        }
        else if(maxDimensionSize > dimensionLimit){
            int s_width = Math.round((float) dimensionLimit);
            int s_height = Math.round((float) dimensionLimit * (1f / ratio));
            return(new Size(s_width, s_height));
        }
        else{
            int s_width = bitmap.getWidth();
            int s_height = bitmap.getHeight();
            return(new Size(s_width, s_height));
        }
    }
}
