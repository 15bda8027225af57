package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroups;
import com.melsario.myzoneble.features.mz_chat.conversation.ui.FragmentChatComments2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

/**
 * Joanna has posted a photo (a red 64 x 48 picture) in the chat "Club photos". The user opens the
 * chat from MZ-Chat; once the photo is in, its enlarge button shows it large. Back in the chat, the
 * user takes a blue photo with the chat's camera button: the stand-in keeps it, and once it is in,
 * the user's photo message shows it large too.
 */
@RunWith(RobolectricTestRunner.class)
public class EnlargeChatPhotoTest {

    @Test
    public void chatPhotoEnlarged() throws Exception {
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String image = Base64.getEncoder().encodeToString(jpeg.toByteArray());
        long now = System.currentTimeMillis() / 1000;
        BackendStandIn backend = AppRun.startBackend(data -> data.add("chats", JsonParser.parseString("[{guid: '3c7d0a10-0000-4000-8000-000000000001', "
                + "name: 'Club photos', owner: '0b6f1d52-3c1e-4f7a-9a54-000000000002', admins: [], private: false, lastModified: " + now + ", "
                + "members: ['0b6f1d52-3c1e-4f7a-9a54-000000000002', '0b6f1d52-3c1e-4f7a-9a54-000000000001'], "
                + "messages: [{msgGUID: '3c7d0a10-0000-4000-8000-0000000000a1', uGUID: '0b6f1d52-3c1e-4f7a-9a54-000000000002', comment: 'photo-1', "
                + "timestampUTC: " + now + ", msgType: 1}], images: {'photo-1': '" + image + "'}}]")));
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.mz_chat);
        RecyclerView chats = Screens.screen(main, FragmentCurrentChatGroups.class).findViewById(R.id.listChatGroups);
        AppRun.waitFor(() -> Screens.row(chats, "Club photos")).findViewById(R.id.cardChatGroup).performClick();

        Bitmap bitmap = enlarged(main, "Joanna Lindqvist");
        assertEquals(64, bitmap.getWidth());
        assertEquals(48, bitmap.getHeight());

        main.onBackPressed();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.screen(main, FragmentChatComments2.class).findViewById(R.id.cameraButton).performClick();
        Screens.takePhoto(main, Color.BLUE);
        int pixel = enlarged(main, "Test User (Tester)").getPixel(32, 24);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        assertEquals(2, backend.data.getAsJsonArray("chats").get(0).getAsJsonObject().getAsJsonObject("images").size());
        AppRun.stopBackend(backend);
    }

    /** Taps the enlarge button of the chat's photo from the sender, once it is in, and answers the enlarged picture. */
    private static Bitmap enlarged(MainActivity main, String sender) throws InterruptedException {
        ViewGroup messages = Screens.screen(main, FragmentChatComments2.class).findViewById(R.id.commentsHolder);
        View enlarge = Screens.waitFor(main, () -> {
            View row = Screens.row(messages, sender);
            return row != null && row.findViewById(R.id.busyIndicator).getVisibility() == View.INVISIBLE ? row.findViewById(R.id.attachButton) : null;
        });
        enlarge.performClick();
        View large = Screens.screen(main, FragmentEnlargeImage.class);
        ImageView shown = large.findViewById(R.id.imageHolder);
        return Screens.waitFor(main, () -> shown.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) shown.getDrawable()).getBitmap() : null);
    }
}
