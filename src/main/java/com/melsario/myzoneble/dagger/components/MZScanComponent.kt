/*
 * Wires the MZScan feature: a fragment, a 3D dialog builder, a history adapter and many custom
 * views all get their members from one MZScanScope graph built over AppComponent and twelve
 * feature modules. Bindings that those modules mark with MZScanScope are created once per
 * component instance. The fragment and its views hold the same scoped objects only when every view
 * is injected through that one instance; a view injected with a freshly built component gets its
 * own copies. Anything the modules do not provide must be exposed by AppComponent or have an
 * @Inject constructor.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanCurrentScanModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanErrorsModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanHistoryModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanMainModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanPerspectiveModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MZScanRetrofitModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanControllsModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanMearurementsModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanMessagesModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanPrevScanModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSharingModule
import com.melsario.myzoneble.dagger.modules.mz_scan.MzScanSurfaceModule
import com.melsario.myzoneble.dagger.scopes.MZScanScope
import com.melsario.myzoneble.features.mz_scan.ui.adapters.history_adapter.MZScanHistoryAdapter
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan2DButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScan3DButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanCurrentDataImageView
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanPastDataImageView
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MZScanSharedImage
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralControlsArea
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCentralMergeButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanComparisonBackButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanConfirmButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCurrentDataHolder
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanCurrentScanSpinner
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistoryArea
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanHistorySpinner
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingCurrentModelLabel
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanLoadingPastModelLabel
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanPastDataHolder
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanPostInFeedButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanShareArea
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanShareButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSideControlsArea
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanSurfacesHolder
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTab
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanTabPast
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanUnmergeButton
import com.melsario.myzoneble.features.mz_scan.ui.custom_views.MzScanWooshkaButton
import com.melsario.myzoneble.features.mz_scan.ui.dialog_buildres.MzScanDialogBuilder3d
import com.melsario.myzoneble.features.mz_scan.ui.fragments.FragmentMZScan

import dagger.Component

// Scope
@MZScanScope
// Container
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MZScanHistoryModule::class, MZScanErrorsModule::class,
        MZScanRetrofitModule::class, MZScanPerspectiveModule::class, MZScanMainModule::class, MZScanCurrentScanModule::class, MzScanPrevScanModule::class, MzScanSurfaceModule::class, MzScanControllsModule::class, MzScanMearurementsModule::class, MzScanMessagesModule::class, MzScanSharingModule::class]
)
// Interface
interface MZScanComponent {

    /**
     * Dagger picks the overload by the argument's declared type, so a subclass passed here gets
     * only the members declared on FragmentMZScan and its supertypes.
     */
    fun inject(fragmentMZScan: FragmentMZScan)
    fun inject(obj: MzScanDialogBuilder3d)

    /**
     * Each button type needs its own overload, because Dagger generates one members injector per
     * declared parameter type and never looks at the runtime class.
     */
    fun inject(action: MZScan3DButton)
    fun inject(action: MZScan2DButton)

    fun inject(obj: MZScanCurrentDataImageView)
    fun inject(obj: MZScanPastDataImageView)
    fun inject(obj: MZScanSharedImage)

    /**
     * The history adapter draws from the same graph as the views, so any MZScanScope object it
     * holds is the fragment's object only when both use one component instance.
     */
    fun inject(obj: MZScanHistoryAdapter)

    /**
     * From here on the overloads cover the MzScan control, holder, label, spinner, share, tab and
     * button views. A new view type needs a matching method in this list before it can call
     * inject.
     */
    fun inject(obj: MzScanCentralControlsArea)
    fun inject(obj: MzScanCentralMergeButton)
    fun inject(obj: MzScanComparisonBackButton)
    fun inject(obj: MzScanConfirmButton)
    fun inject(obj: MzScanCurrentDataHolder)
    fun inject(obj: MzScanCurrentScanSpinner)
    fun inject(obj: MzScanHistoryArea)
    fun inject(obj: MzScanHistorySpinner)
    fun inject(obj: MzScanLoadingCurrentModelLabel)
    fun inject(obj: MzScanLoadingPastModelLabel)
    fun inject(obj: MzScanPastDataHolder)
    fun inject(obj: MzScanPostInFeedButton)
    fun inject(obj: MzScanShareArea)
    fun inject(obj: MzScanShareButton)
    fun inject(obj: MzScanSideControlsArea)
    fun inject(obj: MzScanSurfacesHolder)
    fun inject(obj: MzScanTab)
    fun inject(obj: MzScanTabPast)
    fun inject(obj: MzScanUnmergeButton)
    /**
     * Deleting any overload here turns the matching view's inject call into a compile error rather
     * than a silent skip.
     */
    fun inject(obj: MzScanWooshkaButton)
}
