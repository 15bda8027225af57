package com.melsario.myzoneble.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.melsario.backend.BackendStandIn;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppRun;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.features.GDPR.AgreementService;
import com.melsario.myzoneble.features.GDPR.fragment.FragmentAgreement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user whom the backend asks to agree to the terms sees the terms page over the main screen. The
 * daily check that the main screen schedules (run here as the system runs it) asks the backend and
 * keeps its answer; once the page reports success the terms go away and the kept flag is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAgreementTest {

    @Test
    public void termsShownCheckedAndAccepted() throws Exception {
        BackendStandIn backend = AppRun.startBackend();
        // Must come before startLoggedIn, since the login profile is what carries
        // agreementRequired.
        backend.userRecord("test@example.com").getAsJsonObject("profile").addProperty("agreementRequired", true);
        MainActivity main = AppRun.startLoggedIn();
        Context context = main.getApplicationContext();
        String token = TokenHolder.getInstance().getToken();

        // The lambda returns null until the holder has a fragment; waitFor then hands back that
        // fragment.
        FragmentAgreement terms = AppRun.waitFor(() -> (FragmentAgreement) main.getSupportFragmentManager().findFragmentById(R.id.agreementHolder));
        assertEquals(View.VISIBLE, main.findViewById(R.id.agreementHolder).getVisibility());
        WebView page = terms.requireView().findViewById(R.id.web_view_agreement);
        assertEquals("https://agreement.example/privacy/mobileterms/?token=" + token, shadowOf(page).getLastLoadedUrl());

        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Only the service class of job 0 is compared, not its timing or constraints.
        assertEquals(AgreementService.class.getName(), scheduler.getPendingJob(0).getService().getClassName());
        AgreementService check = Robolectric.setupService(AgreementService.class);
        // The job is started directly with null parameters, as the system would call it; the wait
        // below covers the backend round trip until the job reports finished.
        check.onStartJob(null);
        AppRun.waitFor(() -> shadowOf(check).getIsJobFinished() ? true : null);
        // Default false, so the assert passes only if the job wrote true.
        assertTrue(SharedPreferencesUtil.getBoolean(context, "agreement_needed" + token, false));

        // The success page is simulated by calling the page client's onPageStarted with the
        // success URL; the fragment reacts to that URL.
        terms.getWebViewClient().onPageStarted(page, "https://agreement.example/privacy/mobileterms/success/", null);
        AppRun.run(100);
        assertEquals(View.GONE, main.findViewById(R.id.agreementHolder).getVisibility());
        // Default true this time, the opposite of the earlier read, so only a stored false passes;
        // a removed key would read as true.
        assertFalse(SharedPreferencesUtil.getBoolean(context, "agreement_needed" + token, true));
        assertFalse(Profile.getInstance().get().isAgreementRequired());
        AppRun.stopBackend(backend);
    }
}
