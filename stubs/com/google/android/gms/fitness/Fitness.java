// Stand-in for com.google.android.gms.fitness.Fitness (Google Fit, play-services-fitness), an
// outside service that can't be had here: hands out clients of the signed-in account's Fit data,
// kept for the app's run (FitnessStore).
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Fitness {
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(FitnessStore.of(context));
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(FitnessStore.of(context));
    }
}
