/*
 * LiveData for the zone-match tile animation, seeded with NONE so the first observed value is
 * never null.
 */
package com.melsario.myzoneble.features.zone_match.data

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.view_models.data.FragmentEffortAnimations

class ZoneMatchTileAnimationLiveData : MutableLiveData<FragmentEffortAnimations>() {

    init {
        this.value = FragmentEffortAnimations.NONE
    }
}
