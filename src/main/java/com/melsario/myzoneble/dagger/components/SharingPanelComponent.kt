/*
 * Injects the custom sharing panel fragment, its recycler adapter and the select-share fragment
 * from a SharingPanelScope graph with no modules. Every dependency is exposed by AppComponent or
 * built by an @Inject constructor.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.scopes.SharingPanelScope
import com.melsario.myzoneble.features.sharing_panel.view.FragmentCustomSharingPanel
import com.melsario.myzoneble.features.sharing_panel.view.SharingPanelRecyclerAdapter
import com.melsario.myzoneble.features.sharing_panel.view.select_share.FragmentSelectShare

import dagger.Component

@SharingPanelScope
@Component(
    dependencies = [AppComponent::class], modules = []
)
interface SharingPanelComponent {

    fun inject(fragmentCustomSharingPanel: FragmentCustomSharingPanel)

    fun inject(sharingPanelRecyclerAdapter: SharingPanelRecyclerAdapter)

    fun inject(fragmentSelectShare: FragmentSelectShare)
}
