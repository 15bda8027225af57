/*
 * Lets an Activity or Fragment pick one image from a camera app or the gallery and returns it as a
 * file through Callbacks. selectImageButtonClicked checks the camera permission and either
 * requests it or opens a chooser, and onCameraRequestPermissionsResult opens the chooser once the
 * dialog answers. createChooserIntent creates a temp capture file and saves its path and the
 * caller's type in SharedPreferences. handleActivityResult later reads that shared state to tell
 * camera results from gallery results. Both paths end in EncodeImageTask, which scales images with
 * a side of 4000 pixels or more to at most 4000 before the callback fires on the main thread.
 */
package com.melsario.myzoneble.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Size;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.amazonaws.util.IOUtils;
import com.melsario.myzoneble.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ImageSelector {
    /**
     * Subdirectory of the app cache directory where createCameraPictureFile puts capture target
     * files.
     */
    public static final String TEMP_FOLDER_NAME = "tmp_myzone";
    /**
     * Request code passed to startActivityForResult; handleActivityResult ignores results carrying
     * any other code.
     */
    public static final int IMAGE_REQUEST_CODE   = 412;
    /**
     * SharedPreferences keys for the capture content URI, the caller's type and the capture file
     * path, which must survive the round trip through the external activity.
     */
    public static final String KEY_PHOTO_URI    = "imageselector.photo_uri";
    public static final String KEY_TYPE         = "imageselector.type";
    public static final String KEY_LAST_CAMERA_PHOTO = "imageselector.last_photo";

    /**
     * Request code for the camera permission dialog, matched in onCameraRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;




    /**
     * Without camera permission only the request is made. The caller must forward the permission
     * result to onCameraRequestPermissionsResult, which then opens a chooser.
     */
    public static void selectImageButtonClicked(final Activity activity, final int type) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            ImageSelector.openChooserWithGallery(activity, activity.getString(R.string.where_take_photo_from), type);
        }
    }

    public static void selectImageButtonClicked(final Fragment fragment, final int type) {
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            // No explanation needed, we can request the permission.
            if (Build.VERSION.SDK_INT >= 23) {
                // Both SDK branches issue the same Fragment permission request, so the result is
                // delivered to the Fragment's onRequestPermissionsResult.
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }else{
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        } else {
            // When permission is already held, the full chooser opens with the camera apps
            // included.
            ImageSelector.openChooserWithGallery(fragment, fragment.getActivity().getString(R.string.where_take_photo_from), type);
        }
    }

    /***
     * Opens selection chooser to pick image from camera or
     * gallery.
     *
     * Pass the activity result data back to handleActivityResult
     * method in same Activity or Fragment.
     *
     *
     * @param activity
     * @param title
     * @param type You can simply use type to define source of image.
     */
    public static void openChooserWithGallery(Fragment activity, String title, int type){
        // An IOException from creating the capture file is only printed, so no chooser opens and
        // no callback fires.
        try {
            activity.startActivityForResult(ImageSelector.createChooserIntent(activity.getActivity(), title, true, type), IMAGE_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openChooserWithGallery(Activity activity, String title, int type){
        try {
            activity.startActivityForResult(ImageSelector.createChooserIntent(activity, title, true, type), IMAGE_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /***
     * Opens selection chooser to pick image, without a title.
     *
     * Pass the activity result data back to handleActivityResult
     * method in same Activity or Fragment.
     *
     * @param activity
     * @param type You can simply use type to define source of image.
     */
    public static void openGallery(Activity activity, int type){
        try {
            // With showCamera false only the gallery pick is offered, yet a capture file is still
            // created and its path recorded, and handleActivityResult relies on that file.
            activity.startActivityForResult(ImageSelector.createChooserIntent(activity, "", false, type), IMAGE_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /***
     * Opens selection chooser to pick image, without a title.
     *
     * Pass the activity result data back to handleActivityResult
     * method in same Activity or Fragment.
     *
     * @param activity
     * @param type You can simply use type to define source of image.
     */
    public static void openGallery(Fragment activity, int type){
        try {
            activity.startActivityForResult(ImageSelector.createChooserIntent(activity.getActivity(),"", false, type), IMAGE_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the CAMERA entry in the parallel permissions and grantResults arrays, with i as the
     * shared index. A cancelled request has empty arrays, so nothing opens.
     */
    public static void onCameraRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, int type){
        int i = 0;

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                for (String permission: permissions) {

                    if (permission.equals(Manifest.permission.CAMERA)) {
                        // A grant reopens the full chooser with the caller's type; a denial falls
                        // back to the gallery-only chooser with type 1.
                        if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                            openChooserWithGallery(activity, activity.getString(R.string.where_take_photo_from), type);
                        } else{
                            openGallery(activity, 1);
                        }

                        break;
                    }
                    ++i;
                }
            }
        }
    }

    /**
     * Fragment counterpart of the Activity overload, with the same index matching and fallback.
     */
    public static void onCameraRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults, int type){
        int i = 0;

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                for (String permission: permissions) {

                    if (permission.equals(Manifest.permission.CAMERA)) {
                        if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                            openChooserWithGallery(fragment, fragment.getActivity().getString(R.string.where_take_photo_from), type);
                        } else{
                            openGallery(fragment, 1);
                        }

                        break;
                    }
                    ++i;
                }
            }
        }
    }

    /**
     * Every call stores the type and creates a fresh temp file, overwriting the previously saved
     * path, so only the most recent chooser's result can be matched to its file.
     */
    private static Intent createChooserIntent(Context context, String title, boolean showCamera, int type) throws IOException {
        SharedPreferencesUtil.putInt(context, KEY_TYPE, type);
        Uri uri = createCameraPictureFile(context);

        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> listCam = showCamera ? packageManager.queryIntentActivities(captureIntent, 0) : new ArrayList<ResolveInfo>();
        // Each camera app gets an explicit copy of the capture intent aimed at its activity. The
        // FileProvider URI is its output, and read/write grants let it write the photo into the
        // app's cache.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntents.add(intent);
        }

        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

        // The gallery pick is the chooser's main intent, and the camera intents are offered
        // alongside it through EXTRA_INITIAL_INTENTS.
        Intent chooserIntent = Intent.createChooser(galleryIntent, title);

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        return chooserIntent;
    }

    /**
     * Call this method inside your activity's onActivityResult.
     *
     * @param requestCode onActivityResult's requestCode parameter
     * @param resultCode onActivityResult's resultCode parameter
     * @param data onActivityResult's data parameter
     * @param activity
     * @param callbacks
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        // The source is inferred from the capture file. createTempFile leaves it empty, so a
        // nonzero length means a camera app wrote into it; otherwise the returned intent is
        // treated as a gallery pick. Cancelled results produce no callback here.
        if (IMAGE_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            File storage = null;
            String lastPhotoPath = SharedPreferencesUtil.getString(activity, KEY_LAST_CAMERA_PHOTO);

            if (lastPhotoPath != null)
                storage = new File(lastPhotoPath);

            if (storage != null && storage.exists() && storage.length() > 0) {
                onPictureReturnedFromCamera(activity, callbacks);
            } else {
                onPictureReturnedFromGallery(data, activity, callbacks);
            }
        }
    }

    /**
     * getUriForFile throws IllegalArgumentException unless a FileProvider with authority
     * packageName + ".imageselector.fileprovider" is declared and its paths cover this cache
     * directory.
     */
    private static Uri createCameraPictureFile(Context context) throws IOException {
        File picDir;
        File file;

        picDir = new File(context.getCacheDir(), TEMP_FOLDER_NAME);

        if (!picDir.exists()) {
            picDir.mkdirs();
        }

        // createTempFile makes an empty file whose name is a random UUID plus extra random digits
        // and .jpg.
        file = File.createTempFile(UUID.randomUUID().toString(), ".jpg", picDir);

        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".imageselector.fileprovider", file);

        SharedPreferencesUtil.putString(context, KEY_PHOTO_URI, uri.toString());
        SharedPreferencesUtil.putString(context, KEY_LAST_CAMERA_PHOTO, file.toString());
        return uri;
    }

    /**
     * Copies the picked content into the recorded capture file, so the camera and gallery paths
     * hand EncodeImageTask the same kind of input.
     */
    private static void onPictureReturnedFromGallery(Intent returnedIntent, Activity activity, final Callbacks callbacks) {
        final int type = SharedPreferencesUtil.getInt(activity, KEY_TYPE);

        try {
            Uri selectedImage = returnedIntent.getData();
            String destPath = SharedPreferencesUtil.getString(activity, KEY_LAST_CAMERA_PHOTO);
            // A missing data URI or a missing recorded path is reported through the error
            // callback, with the saved type.
            if (selectedImage == null || destPath == null) {
                callbacks.onImagePickerError(new IllegalStateException("Unable to get uri from data, or storage for result wasnt created."), type);
                return;
            }
            ContentResolver contentResolver = activity.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(selectedImage);
            File storage;
            FileOutputStream out;

            storage = new File(destPath);
            // The nested finally blocks close the output and then the input even when the copy
            // throws; any such exception reaches the outer catch and the error callback.
            try {
                out = new FileOutputStream(storage);
                try {
                    IOUtils.copy(inputStream, out);
                } finally {
                    out.close();
                }
            } finally {
                inputStream.close();
            }

            // This file is written only when EncodeImageTask has to rescale; otherwise the capture
            // file itself is returned.
            File resultFile = new File(activity.getCacheDir().getPath() + "/" + UUID.randomUUID().toString() + ".jpeg");
            new EncodeImageTask(resultFile, new EncodeImageTask.Callback() {
                @Override
                public void callback(File result) {
                    if (result != null) {
                        callbacks.onImagePicked(result, type);
                    } else {
                        callbacks.onImagePickerError(new Exception("Failed to re-encode the picked image to jpeg"), type);
                    }
                }
            }).execute(storage);
        } catch (Exception e) {
            e.printStackTrace();
            callbacks.onImagePickerError(e, type);
        }
    }

    /**
     * Camera path: the photo is already in the recorded file, so it goes straight to
     * EncodeImageTask.
     */
    private static void onPictureReturnedFromCamera(Activity activity, final Callbacks callbacks) {
        final int type = SharedPreferencesUtil.getInt(activity, KEY_TYPE);

        try {
            String destPath = SharedPreferencesUtil.getString(activity, KEY_LAST_CAMERA_PHOTO);
            File storage = null;
            if (destPath != null) {
                storage = new File(destPath);
            }
            if (storage == null) {
                callbacks.onImagePickerError(new IllegalStateException("Unable to get the picture returned from camera"), type);
                return;
            }
            File resultFile = new File(activity.getCacheDir().getPath() + "/" + UUID.randomUUID().toString() + ".jpeg");
            new EncodeImageTask(resultFile, new EncodeImageTask.Callback() {
                @Override
                public void callback(File result) {
                    if (result != null) {
                        callbacks.onImagePicked(result, type);
                    } else {
                        callbacks.onImagePickerError(new Exception("Failed to re-encode the picked image to jpeg"), type);
                    }
                }
            }).execute(storage);
        } catch (Exception e) {
            e.printStackTrace();
            callbacks.onImagePickerError(e, type);
        }
    }

    /**
     * Errors caught while preparing the result are reported synchronously; results from
     * EncodeImageTask arrive via onPostExecute on the main thread. The int passed to
     * onImagePickerError is the type saved in SharedPreferences.
     */
    public interface Callbacks {
        void onImagePicked(File imageFile, int type);
        void onImagePickerError(Exception e, int source);
        void onCanceled(int source);
    }

    /**
     * Background step shared by both result paths: it limits each side of the image to
     * MAX_DIMENSION and reports the usable file, or null, to its Callback.
     */
    private static class EncodeImageTask extends AsyncTask<File, Void, File> {
        interface Callback {
            void callback(File result);
        }

        private static final int MAX_DIMENSION = 4000;
        private final File output;
        private final Callback callback;

        EncodeImageTask(File output, Callback callback) {
            this.output = output;
            this.callback = callback;
        }

        @Override
        protected void onPostExecute(File result) {
            // Runs on the main thread, so Callbacks implementations may update views.
            this.callback.callback(result);
        }

        @Override
        protected File doInBackground(File... files) {
            File file = null;
            File inputFile = files[0];
            Bitmap unscaledBitmap = new BitmapDrawable(inputFile.getAbsolutePath()).getBitmap();
            // If both sides are under 4000, the input file is returned untouched and not
            // re-encoded. Otherwise the else branch runs, and so does a bitmap that failed to
            // decode.
            if (unscaledBitmap != null && unscaledBitmap.getWidth() < MAX_DIMENSION && unscaledBitmap.getHeight() < MAX_DIMENSION) {
                file = inputFile;
            } else {
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(output);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    // An undecodable input leaves file null after output has been opened, so the
                    // callback reports an error.
                    if (unscaledBitmap != null) {
                        Size size = calculateScaledSize(unscaledBitmap);
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(unscaledBitmap, size.getWidth(), size.getHeight(), true);
                        // Writes JPEG at quality 95; a failed compress leaves file null.
                        boolean success = scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                        if (success) {
                            file = this.output;
                        }
                    }
                } finally {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed close discards the result even if compression succeeded.
                        file = null;
                    }
                }
            }

            return file;
        }

        /**
         * Scales the longer side down to 4000 and keeps the aspect ratio. 6000×3000 (ratio 2)
         * becomes 4000×2000, and 3000×6000 (ratio 0.5) becomes 2000×4000. An exact 4000×4000 keeps
         * its size and is only re-encoded.
         */
        private Size calculateScaledSize(Bitmap unscaledBitmap) {
            float aspectRatio = unscaledBitmap.getWidth() / (float)unscaledBitmap.getHeight();
            int maxPrim = Math.max(unscaledBitmap.getWidth(), unscaledBitmap.getHeight());
            int newWidth;
            int newHeight;
            // Equal sides over the limit take this branch, so 5000×5000 becomes 4000×4000.
            if (maxPrim > MAX_DIMENSION && maxPrim == unscaledBitmap.getHeight()) {
                //too tall
                newWidth = Math.round((float)MAX_DIMENSION * aspectRatio);
                newHeight = Math.round((float)MAX_DIMENSION);
            } else if (maxPrim > MAX_DIMENSION) {
                //too wide
                newWidth = Math.round((float)MAX_DIMENSION);
                newHeight = Math.round((float)MAX_DIMENSION * (1 / aspectRatio));
            } else {
                newWidth = unscaledBitmap.getWidth();
                newHeight = unscaledBitmap.getHeight();
            }
            return new Size(newWidth, newHeight);
        }
    }

}
