/*
 * LiveData for a DialogFragmentType or null; its postValue override only calls the parent with the
 * same value.
 */
package com.melsario.myzoneble.live_data.dialog_fragments_live_data

import androidx.lifecycle.MutableLiveData

class DialogFragmentsLiveData() : MutableLiveData<DialogFragmentType?>() {
    override fun postValue(value: DialogFragmentType?) {
        super.postValue(value)
    }
}
