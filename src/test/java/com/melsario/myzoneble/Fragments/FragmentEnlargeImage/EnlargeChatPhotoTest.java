package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import static org.junit.Assert.assertEquals;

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
 * chat from MZ-Chat; once the photo is in, its enlarge button shows it large.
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

        ViewGroup messages = Screens.screen(main, FragmentChatComments2.class).findViewById(R.id.commentsHolder);
        View enlarge = Screens.waitFor(main, () -> {
            View holder = messages.findViewById(R.id.msgImageHolder);
            View row = holder == null ? null : (View) holder.getParent();
            while (row != null && row.findViewById(R.id.attachButton) == null) row = (View) row.getParent();
            return row != null && row.findViewById(R.id.busyIndicator).getVisibility() == View.INVISIBLE ? row.findViewById(R.id.attachButton) : null;
        });
        enlarge.performClick();
        View large = Screens.screen(main, FragmentEnlargeImage.class);
        ImageView shown = large.findViewById(R.id.imageHolder);
        Bitmap bitmap = Screens.waitFor(main, () -> shown.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) shown.getDrawable()).getBitmap() : null);
        assertEquals(64, bitmap.getWidth());
        assertEquals(48, bitmap.getHeight());
        AppRun.stopBackend(backend);
    }
}
