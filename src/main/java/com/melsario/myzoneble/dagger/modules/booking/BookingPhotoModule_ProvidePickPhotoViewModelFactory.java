/*
 * Builds the IBookingSendPhotoViewModel by collecting six inputs from providers and passing them
 * to BookingPhotoModule.providePickPhotoViewModel. The inputs are the displayed connections list
 * subject, the selected connection subject, the profile picture event subject, the search value
 * subject, the selected class photo or comment subject, and the coach list repository. get()
 * forwards the stored providers to provideInstance, which resolves each one and calls the static
 * proxy, where a null view model is rejected. Nothing is cached, so each get() builds a view model
 * from whatever objects the providers return at that moment.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassPhotoOrComment;
import com.melsario.myzoneble.features.booking.repository.interfaces.IBookingCoachListRepository;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingSendPhotoViewModel;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected;
import com.melsario.myzoneble.features.mzchat.connections_search_bar.data.ConnectionsSearchValue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class BookingPhotoModule_ProvidePickPhotoViewModelFactory
    implements Factory<IBookingSendPhotoViewModel> {
  /**
   * Module whose providePickPhotoViewModel turns the resolved inputs into the view model.
   */
  private final BookingPhotoModule module;

  /**
   * The view model exchanges values with other holders of these subjects only when the providers
   * give both sides the same subject instance.
   */
  private final Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider;

  private final Provider<BehaviorSubject<ConnectionSelectedValue>> connectionsSelectedObservableProvider;

  /**
   * A PublishSubject, unlike the BehaviorSubject neighbours, does not replay a value to
   * subscribers who join later.
   */
  private final Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider;

  private final Provider<BehaviorSubject<ConnectionsSearchValue>> connectionsSearchValueObservableProvider;

  /**
   * Provider for the subject holding the selected class photo or comment, passed to the module as
   * selectedClassPhotoOrCommentLiveData.
   */
  private final Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider;

  /**
   * Provider for the coach list repository, which is resolved last of the six.
   */
  private final Provider<IBookingCoachListRepository> coachListRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved or created until get() runs.
   */
  public BookingPhotoModule_ProvidePickPhotoViewModelFactory(
      BookingPhotoModule module,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> connectionsSelectedObservableProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider,
      Provider<BehaviorSubject<ConnectionsSearchValue>> connectionsSearchValueObservableProvider,
      Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider,
      Provider<IBookingCoachListRepository> coachListRepositoryProvider) {
    this.module = module;
    this.displayedConnectionsObservableProvider = displayedConnectionsObservableProvider;
    this.connectionsSelectedObservableProvider = connectionsSelectedObservableProvider;
    this.profilePictureSelectedObservableProvider = profilePictureSelectedObservableProvider;
    this.connectionsSearchValueObservableProvider = connectionsSearchValueObservableProvider;
    this.selectedClassPhotoOrCommentLiveDataProvider = selectedClassPhotoOrCommentLiveDataProvider;
    this.coachListRepositoryProvider = coachListRepositoryProvider;
  }

  @Override
  public IBookingSendPhotoViewModel get() {
    // Passes the providers, not their values, so resolution happens anew inside provideInstance on
    // every call.
    return provideInstance(
        module,
        displayedConnectionsObservableProvider,
        connectionsSelectedObservableProvider,
        profilePictureSelectedObservableProvider,
        connectionsSearchValueObservableProvider,
        selectedClassPhotoOrCommentLiveDataProvider,
        coachListRepositoryProvider);
  }

  public static IBookingSendPhotoViewModel provideInstance(
      BookingPhotoModule module,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> connectionsSelectedObservableProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider,
      Provider<BehaviorSubject<ConnectionsSearchValue>> connectionsSearchValueObservableProvider,
      Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider,
      Provider<IBookingCoachListRepository> coachListRepositoryProvider) {
    // Java evaluates arguments left to right, so the providers are asked in declaration order, all
    // before the module method runs. If one throws, the later providers are never asked and no
    // view model is made.
    return proxyProvidePickPhotoViewModel(
        module,
        displayedConnectionsObservableProvider.get(),
        connectionsSelectedObservableProvider.get(),
        profilePictureSelectedObservableProvider.get(),
        connectionsSearchValueObservableProvider.get(),
        selectedClassPhotoOrCommentLiveDataProvider.get(),
        coachListRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; a caller holding only the providers can get a factory
   * without resolving anything.
   */
  public static BookingPhotoModule_ProvidePickPhotoViewModelFactory create(
      BookingPhotoModule module,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> connectionsSelectedObservableProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider,
      Provider<BehaviorSubject<ConnectionsSearchValue>> connectionsSearchValueObservableProvider,
      Provider<BehaviorSubject<BookingSelectedClassPhotoOrComment>> selectedClassPhotoOrCommentLiveDataProvider,
      Provider<IBookingCoachListRepository> coachListRepositoryProvider) {
    return new BookingPhotoModule_ProvidePickPhotoViewModelFactory(
        module,
        displayedConnectionsObservableProvider,
        connectionsSelectedObservableProvider,
        profilePictureSelectedObservableProvider,
        connectionsSearchValueObservableProvider,
        selectedClassPhotoOrCommentLiveDataProvider,
        coachListRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so a caller that has the subjects and repository can build the
   * view model without any providers.
   */
  public static IBookingSendPhotoViewModel proxyProvidePickPhotoViewModel(
      BookingPhotoModule instance,
      BehaviorSubject<List<SocialConnection>> displayedConnectionsObservable,
      BehaviorSubject<ConnectionSelectedValue> connectionsSelectedObservable,
      PublishSubject<ProfilePictureSelected> profilePictureSelectedObservable,
      BehaviorSubject<ConnectionsSearchValue> connectionsSearchValueObservable,
      BehaviorSubject<BookingSelectedClassPhotoOrComment> selectedClassPhotoOrCommentLiveData,
      IBookingCoachListRepository coachListRepository) {
    // The arguments are passed positionally in the order providePickPhotoViewModel declares. A
    // null view model makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePickPhotoViewModel(
            displayedConnectionsObservable,
            connectionsSelectedObservable,
            profilePictureSelectedObservable,
            connectionsSearchValueObservable,
            selectedClassPhotoOrCommentLiveData,
            coachListRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
