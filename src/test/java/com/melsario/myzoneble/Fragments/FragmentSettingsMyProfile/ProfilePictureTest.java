package com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.CustomViews.PhotoCropper.PhotoCropper;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.photo_picker.PhotoPickerResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import javax.imageio.ImageIO;

/**
 * On the start the toolbar shows the club's background picture and "My profile" the member's
 * headshot, a placeholder until one is uploaded. Tapping the picture opens the photo picker; the
 * gallery's photo goes to the cropper. Cancel keeps the old picture; picked again and cropped, it
 * is the new headshot, which the backend then serves for this member only.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureTest {

    private static final String ME = "0b6f1d52-3c1e-4f7a-9a54-000000000001";
    private static final String OTHER = "0b6f1d52-3c1e-4f7a-9a54-000000000002";

    @Test
    public void croppedPhotoBecomesTheHeadshot() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppRun.startLoggedIn();
        AppRun.waitFor(() -> ((ImageView) main.findViewById(R.id.toolbarImage)).getDrawable());

        Screens.menu(main, R.string.my_profile);
        FragmentSettingsMyProfile profile = Screens.shown(main, FragmentSettingsMyProfile.class);
        ImageView picture = profile.requireView().findViewById(R.id.profileImage);
        AppRun.waitFor(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == 300 ? true : null); // served placeholder
        byte[] placeholder = headshot(backend, ME);
        PhotoPickerResult[] picked = {null};
        profile.photoPicker.observePickedPhoto(result -> picked[0] = result);

        pickFromGallery(main, picture).findViewById(R.id.cancelButton).performClick();
        AppRun.waitFor(() -> picked[0]);
        assertEquals(PhotoPickerResult.Error.class, picked[0].getClass());
        assertArrayEquals(placeholder, headshot(backend, ME));

        pickFromGallery(main, picture).findViewById(R.id.okButton).performClick();
        AppRun.waitFor(() -> picked[0] instanceof PhotoPickerResult.Success ? true : null);
        assertEquals(View.GONE, main.findViewById(R.id.modalDisplayHolder).getVisibility());
        assertFalse(picture.getDrawable().getIntrinsicWidth() == 300); // the cropped photo, not the placeholder
        byte[] sent = Base64.decode(((PhotoPickerResult.Success) picked[0]).getEncodedBitmap(), Base64.DEFAULT);
        AppRun.waitFor(() -> Arrays.equals(sent, headshot(backend, ME)) ? true : null);
        assertArrayEquals(placeholder, headshot(backend, OTHER));
        AppRun.stopBackend(backend);
    }

    /** Taps the picture and answers the picker's chooser with a photo from the gallery; gives the cropper. */
    private static View pickFromGallery(MainActivity main, ImageView picture) throws Exception {
        while (shadowOf(main).getNextStartedActivityForResult() != null) ;
        picture.performClick();
        ShadowActivity.IntentForResult chooser = AppRun.waitFor(() -> shadowOf(main).getNextStartedActivityForResult());
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.waitFor(() -> PhotoCropper.FILE); // the photo is in the cropper
        return main.findViewById(R.id.modalDisplayHolder).findViewById(R.id.photoCropper);
    }

    /** The headshot that the backend serves for the member, at the profile screen's size. */
    private static byte[] headshot(BackendStandIn backend, String guid) {
        try (InputStream in = new URL(backend.baseUrl().replace("api/", "") + "headshots/get/?size=300&guid=" + guid).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
