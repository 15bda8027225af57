/*
 * A Dagger module that supplies singleton fitness-test dependencies: a FitnessRepository exposed
 * as IFitnessRepository, a Room database for VO2 max results, a LastWithinSafetyLimitLiveData and
 * the cardiovascular fitness view model. The view model provider receives the repository from
 * provideRepo and a CompletedZoneMatchLiveData, which this module does not provide. It adds the
 * TokenHolder instance itself.
 */
package com.melsario.myzoneble.features.fitness_test

import androidx.room.Room
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.fitness_test.live_data.LastWithinSafetyLimitLiveData
import com.melsario.myzoneble.features.fitness_test.repo.FitnessRepository
import com.melsario.myzoneble.features.fitness_test.repo.IFitnessRepository
import com.melsario.myzoneble.features.fitness_test.view_model.CardiovascularFitnessViewModel
import com.melsario.myzoneble.features.fitness_test.view_model.ICardiovascularFitnessViewModel
import com.melsario.myzoneble.features.fitness_test.vo2_max.database.VO2MaxTestResultDatabase
import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FitnesTestModule {

    @Provides
    @Singleton
    fun provideRepo(): IFitnessRepository {
        return FitnessRepository()
    }

    @Provides
    @Singleton
    fun provideVO2ResultDatabase(): VO2MaxTestResultDatabase =
        Room.databaseBuilder(MZApplication.getContext(), VO2MaxTestResultDatabase::class.java, VO2MaxTestResultDatabase.NAME).build()

    @Provides
    @Singleton
    fun provideLastWithinSafetyLimitLiveData(): LastWithinSafetyLimitLiveData {
        return LastWithinSafetyLimitLiveData()
    }

    @Provides
    @Singleton
    fun provideCardiovascularFitnessViewModel(
        completedZoneMatchLiveData: CompletedZoneMatchLiveData,
        fitnessRepository: IFitnessRepository,

        ): ICardiovascularFitnessViewModel {
        // The token holder comes from its global instance rather than from injection, so this
        // module cannot substitute it.
        val holder: ITokenHolder = TokenHolder.getInstance()
        return CardiovascularFitnessViewModel(
            completedZoneMatchLiveData,
            fitnessRepository,
            holder
        )
    }
}
