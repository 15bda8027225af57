/*
 * Contract for sending heart rate samples together with class info, which streams LongRange
 * values, and for sending raw belt data, which completes when done.
 */
package com.melsario.myzoneble.belt_data_uploader

import io.reactivex.Completable
import io.reactivex.Observable

import kotlin.ranges.LongRange

interface BeltDataUploader {
    fun uploadSamples(
            samples: List<BeltDataUploaderSample>,
            classes: List<ClassInfo>
    ): Observable<LongRange>

    fun uploadRawData(rawData: List<BeltDataUploaderRawData>): Completable
}
