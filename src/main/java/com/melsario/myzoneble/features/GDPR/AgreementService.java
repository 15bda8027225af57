/*
 * Runs an agreement check as an Android JobService, at most about once per 24 hours per token.
 * scheduleJob registers job id 0 with a one-minute minimum delay and any network. onCreate fills
 * viewModel through the application's agreement component. onStartJob then either ends at once or
 * asks the view model to run, and ends the job when the view model's finished signal fires. The
 * last-run time is stored in shared preferences under a prefix plus the current token.
 */
package com.melsario.myzoneble.features.GDPR;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceViewModel;
import com.melsario.utils.Logger;

import javax.inject.Inject;

public class AgreementService extends JobService {

    @Inject
    IAgreementServiceViewModel viewModel;


    /**
     * Key prefixes; the current token is appended to each, so every token gets its own stored
     * values.
     */
    private static final String AGREEMENT_SERVICE = "agreement_needed";
    private static final String AGREEMENT_SERVICE_TICK = "agreement_tick";


    public static void scheduleJob(Context context) {
        ComponentName component = new ComponentName(context, AgreementService.class);
        JobInfo.Builder builder = new JobInfo.Builder(0, component)
                .setMinimumLatency(60 * 1000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setRequiresCharging(false);
        JobScheduler scheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
        scheduler.schedule(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            ((MZApplication) (MZApplication.getMZApplication())).getAgreementComponent().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Registered before the time check so the finished signal from onSchedule reaches this
        // job; on that signal the job ends with a reschedule request.
        viewModel.observeJobFinished(new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Logger.log_aggrement("Finished:" + SharedPreferencesUtil.getBoolean(AgreementService.this, AGREEMENT_SERVICE + TokenHolder.getInstance().getToken(), false));
                jobFinished(jobParameters, true);
            }
        });
        long lastTick = SharedPreferencesUtil.getLong(MZApplication.getContext(), AGREEMENT_SERVICE_TICK + TokenHolder.getInstance().getToken(), -1);
        // Too early when a tick exists and no more than 86,400,000 ms have passed. A tick at 1,000
        // with now at 86,401,000 still counts as too early, and one millisecond later the check
        // runs. A value of -1 means no tick was stored.
        if (lastTick >= 0 && System.currentTimeMillis() - lastTick <= 1000 * 60 * 60 * 24) {
            Logger.log_aggrement("too early");
            jobFinished(jobParameters, true);
        } else {
            viewModel.onSchedule();
            Logger.log_aggrement("not too early");
            SharedPreferencesUtil.putLong(MZApplication.getContext(), AGREEMENT_SERVICE_TICK + TokenHolder.getInstance().getToken(), System.currentTimeMillis());
        }
        // True tells the system that work may still be running; the job stays open until
        // jobFinished is called.
        return true;
    }

    @Override
    public ComponentName startService(Intent service) {
        Logger.log_aggrement("service started");
        return super.startService(service);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
