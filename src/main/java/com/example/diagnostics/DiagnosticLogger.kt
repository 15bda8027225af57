/*
 * Writes diagnostic messages into a local Room log in the background, once an Application has been
 * supplied through initialize. Each call to log starts its own thread. That thread inserts one row
 * stamped with the current epoch milliseconds and then trims the table to its newest 500 entries.
 * The per-area helpers only fix the type text passed to log. Calls made before initialize are
 * dropped without any error.
 */
package com.example.diagnostics

import android.app.Application
import org.joda.time.DateTime

/**
 * Class which helps with logging and storing Diagnostics to a database.
 */
object DiagnosticLogger {

    private lateinit var application: Application

    /**
     * Built on the first log call, inside that call's background thread; lazy's default
     * synchronisation means one database instance serves every later call.
     */
    val diagnosticsDao: DiagnosticsDao by lazy {
        DiagnosticsDatabaseProvider(application).diagnosticsDao
    }

    fun initialize(application: Application) {
        this.application = application
    }

    fun log(type: String, message: String, level: Int = 4) {
        if(::application.isInitialized) {
            val thread = Thread {
                diagnosticsDao.insert(DiagnosticsEntity(level = level, timestamp = DateTime.now().millis, type = type, message = message))
                diagnosticsDao.delete()
            }
            thread.start()
        }
    }

    fun logBluetooth(message: String, level: Int = 4) {
        log("bluetooth", message, level)
    }

    fun logWear(message: String, level: Int = 4) {
        log("wear", message, level)
    }

    fun logProfile(message: String, level: Int = 4) {
        log("profile", message, level)
    }

    fun logMap(message: String, level: Int = 4) {
        log("map", message, level)
    }

    fun logSensor(message: String, level: Int = 4) {
        log("sensor", message, level)
    }

    fun logSync(message: String, level: Int = 4) {
        log("sync", message, level)
    }

    fun logHealth(message: String, level: Int = 4) {
        log("health", message, level)
    }

    fun logLoading(message: String, level: Int = 4) {
        log("loading", message, level)
    }

    fun logLiveBoard(message: String, level: Int = 4) {
        log("live board", message, level)
    }
}
