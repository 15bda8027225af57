/*
 * Declares a component in the ProfileImageCache scope that depends on AppComponent and uses
 * ProfileImageCacheModule. It injects FragmentController and FragmentSettingsMyProfile and also
 * exposes the profile image cache view model directly.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Fragments.FragmentMyStats.FragmentController;
import com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile.FragmentSettingsMyProfile;
import com.melsario.myzoneble.dagger.scopes.ProfileImageCache;
import com.melsario.myzoneble.features.profile_image_cache.ProfileImageCacheModule;
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;

import dagger.Component;

@ProfileImageCache
@Component(
        dependencies = {AppComponent.class},
        modules = {ProfileImageCacheModule.class}
)
public interface ProfileImageCacheComponent {
    void inject(FragmentController fragmentController);
    // Lets callers obtain the view model without an injection target.
    IProfileImageCacheViewModel useViewModel();
    void inject(FragmentSettingsMyProfile fragmentSettingsMyProfile);
}
