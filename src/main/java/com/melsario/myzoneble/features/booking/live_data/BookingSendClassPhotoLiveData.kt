/*
 * Observable holder for photo-send events, each carrying one booking entry.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class BookingSendClassPhotoLiveData: MutableLiveData<BookingSendClassPhoto>()
