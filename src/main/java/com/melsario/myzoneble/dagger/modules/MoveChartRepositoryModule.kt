/*
 * Builds the move chart data stack for Dagger. A Retrofit service and a Room DAO feed the plain
 * repository, and the Rx repository wraps that repository. Every binding is @Singleton, so all
 * consumers in the component share one instance of each. Retrofit and AppDatabase are not bound
 * here and must come from another module in the same graph.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Room2.AppDatabase
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepositoryRx
import com.melsario.myzoneble.features.repositories.move_chart_repository.MoveChartRepository
import com.melsario.myzoneble.features.repositories.move_chart_repository.MoveChartRepositoryRx
import com.melsario.myzoneble.features.repositories.move_chart_repository.database.MoveChartDao
import com.melsario.myzoneble.features.repositories.move_chart_repository.network.MoveChartRetrofitService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class MoveChartRepositoryModule {

    /**
     * The Rx variant delegates to whatever the graph binds as IMoveChartRepository, which is the
     * singleton built by provideMoveChartRepository.
     */
    @Provides
    @Singleton
    fun provideMoveChartRepositoryRx(moveChartRepository: IMoveChartRepository): IMoveChartRepositoryRx {
        return MoveChartRepositoryRx(moveChartRepository)
    }

    @Provides
    @Singleton
    fun provideMoveChartRepository(moveChartRetrofitService: MoveChartRetrofitService, moveChartDao: MoveChartDao): IMoveChartRepository {
        return MoveChartRepository(moveChartRetrofitService, moveChartDao)
    }

    @Provides
    @Singleton
    fun provideMoveChatService(retrofit: Retrofit): MoveChartRetrofitService {
        return retrofit.create(MoveChartRetrofitService::class.java)
    }

    @Provides
    @Singleton
    fun provideMoveChartDao(db: AppDatabase): MoveChartDao = db.moveChartDao
}
