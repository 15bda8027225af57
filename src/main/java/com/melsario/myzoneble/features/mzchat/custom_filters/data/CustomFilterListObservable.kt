/*
 * Holds the current filter list and replays the latest list to new subscribers.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.data

import io.reactivex.subjects.BehaviorSubject

typealias CustomFilterListObservable = BehaviorSubject<MutableList<CustomFilter>>
