/*
 * Emits one event per edit-filters request, delivered only to the subscribers present at the time.
 */
package com.melsario.myzoneble.features.mzchat.custom_filters.data

import io.reactivex.subjects.PublishSubject

typealias EditFiltersSelectedObservable = PublishSubject<Any>
