/*
 * Eagerly created singleton that turns image files into bitmaps, drawables or Base64 PNG strings.
 * The encoders read the EXIF orientation through getScreenRotation and decode the file. They then
 * either downscale it with the paired width/height helpers, which share one integer factor, or
 * crop a square. Finally they rotate by the EXIF degrees and Base64-encode lossless PNG bytes. The
 * drawable and bitmap getters apply the same scaling without rotation.
 */
package com.melsario.myzoneble.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class ImageUploader {
    private int _YOffset;
    private static final ImageUploader SHARED_INSTANCE;

    static {
        SHARED_INSTANCE = new ImageUploader();
    }


    private ImageUploader(){

    }

    public static ImageUploader getInstance(){
        return SHARED_INSTANCE;
    }

    /**
     * A file BitmapFactory cannot decode yields a null bitmap, and the scaling helpers then throw.
     */
    public String currentImageToStringEncode(File rawFile, int targetBoundaries){
        int screenRotation;
        ByteArrayOutputStream byteArrayBitmapStream;
        byte[] b;
        String imageEncoded;

        ////From file to bitmap
        screenRotation = this.getScreenRotation(rawFile);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(rawFile.toString(), options);

        int newBitmapWidth = this.getNewBitmapWidth(bitmap, targetBoundaries);
        int newBitmapHeight = this.getNewBitmapHeigth(bitmap, targetBoundaries);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newBitmapWidth, newBitmapHeight, false);

        Matrix matrix = new Matrix();

        matrix.postRotate(screenRotation);

        // The matrix rotates about the origin and createBitmap fits the bounds to the result, so
        // 90 or 270 degrees swap width and height.
        Bitmap rotaedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, newBitmapWidth, newBitmapHeight, matrix, false);

        byteArrayBitmapStream = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument 100 is ignored.
        rotaedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);

        b = byteArrayBitmapStream.toByteArray();

        // DEFAULT mode inserts line breaks into the encoded string.
        imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Nothing is downscaled first, so targetBoundaries is in source pixels and the crop always
     * starts at y = 0.
     */
    public String currentImageToSquareStringEncode(File rawFile, int targetBoundaries){
        int screenRotation;
        ByteArrayOutputStream byteArrayBitmapStream;
        byte[] b;
        String imageEncoded;

        ////From file to bitmap
        screenRotation = this.getScreenRotation(rawFile);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(rawFile.toString(), options);

        Matrix matrix = new Matrix();

        matrix.postRotate(screenRotation);

        // Crops a targetBoundaries square, centred horizontally for landscape input and otherwise
        // starting at x = targetBoundaries × getYOffsetFactor, then rotates it. If the square
        // falls outside the bitmap, createBitmap throws.
        Bitmap rotaedBitmap = Bitmap.createBitmap(bitmap, bitmap.getWidth() > bitmap.getHeight() ? (bitmap.getWidth() - targetBoundaries) / 2 : targetBoundaries * this.getYOffsetFactor(bitmap.getWidth(), bitmap.getHeight()), 0, targetBoundaries, targetBoundaries, matrix, false);

        byteArrayBitmapStream = new ByteArrayOutputStream();

        rotaedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayBitmapStream);

        b = byteArrayBitmapStream.toByteArray();

        imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }

    /**
     * Scales like currentImageToStringEncode but applies no EXIF rotation, and wraps the result in
     * a drawable bound to the given resources.
     */
    public BitmapDrawable getBitmapDrawableFromFile(File file, int targetBoundaries, Resources resources)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;

        Bitmap bitmap = BitmapFactory.decodeFile(file.toString(), options);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.getNewBitmapWidth(bitmap, targetBoundaries),
                this.getNewBitmapHeigth(bitmap, targetBoundaries),
                false);

        BitmapDrawable resultDrawable = new BitmapDrawable(resources, scaledBitmap);

        return resultDrawable;
    }

    /**
     * Same scaling as getBitmapDrawableFromFile, with ARGB_8888 decoding, returned as a plain
     * bitmap.
     */
    public Bitmap getBitmapFromFile(File file, int targetBoundaries, Context context)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(file.toString(), options);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, this.getNewBitmapWidth(bitmap, targetBoundaries),
                this.getNewBitmapHeigth(bitmap, targetBoundaries),
                false);

        return scaledBitmap;
    }

    /**
     * Maps the EXIF orientation to degrees for postRotate. Normal, undefined, flipped or
     * transposed values, and unreadable EXIF, all give 0.
     */
    public int getScreenRotation(File file){
        ExifInterface exif = null;
        int orientation;
        int degree = 0;

        try {
            exif = new ExifInterface(file.getAbsolutePath());

            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Downscales by the integer factor width / targetBoundaries, the same factor getNewBitmapWidth
     * uses, so proportions roughly hold. 4000×3000 at target 1000 gives factor 4 and 1000×750,
     * while 1900×1500 gives factor 1 and stays unchanged. Images with either side at or below the
     * target are never scaled, and targetBoundaries must be positive.
     */
    private int getNewBitmapHeigth(Bitmap bitmap, int targetBoundaries){
        int resultHeight = bitmap.getHeight();
        int wH;

        if (bitmap.getWidth() > targetBoundaries && bitmap.getHeight() > targetBoundaries) {

            wH = (int)Math.floor(bitmap.getWidth() / targetBoundaries);
            wH = ((int)Math.floor(bitmap.getWidth() / targetBoundaries) < wH) ? (int)Math.floor(bitmap.getWidth() / targetBoundaries) : wH;

            resultHeight = bitmap.getHeight() / wH;
        }

        return resultHeight;
    }

    /**
     * Width counterpart of getNewBitmapHeigth, using the same width-based factor.
     */
    private int getNewBitmapWidth(Bitmap bitmap, int targetBoundaries){
        int resultWidth = bitmap.getWidth();
        int wH;

        if (bitmap.getWidth() > targetBoundaries && bitmap.getHeight() > targetBoundaries) {

            wH = (int)Math.floor(bitmap.getWidth() / targetBoundaries);
            wH = ((int)Math.floor(bitmap.getWidth() / targetBoundaries) < wH) ? (int)Math.floor(bitmap.getWidth() / targetBoundaries) : wH;

            resultWidth = bitmap.getWidth() / wH;
        }

        return resultWidth;
    }

    /**
     * Gives the multiplier for the square crop's x start in currentImageToSquareStringEncode.
     */
    public int getYOffsetFactor(int width, int height){
        int YOffsetFactor;

        if(width > height){
            // Landscape input gives a factor of 1; currentImageToSquareStringEncode centres
            // landscape crops itself.
            YOffsetFactor = 1;
        }else{
            // Java int division makes width/height 0 for portrait and 1 for square input, so this
            // yields (1 - 0) / 2 = 0 or (1 - 1) / 2 = 0. A 3000×4000 image therefore gets factor 0
            // and a crop starting at x = 0.
            YOffsetFactor = (1 - (width/height)) / 2;
        }

        return YOffsetFactor;
    }
}
