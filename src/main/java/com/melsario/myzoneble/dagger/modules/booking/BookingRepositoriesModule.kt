/*
 * Builds the booking repositories for BookingScope, each exposed through its interface. Each is
 * assembled from loader, saver, fetcher and operator interfaces that Dagger resolves from the
 * graph, which includes the two listed modules. Several repositories ask for the same collaborator
 * types, such as the my-bookings local saver and network fetcher, and so receive whatever the
 * graph binds for them. The coach list repository is the exception, because it opens its Room
 * database and DAO itself rather than taking them from the graph.
 */
package com.melsario.myzoneble.dagger.modules.booking

import android.content.Context
import androidx.room.Room
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassCancelOperator
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassDetailsNetworkFetcher
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingClassInfoNetworFetcher
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsNetworkFetcher
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.IMakeBookingNetworkConnector
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.features.booking.operators.interfaces.IWeekSchedulerNetworkDownloader
import com.melsario.myzoneble.features.booking.repository.implementations.BookingCancelButtonRepository
import com.melsario.myzoneble.features.booking.repository.implementations.BookingClassCoverRepository
import com.melsario.myzoneble.features.booking.repository.implementations.BookingCoachListRepository
import com.melsario.myzoneble.features.booking.repository.implementations.BookingPushNotificationReminderRepository
import com.melsario.myzoneble.features.booking.repository.implementations.BookingRebookRepository
import com.melsario.myzoneble.features.booking.repository.implementations.BookingRepository
import com.melsario.myzoneble.features.booking.repository.implementations.BookingTimetableRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCancelButtonRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingClassCoverRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingPushNotificationRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRebookRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingRepository
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingTimetableRepository
import com.melsario.myzoneble.features.booking.room.dao.BookingDatabase
import dagger.Module
import dagger.Provides

/**
 * Including these modules gives any component that installs this module their bindings as well, so
 * the operator interfaces requested below need no separate registration.
 */
@Module(includes = [
    BookingDbOperatorsModule::class,
    BookingNetworkOperatorsModule::class
])
class BookingRepositoriesModule {

    /**
     * BookingRepository combines current-week, next-week, my-bookings and site-configuration data
     * from both local loaders and savers and network downloaders. The constructor arguments are
     * positional, so keep this order; note that for the next week the saver comes before the
     * loader, whereas for the current week the loader comes first.
     */
    @BookingScope
    @Provides
    fun provideBookingRepository(
        bookingCurrentWeekLocalLoader: IBookingCurrentWeekLocalLoader,
        bookingCurrentWeekLocalSaver: IBookingCurrentWeekLocalSaver,
        myBookingsLocalLoader: IBookingMyBookingsLocalLoader,
        myBookingsLocalSaver: IBookingMyBookingsLocalSaver,
        bookingNextWeekLocalSaver: IBookingNextWeekLocalSaver,
        bookingNextWeekLocalLoader: IBookingNextWeekLocalLoader,
        siteConfiguationNetworkDownloader: ISiteConfiguationNetworkDownloader,
        weekSchedulerNetworkDownloader: IWeekSchedulerNetworkDownloader,
        bookingMyBookingsNetworkFetcher: IBookingMyBookingsNetworkFetcher,
        siteConfigurationLocalSaver: IBookingSiteConfigurationLocalSaver,
        siteConfigurationLocalLoader: IBookingSiteConfigurationLocalLoader
    ): IBookingRepository {
        return BookingRepository(
            bookingCurrentWeekLocalLoader,
            bookingCurrentWeekLocalSaver,
            myBookingsLocalLoader,
            myBookingsLocalSaver,
            bookingNextWeekLocalSaver,
            bookingNextWeekLocalLoader,
            siteConfiguationNetworkDownloader,
            weekSchedulerNetworkDownloader,
            bookingMyBookingsNetworkFetcher,
            siteConfigurationLocalSaver,
            siteConfigurationLocalLoader
        )
    }

    /**
     * The timetable repository shares the cancel operator type with the cancel-button repository
     * and the class-details fetcher type with the rebook repository.
     */
    @BookingScope
    @Provides
    fun provideTimetableRepository(
            classDetailsLoader: IBookingClassDetailsNetworkFetcher,
            cancelOperator: IBookingClassCancelOperator
    ): IBookingTimetableRepository {
        return BookingTimetableRepository(classDetailsLoader, cancelOperator)
    }

    /**
     * The class cover and cancel-button repositories both take the my-bookings saver and fetcher,
     * pairing them with the make-booking connector and the cancel operator respectively.
     */
    @BookingScope
    @Provides
    fun provideClassCoverRepository(
        myBookingDbSaver: IBookingMyBookingsLocalSaver,
        myBookingsNetworkFetcher: IBookingMyBookingsNetworkFetcher,
        makeBookingRetrofitConnector: IMakeBookingNetworkConnector
    ): IBookingClassCoverRepository {
        return BookingClassCoverRepository(myBookingDbSaver, myBookingsNetworkFetcher, makeBookingRetrofitConnector)
    }

    @BookingScope
    @Provides
    fun provideCancelButtonRepository(
        myBookingDbSaver: IBookingMyBookingsLocalSaver,
        myBookingsNetworkFetcher: IBookingMyBookingsNetworkFetcher,
        cancelOperator: IBookingClassCancelOperator
    ): IBookingCancelButtonRepository {
        return BookingCancelButtonRepository(myBookingDbSaver, myBookingsNetworkFetcher, cancelOperator)
    }

    @BookingScope
    @Provides
    fun provideCoachListRepository(
        classInfoNetworFetcher: IBookingClassInfoNetworFetcher
    ): IBookingCoachListRepository {
        // Opens a Room database named booking_database from the application context.
        // allowMainThreadQueries lets the DAO run queries on the UI thread without Room throwing.
        // fallbackToDestructiveMigration drops and recreates the tables when the schema version
        // changes and no migration is supplied, which loses the stored rows. Because the method is
        // scoped, the database is built once per BookingScope component, and a new component
        // builds a new instance.
        val dao = Room.databaseBuilder(
            MZApplication.getContext() as Context,
            BookingDatabase::class.java, "booking_database"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build().checkedInClassMemberDao()

        // TokenHolder is passed as its global singleton rather than being injected.
        return BookingCoachListRepository(classInfoNetworFetcher, dao, TokenHolder.getInstance())
    }

    @BookingScope
    @Provides
    fun provieRebookRepository(
        bookingClassDetailsNetworkFetcher: IBookingClassDetailsNetworkFetcher
    ): IBookingRebookRepository {
        return BookingRebookRepository(bookingClassDetailsNetworkFetcher)
    }

    @BookingScope
    @Provides
    fun provideBookingPushNotificationReminderRepository(): IBookingPushNotificationRepository {
        return BookingPushNotificationReminderRepository()
    }
}
