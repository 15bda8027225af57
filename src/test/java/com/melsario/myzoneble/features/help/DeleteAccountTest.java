package com.melsario.myzoneble.features.help;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.support.deleteaccount.FragmentDeleteAccount;
import com.melsario.myzoneble.features.support.deleteaccount.FragmentDeleteAccountConfirmation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.Request;
import zendesk.support.Support;

/**
 * Help → Delete account → Continue: cancelling the confirmation files nothing; confirming files the
 * deletion request with the help desk (its stand-in keeps the tickets) and shows that the request
 * was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    @Test
    public void confirmedRequestIsFiled() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutDeleteAccount).performClick();
        FragmentDeleteAccount screen = Screens.shown(main, FragmentDeleteAccount.class);
        String subject = "Account Deletion Request: test@example.com";
        int filedBefore = count(subject);

        confirmation(screen).requireView().findViewById(R.id.buttonCancel).performClick();
        // Cancel should file nothing, so there is no result to wait for; 300 ms gives any request
        // or the dialog's dismissal time to show before the asserts.
        AppRun.run(300);
        assertEquals(filedBefore, count(subject));
        // A null from the tag lookup shows the cancelled dialog is gone, so the next Continue
        // opens a new one.
        assertEquals(null, screen.getChildFragmentManager().findFragmentByTag("dialog_delete_account_confirm"));

        confirmation(screen).requireView().findViewById(R.id.buttonPositive).performClick();
        View sent = Screens.screen(main, FragmentDeleteAccountConfirmation.class);
        // Counted only once the sent screen is shown, so the request has been made by then.
        assertEquals(filedBefore + 1, count(subject));
        assertEquals("Your request to delete your account has been sent. Support will delete the account and its data.",
                ((TextView) sent.findViewById(R.id.textRequestSent)).getText().toString());
        AppRun.stopBackend(backend);
    }

    /** Taps Continue and gives the confirmation dialog once it shows. */
    private static Fragment confirmation(FragmentDeleteAccount screen) throws InterruptedException {
        screen.requireView().findViewById(R.id.buttonContinue).performClick();
        // Only a dialog that is attached, has a view and is resumed is returned, so the buttons
        // found on it respond to taps.
        return AppRun.waitFor(() -> {
            DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("dialog_delete_account_confirm");
            return dialog != null && dialog.getView() != null && dialog.isResumed() ? dialog : null;
        });
    }

    /** How many of the help desk's tickets have this subject. */
    private static int count(String subject) {
        List<Request> tickets = new ArrayList<>();
        // The list is read right after this call, so the count relies on onSuccess having run
        // before getAllRequests returns; if it runs later, or onError runs instead, the list stays
        // empty and the count is 0.
        Support.INSTANCE.provider().requestProvider().getAllRequests(new com.zendesk.service.ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> requests) {
                tickets.addAll(requests);
            }

            @Override
            public void onError(com.zendesk.service.ErrorResponse error) {
            }
        });
        // The subject must match exactly; a subject with any other text around it is not counted.
        return (int) tickets.stream().filter(ticket -> subject.equals(ticket.getSubject())).count();
    }
}
