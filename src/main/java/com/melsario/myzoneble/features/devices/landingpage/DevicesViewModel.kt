/*
 * Backs the devices landing page, answering the user's role question by asking the home provider.
 */
package com.melsario.myzoneble.features.devices.landingpage

import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

class DevicesViewModel(
    private val profileProvider: IProfileProvider,
    private val homeProvider: IHomeProvider
) : IDevicesViewModel {

    override fun isValidDevice(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getMyzoneDeviceName(): Int {
        TODO("Not yet implemented")
    }

    override fun isOwnerOrCoach(): Boolean
    {
        // True for either an owner or a coach; the landing page uses this to decide whether the
        // console remote row shows.
        return homeProvider.isOwner() || homeProvider.isCoach()
    }


}
