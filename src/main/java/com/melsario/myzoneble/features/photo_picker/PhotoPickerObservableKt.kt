/*
 * Gives a shorter name to the subject type that carries photo-pick results.
 */
package com.melsario.myzoneble.features.photo_picker

import io.reactivex.subjects.BehaviorSubject

typealias PhotoPickerObservable = BehaviorSubject<PhotoPickerResult>
