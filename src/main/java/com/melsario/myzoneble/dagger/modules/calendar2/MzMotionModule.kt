/*
 * Provides the application-wide MZ Motion storage and transfer objects as @Singleton bindings: a
 * TransferUtility for S3, two motion list live data, and two repositories built on them. The query
 * repository receives the two calendar motion list live data, which are the same singleton
 * instances other classes inject. The settings repository gets its own download and upload
 * listeners plus an S3 client. Both repositories take the single TransferUtility instance.
 */
package com.melsario.myzoneble.dagger.modules.calendar2

import androidx.room.Room

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListForYearLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MotionListLiveData
import com.melsario.myzoneble.features.mz_motion.aws.DownloadTransferForQueryListener
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository
import com.melsario.myzoneble.features.mz_motion.db.MzMotionDatabase
import com.melsario.myzoneble.features.mz_motion.db.MzMotionQueryRepository
import com.melsario.myzoneble.features.mz_motion.files.FileProvider
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.SettingsMzMotionManageRepository
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.SyncDownloadTransferListener
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.SyncUploadTransferListener

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MzMotionModule {

    @Singleton
    @Provides
    fun provideMotionQueryRepository(
        transferUtility: TransferUtility,
        calendar2MotionListLiveData: Calendar2MotionListLiveData,
        calendar2MotionListForYearLiveData: Calendar2MotionListForYearLiveData
    ): IMzMotionQueryRepository {
        val context = MZApplication.getContext()
        // Each repository provider builds its own RoomDatabase object under the same "mz_motion"
        // name, so the two repositories hold separate instances over one database file. Keeping
        // the name identical in both calls is what lets them see the same data.
        return MzMotionQueryRepository(
            context,
            Room.databaseBuilder(
                MZApplication.getContext(),
                MzMotionDatabase::class.java, "mz_motion"
            ).build(),
            transferUtility,
            FileProvider(),
            DownloadTransferForQueryListener(),
            calendar2MotionListLiveData,
            calendar2MotionListForYearLiveData
        )
    }

    @Singleton
    @Provides
    fun provideSettingsMzMotionManageRepository(
        transferUtility: TransferUtility
    ): ISettingsMzMotionManageRepository {
        val context = MZApplication.getContext()
        // The AmazonS3Client created here is separate from the one inside the TransferUtility,
        // although both are built from the same AWSMobileClient instance.
        return SettingsMzMotionManageRepository(
            context,
            Room.databaseBuilder(
                MZApplication.getContext(),
                MzMotionDatabase::class.java, "mz_motion"
            ).build(),
            AmazonS3Client(AWSMobileClient.getInstance()),
            transferUtility,
            FileProvider(),
            SyncDownloadTransferListener(),
            SyncUploadTransferListener()
        )
    }

    @Singleton
    @Provides
    fun provideCalendar2MotionListForYearLiveData(): Calendar2MotionListForYearLiveData {
        return Calendar2MotionListForYearLiveData()
    }

    @Singleton
    @Provides
    fun provideCalendar2MotionListLiveData(): Calendar2MotionListLiveData {
        return Calendar2MotionListLiveData()
    }


    /**
     * Reads AWSMobileClient's configuration and credentials provider when first injected. That
     * single TransferUtility is then reused for the life of the application component.
     */
    @Singleton
    @Provides
    fun provideTransferUtility(): TransferUtility {
        return TransferUtility.builder()
            .context(MZApplication.getContext())
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .s3Client(AmazonS3Client(AWSMobileClient.getInstance()))
            .build()
    }

}
