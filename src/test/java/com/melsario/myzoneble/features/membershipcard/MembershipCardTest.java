package com.melsario.myzoneble.features.membershipcard;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.melsario.backend.BackendStandIn;
import com.melsario.backend.BackendStore;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.membershipcard.add.FragmentAddMembershipCard;
import com.melsario.myzoneble.features.membershipcard.current.FragmentMembershipCard;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in user opens "Membership card" from the menu, which has no card yet, and adds one:
 * with no card number the form shows its error; with a name, a number and the QR format the card
 * screen shows the card's name and code, and the stand-in keeps the number as the member id. The
 * card is edited to another name and number as a Code 128 bar code, then deleted, and the member id with it.
 * A new card whose number has spaces then shows a code that a scanner reads as that very number.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipCardTest {

    private static final String USER = "0b6f1d52-3c1e-4f7a-9a54-000000000001";

    @Test
    public void addAndDeleteMembershipCard() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.membership_card);

        View card = Screens.screen(main, FragmentMembershipCard.class);
        AppRun.waitFor(() -> card.findViewById(R.id.addMembershipCard).isShown() ? card : null).findViewById(R.id.createButton).performClick();
        View add = Screens.screen(main, FragmentAddMembershipCard.class);
        ((EditText) add.findViewById(R.id.cardNameField)).setText("Club card");
        add.findViewById(R.id.addCardButton).performClick();
        AppRun.waitFor(() -> add.findViewById(R.id.cardNumberErrorText).isShown() ? add : null);

        ((EditText) add.findViewById(R.id.cardNumberField)).setText("TU-0001-77");
        add.findViewById(R.id.qrButton).performClick();
        add.findViewById(R.id.addCardButton).performClick();
        View shown = Screens.screen(main, FragmentMembershipCard.class);
        AppRun.waitFor(() -> shown.findViewById(R.id.membershipCard).isShown() ? shown : null);
        assertEquals("Club card", ((TextView) shown.findViewById(R.id.membershipCardName)).getText().toString());
        assertEquals(true, ((ImageView) shown.findViewById(R.id.codeDisplay)).getDrawable() != null);
        assertEquals("TU-0001-77", memberId(backend));
        assertEquals(500, height(shown.findViewById(R.id.codeDisplay))); // QR: square

        shown.findViewById(R.id.editMembershipCard).performClick();
        View edit = Screens.screen(main, FragmentAddMembershipCard.class);
        assertEquals("TU-0001-77", ((EditText) edit.findViewById(R.id.cardNumberField)).getText().toString());
        ((EditText) edit.findViewById(R.id.cardNameField)).setText("Gym card");
        ((EditText) edit.findViewById(R.id.cardNumberField)).setText("TU-0001-78");
        edit.findViewById(R.id.code128Button).performClick();
        edit.findViewById(R.id.addCardButton).performClick();
        View barcode = Screens.screen(main, FragmentMembershipCard.class);
        TextView name = barcode.findViewById(R.id.membershipCardName);
        AppRun.waitFor(() -> barcode.findViewById(R.id.membershipCard).isShown() && "Gym card".contentEquals(name.getText()) ? name : null);
        assertEquals(250, height(barcode.findViewById(R.id.codeDisplay))); // Code 128: a bar code half as high as wide
        assertEquals("TU-0001-78", memberId(backend));

        barcode.findViewById(R.id.deleteMembershipCard).performClick();
        AppRun.waitFor(() -> barcode.findViewById(R.id.addMembershipCard).isShown() ? barcode : null);
        AppRun.waitFor(() -> "".equals(memberId(backend)) ? barcode : null);

        barcode.findViewById(R.id.createButton).performClick();
        View spaced = Screens.screen(main, FragmentAddMembershipCard.class);
        ((EditText) spaced.findViewById(R.id.cardNameField)).setText("Club card");
        ((EditText) spaced.findViewById(R.id.cardNumberField)).setText("TU 0001 79");
        spaced.findViewById(R.id.qrButton).performClick();
        spaced.findViewById(R.id.addCardButton).performClick();
        View qr = Screens.screen(main, FragmentMembershipCard.class);
        AppRun.waitFor(() -> qr.findViewById(R.id.membershipCard).isShown() ? qr : null);
        assertEquals("TU 0001 79", text(qr.findViewById(R.id.codeDisplay))); // the number itself, spaces and all
        AppRun.stopBackend(backend);
    }

    /** The text that a scanner reads from the shown code. */
    private static String text(ImageView code) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        return new MultiFormatReader().decode(read, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    private static int height(ImageView code) {
        return ((BitmapDrawable) code.getDrawable()).getBitmap().getHeight();
    }

    private static String memberId(BackendStandIn backend) {
        return BackendStore.user(backend, USER).getAsJsonObject("profile").get("memberID").getAsString();
    }
}
