/*
 * Bridges the app's workouts and body metrics to Google Fit by turning them into Fit data sets and
 * sessions, handing them to the injected store, and wrapping each callback-based Task chain in an
 * RxJava Completable or Single. Each public method creates an emitter and passes it to a private
 * overload of the same name, which signals the outcome when its Task chain finishes. The lazily
 * built data sources are shared by writes and reads, so data written here can be picked out again
 * by package name and stream name. writeWorkout inserts heart points, then heart rate, then
 * calories, and then the session, while readWorkout finds the session first and then reads data
 * over its time span.
 */
package com.melsario.myzoneble.features.google_fit.manager

import android.util.Log

import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Device
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.google_fit.data.GoogleFitWorkout

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class GoogleFitManager(
    private val fitStore: IGoogleFitStore
) : IGoogleFitManager {
    companion object {
        val tag = "google-fit"

        /**
         * Read and write scopes list the same ten data types, and fitnessOptions merges both
         * lists.
         */
        val readTypes = listOf(
            DataType.TYPE_HEART_RATE_BPM,
            DataType.TYPE_CALORIES_EXPENDED,
            DataType.TYPE_HEART_POINTS,
            DataType.AGGREGATE_CALORIES_EXPENDED,
            DataType.TYPE_ACTIVITY_SEGMENT,
            DataType.AGGREGATE_HEART_RATE_SUMMARY,
            DataType.TYPE_WORKOUT_EXERCISE,
            DataType.TYPE_BASAL_METABOLIC_RATE,
            DataType.TYPE_BODY_FAT_PERCENTAGE,
            DataType.TYPE_WEIGHT
        )

        val writeTypes = listOf(
            DataType.TYPE_HEART_RATE_BPM,
            DataType.TYPE_CALORIES_EXPENDED,
            DataType.TYPE_HEART_POINTS,
            DataType.AGGREGATE_CALORIES_EXPENDED,
            DataType.TYPE_ACTIVITY_SEGMENT,
            DataType.AGGREGATE_HEART_RATE_SUMMARY,
            DataType.TYPE_WORKOUT_EXERCISE,
            DataType.TYPE_BASAL_METABOLIC_RATE,
            DataType.TYPE_BODY_FAT_PERCENTAGE,
            DataType.TYPE_WEIGHT
        )

        /**
         * Rebuilt on every access: each read type is added with read access and each write type
         * with write access, so every listed type ends up with both.
         */
        val fitnessOptions: FitnessOptions
            get() {
                val builder = FitnessOptions.builder()
                readTypes.forEach { builder.addDataType(it, FitnessOptions.ACCESS_READ) }
                writeTypes.forEach { builder.addDataType(it, FitnessOptions.ACCESS_WRITE) }
                return builder.build()
            }

        /**
         * Every written session gets this name; basicStreamName is the default stream for all data
         * sources and is also matched when heart-rate data is read back.
         */
        val defaultSessionName = "Workout"
        val basicStreamName = "basic_workout"
    }

    /**
     * Looked up on each access rather than stored, so it always reflects what MZApplication
     * returns at that moment.
     */
    private val appContext
        get() = MZApplication.getContext().applicationContext

    /**
     * Each source is built on first use with createDataSource, so the application context must be
     * ready by then; there is one source per data type, all on the local device and the basic
     * stream.
     */
    private val caloriesDataSource by lazy { createDataSource(DataType.TYPE_CALORIES_EXPENDED) }
    private val heartPointsDataSource by lazy { createDataSource(DataType.TYPE_HEART_POINTS) }
    private val heartRateDataSource by lazy { createDataSource(DataType.TYPE_HEART_RATE_BPM) }
    private val weightDataSource by lazy { createDataSource(DataType.TYPE_WEIGHT) }
    private val bmrDataSource by lazy { createDataSource(DataType.TYPE_BASAL_METABOLIC_RATE) }
    private val bodyFatPcDataSource by lazy { createDataSource(DataType.TYPE_BODY_FAT_PERCENTAGE) }

    override fun isEnabled(): Boolean {
        return fitStore.isEnabled
    }

    /**
     * Nothing runs until subscription, and each subscriber triggers a new write.
     */
    override fun writeBodyMetric(value: Double, type: BiometricUnitTypes): Completable {
        return Completable.create { writeBodyMetric(value, type, it) }
    }

    private fun writeBodyMetric(
        value: Double,
        type: BiometricUnitTypes,
        completable: CompletableEmitter
    ) {
        // Only BMR, weight and body-fat percentage map to a source and field; any other type fails
        // at once with UNSUPPORTED_TYPE_ERROR, and nothing is sent to Fit.
        val dataSourceAndField = getDataSourceAndFieldForBodyMetric(type)
        if (dataSourceAndField == null) {
            completable.onError(
                WriteBodyMetricError(
                    "Unsupported biometric type: $type",
                    WriteBodyMetricError.ErrorType.UNSUPPORTED_TYPE_ERROR
                )
            )
            return
        }

        // A single instant point stamped with the current time; the Double is narrowed to Float
        // and written into the field paired with the source.
        val now = Date().time
        val dataSet = DataSet.create(dataSourceAndField.first)
        val dataPoint = dataSet.createDataPoint()
            .setTimestamp(now, TimeUnit.MILLISECONDS)
        dataPoint.getValue(dataSourceAndField.second).setFloat(value.toFloat())
        dataSet.add(dataPoint)

        // The completion callback signals either onComplete or WRITE_ERROR; the task's exception
        // survives only as text in the message.
        fitStore.insertData(dataSet).continueWith { task ->
            if (!task.isSuccessful) {
                completable.onError(
                    WriteBodyMetricError(
                        "Failed to write workout with exception: ${task.exception}",
                        WriteBodyMetricError.ErrorType.WRITE_ERROR
                    )
                )
            } else {
                completable.onComplete()
            }
        }
    }

    override fun readBodyMetric(type: BiometricUnitTypes): Single<ReadBiometricResult> {
        return Single.create { readBodyMetric(type, it) }
    }

    private fun readBodyMetric(
        type: BiometricUnitTypes,
        single: SingleEmitter<ReadBiometricResult>
    ) {
        val dataSourceAndField = getDataSourceAndFieldForBodyMetric(type)
        if (dataSourceAndField == null) {
            single.onError(
                ReadBodyMetricError(
                    "Body metric unit type not supported: $type",
                    ReadBodyMetricError.ErrorType.UNSUPPORTED_TYPE_ERROR
                )
            )
            return
        }

        // Searches back OLDEST_VALUE_OFFSET from now and asks for at most one data point.
        val now = Date().time
        val readRequest = DataReadRequest.Builder()
            .read(dataSourceAndField.first)
            .setTimeRange(now - OLDEST_VALUE_OFFSET, now, TimeUnit.MILLISECONDS)
            .setLimit(1)
            .build()

        fitStore.readData(readRequest)
            .continueWith { task ->
                if (!task.isSuccessful) {
                    single.onError(
                        ReadBodyMetricError(
                            "Error reading with exception: ${task.exception}",
                            ReadBodyMetricError.ErrorType.READ_ERROR
                        )
                    )
                    return@continueWith
                } else {
                    // Only the first point of the first data set counts; an empty response yields
                    // BiometricNotFound rather than an error.
                    val biometricDataPoint =
                        task.result?.dataSets?.firstOrNull()?.dataPoints?.firstOrNull()
                    if (biometricDataPoint == null) {
                        single.onSuccess(ReadBiometricResult.BiometricNotFound())
                    } else {
                        // The float in the mapped field is widened to Double and returned as is,
                        // whichever of the three metrics was asked for.
                        val valueInKgs = biometricDataPoint
                            .getValue(dataSourceAndField.second)
                            .asFloat()
                            .toDouble()

                        val timeInMillis = biometricDataPoint.getTimestamp(TimeUnit.MILLISECONDS)
                        val date = Date(timeInMillis)

                        single.onSuccess(ReadBiometricResult.BiometricFound(valueInKgs))
                    }
                }
            }
    }


    override fun writeWorkout(workout: GoogleFitWorkout): Completable {
        return Completable.create { writeWorkout(workout, it) }
    }

    private fun writeWorkout(workout: GoogleFitWorkout, completable: CompletableEmitter) {
        // A workout needs both dates; a start later than its end is rejected, while equal dates
        // pass.
        if (workout.endDate == null || workout.startDate == null) {
            completable.onError(WriteWorkoutError("Start or end null."))
            return
        }

        if (workout.startDate!!.time > workout.endDate!!.time) {
            completable.onError(Throwable("Start date is later than end date."))
            return
        }

        // The guid becomes the session identifier, which readWorkout later matches with
        // setSessionId.
        val session = Session.Builder()
            .setName(defaultSessionName)
            .setIdentifier(workout.guid)
            .setActivity(FitnessActivities.OTHER)
            .setStartTime(workout.startDate!!.time, TimeUnit.MILLISECONDS)
            .setEndTime(workout.endDate!!.time, TimeUnit.MILLISECONDS)
            .build()

        val builder = SessionInsertRequest.Builder().setSession(session)

        // Each builder returns null when a field it needs is missing, and any null fails the write
        // before anything reaches Fit.
        val heartRateData = createHeartRateDataSets(workout)
        val calorieData = createCaloriesDataSet(workout)
        val heartPointData = createHeartPointsDataSet(workout)

        Log.i(tag, "Heart rate data set has ${heartRateData?.dataPoints?.size} items in it.")

        if (heartRateData == null || calorieData == null || heartPointData == null) {
            Log.e(tag, "Heart rate data, calorie data, or heart point data was null. Skipping write.")
            completable.onError(WriteWorkoutError("Heart rate or calorie data null."))
            return
        }

        // The same three data sets go into the session request and are also inserted on their own
        // below.
        builder.addDataSet(heartRateData)
        builder.addDataSet(heartPointData)
        builder.addDataSet(calorieData)
        val request = builder.build()

        // The inserts run one after another: heart points, heart rate, calories, then the session.
        // continueWithTask runs the next step whether or not the previous one failed, so a failed
        // data insert is only logged, and only the session insert decides between onComplete and
        // onError.
        fitStore.insertData(heartPointData).continueWithTask { task ->
            if (!task.isSuccessful) {
                Log.e(tag, "Failed to insert heart points data.")
            } else {
                Log.i(tag, "Inserted heart points data.")
            }

            return@continueWithTask fitStore.insertData(heartRateData)
        }.continueWithTask { task ->
            if (!task.isSuccessful) {
                Log.e(tag, "FAiled to insert heart rate data with exception: ${task.exception}")
            } else {
                Log.i(tag, "Successfully inserted heart rate data!")
            }

            return@continueWithTask fitStore.insertData(calorieData)
        }.continueWithTask { task ->
            if (!task.isSuccessful) {
                Log.e(tag, "FAiled to insert calorie rate data with exception: ${task.exception}")
            } else {
                Log.i(tag, "Successfully inserted calorie data!!")
            }

            return@continueWithTask fitStore.insertSession(request)
        }.continueWith { task ->
            if (task.isSuccessful) {
                Log.i(tag, "Successfully inserted workout.")
                completable.onComplete()
            } else {
                completable.onError(
                    WriteWorkoutError("Error inserting workout.")
                )
            }
        }
    }

    override fun readWorkout(query: GoogleFitWorkout): Single<ReadWorkoutResult> {
        return Single.create { readWorkout(query, it) }
    }

    private fun readWorkout(
        query: GoogleFitWorkout,
        single: SingleEmitter<ReadWorkoutResult>
    ) {
        // The guid is the lookup key and the dates bound the search, so if either is missing the
        // read fails before any request is made.
        if (query.guid == null) {
            single.onError(ReadWorkoutError("Query workout guid was null."))
            return
        }

        if (query.startDate == null || query.endDate == null) {
            single.onError(ReadWorkoutError("Start or end null."))
            return
        }

        // The window is widened by one millisecond on each side: a start of 1000 and an end of
        // 5000 search from 999 to 5001.
        val request = SessionReadRequest.Builder()
            .setSessionId(query.guid)
            .setTimeInterval(query.startDate!!.time - 1, query.endDate!!.time + 1, TimeUnit.MILLISECONDS)
            .build()

        // Set in the first continuation and read in the second, because the data read needs the
        // matched session's time range and the final result needs the session itself.
        var session: Session? = null
        fitStore.readSession(request)
            .continueWithTask { task ->
                val result = task.result
                // After an outcome is emitted here, throwing the marker fails this task, so no
                // further read is made; the failure listener recognises the marker and does not
                // emit a second time.
                if (!task.isSuccessful || result == null) {
                    single.onError(ReadWorkoutError("Fetch request for existing workout unsuccessful."))
                    throw ExitTaskEarlyNotAnError()
                }

                if (result.sessions.isEmpty()) {
                    single.onSuccess(ReadWorkoutResult.WorkoutNotFound())
                    throw ExitTaskEarlyNotAnError()
                }

                // Only the first returned session is used, and the three workout sources are read
                // over exactly its start and end times.
                session = result.sessions[0]

                val readRequest = DataReadRequest.Builder()
                    .read(heartRateDataSource)
                    .read(caloriesDataSource)
                    .read(heartPointsDataSource)
                    .setTimeRange(
                        session!!.getStartTime(TimeUnit.MILLISECONDS),
                        session!!.getEndTime(TimeUnit.MILLISECONDS),
                        TimeUnit.MILLISECONDS
                    )
                    .build()

                return@continueWithTask fitStore.readData(readRequest)
            }.continueWith { task ->
                val result = task.result
                // Copied into a local val so that the null check below can smart-cast the captured
                // var.
                val thisSession = session
                if (!task.isSuccessful || result == null) {
                    single.onError(ReadWorkoutError("Failed to fetch history."))
                    return@continueWith
                }

                if (thisSession == null) {
                    single.onError(ReadWorkoutError("Null session on get data sets."))
                    return@continueWith
                }

                val dataSets = result.dataSets
                Log.i(tag, "Got data sets: ${dataSets.count()}")

                val workout = sessionToWorkout(thisSession, dataSets)
                single.onSuccess(ReadWorkoutResult.WorkoutFound(workout))
            }.addOnFailureListener { error ->
                if (error is ExitTaskEarlyNotAnError) {
                    Log.i(tag, "Exited task chain early due to either error or no value found. Error already emitted.")
                } else {
                    // Any other failure, such as an exception thrown inside a continuation, is
                    // passed on to the subscriber.
                    single.onError(error)
                }
            }
    }

    /**
     * Builds one data point spanning the whole workout that holds calories burned as a float;
     * returns null if either date or the calories are missing.
     */
    private fun createCaloriesDataSet(workout: GoogleFitWorkout): DataSet? {
        if (workout.startDate == null || workout.endDate == null) {
            Log.e(tag, "Failed to create calories data set, the start or end date was null.")
            return null
        }

        if (workout.caloriesBurned == null) {
            Log.e(tag, "Failed to create calories data set, calories burned was null.")
            return null
        }

        val dataSet = DataSet.create(caloriesDataSource)
        val dataPoint = dataSet.createDataPoint()
            .setTimeInterval(workout.startDate!!.time, workout.endDate!!.time, TimeUnit.MILLISECONDS)
        dataPoint.getValue(Field.FIELD_CALORIES).setFloat(workout.caloriesBurned!!.toInt().toFloat())
        dataSet.add(dataPoint)

        return dataSet
    }

    /**
     * Turns the heart-rate samples into instant points one minute apart, starting at the start
     * date; the end date is checked but plays no part in the spacing.
     */
    private fun createHeartRateDataSets(workout: GoogleFitWorkout): DataSet? {
        if (workout.startDate == null || workout.endDate == null) {
            Log.e(tag, "Failed to create hr data set, the start or end date was null.")
            return null
        }

        if (workout.heartRateSamples == null) {
            Log.e(tag, "Failed to create hr data set, the workout had no associated hr samples.")
            return null
        }

        val dataSet = DataSet.create(heartRateDataSource)

        // Samples are placed one minute apart, starting at the workout's start date.
        val cal = Calendar.getInstance()
        cal.time = workout.startDate!!
        // Every sample except the last is written: samples 120, 130 and 140 from 10:00 give 120 at
        // 10:00 and 130 at 10:01.
        for (hrSample in workout.heartRateSamples!!.dropLast(1)) {
            val dataPoint = dataSet.createDataPoint()
                .setTimestamp(cal.timeInMillis, TimeUnit.MILLISECONDS)
            dataPoint.getValue(Field.FIELD_BPM).setFloat(hrSample.toInt().toFloat())
            dataSet.add(dataPoint)

            // Move to next minute for the next sample.
            cal.add(Calendar.MINUTE, 1)
        }

        return dataSet
    }

    /**
     * A single interval point over the workout that carries heartPoints, which GoogleFitWorkout
     * derives from meps; returns null if meps or either date was missing.
     */
    private fun createHeartPointsDataSet(workout: GoogleFitWorkout): DataSet? {
        if (workout.startDate == null || workout.endDate == null || workout.heartPoints == null) {
            Log.e(tag, "error creating aggregate hr data, field missing")
            return null
        }

        val dataSet = DataSet.create(heartPointsDataSource)
        dataSet.createDataPoint()
            .setTimeInterval(
                workout.startDate!!.time,
                workout.endDate!!.time,
                TimeUnit.MILLISECONDS
            )
            .setFloatValues(workout.heartPoints!!.toFloat())
            .apply { dataSet.add(this) }
        return dataSet
    }

    /**
     * A raw source tied to this app's package and the local device; every caller in this class
     * uses the default stream name.
     */
    private fun createDataSource(
        dataType: DataType,
        streamName: String = basicStreamName
    ): DataSource {
        return DataSource.Builder()
            .setAppPackageName(appContext)
            .setDataType(dataType)
            .setStreamName(streamName)
            .setDevice(Device.getLocalDevice(appContext))
            .setType(DataSource.TYPE_RAW)
            .build()
    }

    /**
     * The same source and field pairing serves both writes and reads, so both sides agree on which
     * field holds each metric.
     */
    private fun getDataSourceAndFieldForBodyMetric(type: BiometricUnitTypes): Pair<DataSource, Field>? {
        return when (type) {
            BiometricUnitTypes.BMR -> Pair(bmrDataSource, Field.FIELD_CALORIES)
            BiometricUnitTypes.WEIGHT -> Pair(weightDataSource, Field.FIELD_WEIGHT)
            BiometricUnitTypes.BODY_FAT_PERCENTAGE -> Pair(
                bodyFatPcDataSource,
                Field.FIELD_PERCENTAGE
            )
            else -> null
        }
    }

    /**
     * Rebuilds a workout from a session and the data read over its span, keeping only the data
     * sets whose source package equals this app's package; heart-rate data must also be on
     * basicStreamName.
     */
    private fun sessionToWorkout(session: Session, dataSets: List<DataSet>): GoogleFitWorkout {
        Log.i(tag, "converting session to workout, session matches: $session")

        val dataSetsForOurApp = dataSets.filter { it.dataSource.appPackageName == appContext.packageName }
        val heartPointsData = dataSetsForOurApp.firstOrNull {
            it.dataSource.dataType == DataType.TYPE_HEART_POINTS
        }
        val caloriesData = dataSetsForOurApp.firstOrNull {
            it.dataSource.dataType == DataType.TYPE_CALORIES_EXPENDED
        }
        val heartRateData = dataSetsForOurApp.firstOrNull {
            it.dataSource.dataType == DataType.TYPE_HEART_RATE_BPM
                    && it.dataSource.streamName == basicStreamName
        }

        // Only the first point's intensity field counts, and a missing data set or point leaves
        // this value null.
        val heartPoints = heartPointsData
            ?.dataPoints
            ?.getOrNull(0)
            ?.getValue(Field.FIELD_INTENSITY)
            ?.asFloat()
            ?.toDouble()

        // Each point's BPM float is rounded to an Int, so 71.6 becomes 72; with no matching data
        // set, orEmpty below yields an empty list.
        val heartRateSamples = heartRateData
            ?.dataPoints
            ?.mapNotNull { it.getValue(Field.FIELD_BPM)?.asFloat()?.roundToInt() }

        val start = Date(session.getStartTime(TimeUnit.MILLISECONDS))
        val end = Date(session.getEndTime(TimeUnit.MILLISECONDS))
        // The heart points read back are multiplied by 0.462, rounded, and passed in the meps
        // position, where the constructor multiplies by HEART_POINTS_PER_MEP again: 10.0 becomes
        // 5, and then heartPoints becomes 2.31.
        val heartPointsAsCalories = heartPoints?.times(0.462)?.roundToInt()
        val calories = caloriesData
            ?.dataPoints
            ?.getOrNull(0)
            ?.getValue(Field.FIELD_CALORIES)
            ?.asFloat()
            ?.roundToInt()
        val guid = session.identifier

        // writeWorkout stores no max heart rate, so the rebuilt workout carries null for it.
        return GoogleFitWorkout(heartRateSamples.orEmpty(), start, end, heartPointsAsCalories, calories, guid, null)
    }
}

/**
 * 365 days in milliseconds: 60*60*24*365*1000 = 31,536,000,000; readBodyMetric searches back this
 * far.
 */
const val OLDEST_VALUE_OFFSET = 60 * 60 * 24 * 365 * 1000L
