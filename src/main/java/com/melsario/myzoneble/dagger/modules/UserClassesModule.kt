/*
 * Provides one Singleton user classes cache built from the profile provider, the DAO of a
 * UserClassesDatabaseProvider opened on MZApplication's context, and a new DateTimeProvider.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache
import com.melsario.myzoneble.features.booking.userclasses.UserClassesCache
import com.melsario.myzoneble.features.booking.userclasses.UserClassesDatabaseProvider
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UserClassesModule {
    @Provides
    @Singleton
    fun provideUserClassesCache(
            profileProvider: IProfileProvider
    ): IUserClassesCache {

        // Only the DAO is passed on; the database provider object is created here and has no
        // binding of its own.
        return UserClassesCache(profileProvider, UserClassesDatabaseProvider(MZApplication.getContext()).userClassDao, DateTimeProvider())
    }
}
