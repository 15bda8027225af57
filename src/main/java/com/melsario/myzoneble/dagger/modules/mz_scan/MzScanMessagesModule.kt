/*
 * Provides one MzScanToastLiveData per MZScanScope component, so every injection site in that
 * scope gets the same toast holder.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan

import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData

import dagger.Module
import dagger.Provides

@Module
class MzScanMessagesModule {
   @MZScanScope
   @Provides
   fun provideToastsLiveData(): MzScanToastLiveData {
      return MzScanToastLiveData()
   }
}
