package com.melsario.myzoneble.features.help;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Screens;
import com.melsario.myzoneble.features.support.views.FragmentSupportLoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.Request;
import zendesk.support.Support;

/**
 * Help → Support: the ticket form (subject, what the user needs help with, details) is not sent
 * while the details are empty; filled in, two tickets reach the help desk (its stand-in keeps
 * them), the form starting empty again after each.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTicketsTest {

    @Test
    public void twoTicketsFiled() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        MainActivity main = AppRun.startLoggedIn();
        Screens.menu(main, R.string.help);
        Screens.screen(main, FragmentHelp.class).findViewById(R.id.layoutSupport).performClick();
        View screen = Screens.screen(main, FragmentSupportLoggedIn.class);
        List<String> before = subjects();

        fill(screen, "Belt will not pair", "");
        screen.findViewById(R.id.buttonSendTicket).performClick();
        AppRun.run(300);
        assertEquals(before, subjects());

        fill(screen, "Belt will not pair", "The app does not find my belt.");
        screen.findViewById(R.id.buttonSendTicket).performClick();
        AppRun.waitFor(() -> subjects().size() == before.size() + 1 && field(screen, 1).getText().length() == 0 ? true : null);
        fill(screen, "Wrong club shown", "My club changed last month.");
        screen.findViewById(R.id.buttonSendTicket).performClick();
        AppRun.waitFor(() -> subjects().size() == before.size() + 2 ? true : null);

        List<String> filed = subjects().subList(before.size(), before.size() + 2);
        assertEquals(List.of("Belt will not pair", "Wrong club shown"), filed);
        AppRun.stopBackend(backend);
    }

    /**
     * Types the subject, picks "Other" as what the user needs help with, and types the details. The
     * form lists each field as its title and then its input: subject, help with, details.
     */
    private static void fill(View screen, String subject, String details) throws InterruptedException {
        field(screen, 1).setText(subject);
        Spinner helpWith = (Spinner) ((ViewGroup) screen.findViewById(R.id.layoutSupportForm)).getChildAt(3);
        for (int i = 0; i < helpWith.getCount(); i++)
            if (screen.getContext().getString(R.string.other).equals(helpWith.getItemAtPosition(i))) helpWith.setSelection(i);
        AppRun.run(100);
        field(screen, 5).setText(details);
    }

    private static EditText field(View screen, int index) {
        return (EditText) ((ViewGroup) screen.findViewById(R.id.layoutSupportForm)).getChildAt(index);
    }

    private static List<String> subjects() {
        List<String> subjects = new ArrayList<>();
        Support.INSTANCE.provider().requestProvider().getAllRequests(new com.zendesk.service.ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> requests) {
                for (Request request : requests) subjects.add(request.getSubject());
            }

            @Override
            public void onError(com.zendesk.service.ErrorResponse error) {
            }
        });
        return subjects;
    }
}
