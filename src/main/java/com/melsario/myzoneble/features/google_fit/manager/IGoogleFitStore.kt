/*
 * A thin contract over the Google Fit history and sessions calls, each returning a Play services
 * Task. GoogleFitManager reaches Fit only through this interface and chains the returned Tasks,
 * while isEnabled tells whether syncing is currently possible.
 */
package com.melsario.myzoneble.features.google_fit.manager

import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse
import com.google.android.gms.tasks.Task

interface IGoogleFitStore {
    val isEnabled: Boolean

    fun insertData(data: DataSet): Task<Void>
    fun readData(request: DataReadRequest): Task<DataReadResponse>
    fun insertSession(insertRequest: SessionInsertRequest): Task<Void>
    fun readSession(readRequest: SessionReadRequest): Task<SessionReadResponse>
}
