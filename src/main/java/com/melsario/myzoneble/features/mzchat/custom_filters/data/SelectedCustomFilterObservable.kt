/*
 * Holds the currently selected filter and replays it to each new subscriber.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.data

import io.reactivex.subjects.BehaviorSubject

typealias SelectedCustomFilterObservable = BehaviorSubject<CustomFilter>
