/*
 * Supplies the injected members of InernetConnectionService from InternetConnectionVMModule alone.
 * With no component dependency, it is built without AppComponent, and each component instance
 * keeps its own InternetConnectionScope bindings.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.InernetConnectionService
import com.melsario.myzoneble.dagger.modules.internet_connection.InternetConnectionVMModule
import com.melsario.myzoneble.dagger.scopes.InternetConnectionScope

import dagger.Component

@InternetConnectionScope
@Component(
        modules = [InternetConnectionVMModule::class]
)
interface InternetConnectionComponent {

    fun inject(internetConnectionService: InernetConnectionService)

}
