/*
 * Dagger module that builds the past-scan image view model from four live data holders taken from
 * the graph and binds it as IMzScanPastImageViewModel. Because the provider is scoped to
 * MZScanScope, it runs at most once per scope component, and every consumer in that component
 * shares the one instance.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentImageTypeLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.implementations.MzScanPastImagesViewModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanPastImageViewModel

import dagger.Module
import dagger.Provides

@Module
class MzScanPrevScanModule {
   @MZScanScope
   @Provides
   fun provideImageViewModel(
      pastScanGsonLiveData: MzScanPastScanGsonLiveData,
      currentImageTypeLiveData: MzScanCurrentImageTypeLiveData,
      tokenLiveData: MZScanTokenLiveData,
      perspeLiveData: MutableLiveData<MZScanPerspectiveType>
   ): IMzScanPastImageViewModel {
      // The perspective holder is requested as a plain MutableLiveData<MZScanPerspectiveType> with
      // no qualifier, so the graph must hold exactly one unqualified binding of that type.
      return MzScanPastImagesViewModel(pastScanGsonLiveData, currentImageTypeLiveData, tokenLiveData, perspeLiveData)
   }
}
