/*
 * Supplies an IClassInvitationRepository by resolving a booking Retrofit service, two booking DAOs
 * and a FriendsProvider, then passing them to RepositoryModule.provideClassInvitationRepository. A
 * call to get() goes to provideInstance, which resolves the four providers, and then to
 * proxyProvideClassInvitationRepository, which invokes the module and rejects a null result. The
 * constructor and create only store the module and providers, so no dependency is touched until
 * get() runs. The factory keeps no result, so every get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.room.dao.BookingFavouritesDao;
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideClassInvitationRepositoryFactory implements Factory<IClassInvitationRepository> {
    /**
     * Module whose provideClassInvitationRepository builds each result; it is stored once and
     * reused by every get().
     */
    private final RepositoryModule module;
    private final Provider<BookingRetrofitService> bookingRetrofitServiceProvider;
    private final Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider;
    private final Provider<BookingFavouritesDao> bookingFavouritesDaoProvider;
    private final Provider<FriendsProvider> friendsProvider;

    /**
     * Only stores references and checks none of them for null; a null provider surfaces as a
     * NullPointerException at the first get(), not here.
     */
    public RepositoryModule_ProvideClassInvitationRepositoryFactory(
            RepositoryModule module,
            Provider<BookingRetrofitService> bookingRetrofitServiceProvider,
            Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider,
            Provider<BookingFavouritesDao> bookingFavouritesDaoProvider,
            Provider<FriendsProvider> friendsProvider) {
        this.module = module;
        this.bookingRetrofitServiceProvider = bookingRetrofitServiceProvider;
        this.bookingSiteConfigurationDaoProvider = bookingSiteConfigurationDaoProvider;
        this.bookingFavouritesDaoProvider = bookingFavouritesDaoProvider;
        this.friendsProvider = friendsProvider;
    }

    @Override
    public IClassInvitationRepository get() {
        return provideInstance(module, bookingRetrofitServiceProvider, bookingSiteConfigurationDaoProvider, bookingFavouritesDaoProvider, friendsProvider);
    }

    /**
     * Static, so a caller holding the providers can build a repository without a factory object.
     * Java evaluates arguments left to right, so the Retrofit service, site configuration DAO,
     * favourites DAO and FriendsProvider are resolved in that order, one get() each per call.
     */
    public static IClassInvitationRepository provideInstance(RepositoryModule module, Provider<BookingRetrofitService> bookingRetrofitServiceProvider, Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider, Provider<BookingFavouritesDao> bookingFavouritesDaoProvider, Provider<FriendsProvider> friendsProvider) {
        return proxyProvideClassInvitationRepository(module, bookingRetrofitServiceProvider.get(), bookingSiteConfigurationDaoProvider.get(), bookingFavouritesDaoProvider.get(), friendsProvider.get());
    }

    public static RepositoryModule_ProvideClassInvitationRepositoryFactory create(
            RepositoryModule module,
            Provider<BookingRetrofitService> bookingRetrofitServiceProvider,
            Provider<BookingSiteConfigurationDao> bookingSiteConfigurationDaoProvider,
            Provider<BookingFavouritesDao> bookingFavouritesDaoProvider,
            Provider<FriendsProvider> friendsProvider) {
        return new RepositoryModule_ProvideClassInvitationRepositoryFactory(module, bookingRetrofitServiceProvider, bookingSiteConfigurationDaoProvider, bookingFavouritesDaoProvider, friendsProvider);
    }

    /**
     * Takes already resolved dependencies. If the module returns null, Dagger's
     * Preconditions.checkNotNull throws a NullPointerException with this message instead of
     * passing null on to the injection site.
     */
    public static IClassInvitationRepository proxyProvideClassInvitationRepository(RepositoryModule instance, BookingRetrofitService bookingRetrofitService, BookingSiteConfigurationDao bookingSiteConfigurationDao, BookingFavouritesDao bookingFavouritesDao, FriendsProvider friendsProvider) {
        return Preconditions.checkNotNull(instance.provideClassInvitationRepository(bookingRetrofitService, bookingSiteConfigurationDao, bookingFavouritesDao, friendsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
