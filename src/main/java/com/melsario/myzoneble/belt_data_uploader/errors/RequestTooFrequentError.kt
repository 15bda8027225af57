/*
 * Thrown when a move data upload is attempted too soon after the previous one.
 */
package com.melsario.myzoneble.belt_data_uploader.errors

class RequestTooFrequentError : Throwable("Attempted to upload move data too soon since the last attempt")
