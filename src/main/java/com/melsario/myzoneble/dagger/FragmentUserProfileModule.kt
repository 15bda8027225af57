/*
 * An empty Dagger module, so installing it adds no bindings.
 */
package com.melsario.myzoneble.dagger

import dagger.Module

@Module
class FragmentUserProfileModule {
}
