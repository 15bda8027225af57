/*
 * Makes the actual Google Fit calls for the manager, each through the history or sessions client
 * of the last signed-in Google account. isEnabled reports whether Play services are available and
 * whether that account holds the permissions in the given fitness options. Every call looks up the
 * account again and returns the client's Task unchanged. Callers should check isEnabled first,
 * because with no signed-in account the !! operator throws before any Task exists.
 */
package com.melsario.myzoneble.features.google_fit.manager

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse
import com.google.android.gms.tasks.Task
import com.melsario.myzoneble.Globals.MZApplication
import java.lang.ref.WeakReference

class GoogleFitStore(private val fitnessOptions: FitnessOptions) : IGoogleFitStore {
    var activity: WeakReference<Activity>? = null
        private set

    private val appContext: Context
        get() = MZApplication.getContext()

    override val isEnabled: Boolean
        get() {
            // A device without Play services reports false before any account lookup is made.
            if (!arePlayServicesAvailable()) return false
            val googleAccount: GoogleSignInAccount? =
                GoogleSignIn.getLastSignedInAccount(appContext)
            return GoogleSignIn.hasPermissions(googleAccount, fitnessOptions)
        }

    /**
     * A new client is obtained on every call; nothing is cached between calls.
     */
    override fun insertData(data: DataSet): Task<Void> =
        GoogleSignIn.getLastSignedInAccount(appContext)!!
            .let { Fitness.getHistoryClient(appContext, it) }.insertData(data)

    override fun readData(request: DataReadRequest): Task<DataReadResponse> =
        GoogleSignIn.getLastSignedInAccount(appContext)!!
            .let { Fitness.getHistoryClient(appContext, it) }.readData(request)

    override fun insertSession(insertRequest: SessionInsertRequest): Task<Void> =
        GoogleSignIn.getLastSignedInAccount(appContext)!!
            .let { Fitness.getSessionsClient(appContext, it) }
            .insertSession(insertRequest)

    override fun readSession(readRequest: SessionReadRequest): Task<SessionReadResponse> =
        GoogleSignIn.getLastSignedInAccount(appContext)!!
            .let { Fitness.getSessionsClient(appContext, it) }.readSession(readRequest)

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other status, even one the user could
     * resolve, reads as unavailable.
     */
    private fun arePlayServicesAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS

    companion object {
        val tag = "google-fit"
    }
}
