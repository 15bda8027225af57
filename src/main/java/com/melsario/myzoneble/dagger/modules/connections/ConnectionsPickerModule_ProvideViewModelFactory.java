/*
 * Creates the connections picker view model from three RxJava subjects: a BehaviorSubject of
 * displayed SocialConnection lists, a BehaviorSubject of the current ConnectionSelectedValue, and
 * a PublishSubject of ProfilePictureSelected events. get() goes through provideInstance, which
 * pulls one subject from each provider, and then through proxyProvideViewModel, which calls
 * ConnectionsPickerModule.provideViewModel and rejects null. The module and the three providers
 * are fixed at construction and never reassigned.
 */
package com.melsario.myzoneble.dagger.modules.connections;

import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ConnectionSelectedValue;
import com.melsario.myzoneble.features.mzchat.connections_picker.data.ProfilePictureSelected;
import com.melsario.myzoneble.features.mzchat.connections_picker.view_models.IConnectionsPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class ConnectionsPickerModule_ProvideViewModelFactory implements Factory<IConnectionsPickerViewModel> {
  private final ConnectionsPickerModule module;

  /**
   * A BehaviorSubject replays its latest list to each new subscriber, so the view model can see
   * the current connections even if it subscribes after they were emitted.
   */
  private final Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider;

  private final Provider<BehaviorSubject<ConnectionSelectedValue>> selectedObservableProvider;

  /**
   * Unlike the two BehaviorSubjects, a PublishSubject only delivers events emitted after a
   * subscriber attaches, so a profile picture selection made before subscription is not seen.
   */
  private final Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider;

  public ConnectionsPickerModule_ProvideViewModelFactory(ConnectionsPickerModule module,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> selectedObservableProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider) {
    this.module = module;
    this.displayedConnectionsObservableProvider = displayedConnectionsObservableProvider;
    this.selectedObservableProvider = selectedObservableProvider;
    this.profilePictureSelectedObservableProvider = profilePictureSelectedObservableProvider;
  }

  @Override
  public IConnectionsPickerViewModel get() {
    return provideInstance(module, displayedConnectionsObservableProvider, selectedObservableProvider, profilePictureSelectedObservableProvider);
  }

  public static IConnectionsPickerViewModel provideInstance(ConnectionsPickerModule module,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> selectedObservableProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider) {
    // The three subjects are fetched in argument order on each call. If the providers return
    // shared subjects, the view model built here and any other holders of them observe the same
    // streams.
    return proxyProvideViewModel(module, displayedConnectionsObservableProvider.get(), selectedObservableProvider.get(), profilePictureSelectedObservableProvider.get());
  }

  public static ConnectionsPickerModule_ProvideViewModelFactory create(ConnectionsPickerModule module,
      Provider<BehaviorSubject<List<SocialConnection>>> displayedConnectionsObservableProvider,
      Provider<BehaviorSubject<ConnectionSelectedValue>> selectedObservableProvider,
      Provider<PublishSubject<ProfilePictureSelected>> profilePictureSelectedObservableProvider) {
    return new ConnectionsPickerModule_ProvideViewModelFactory(module, displayedConnectionsObservableProvider, selectedObservableProvider, profilePictureSelectedObservableProvider);
  }

  public static IConnectionsPickerViewModel proxyProvideViewModel(ConnectionsPickerModule instance,
      BehaviorSubject<List<SocialConnection>> displayedConnectionsObservable,
      BehaviorSubject<ConnectionSelectedValue> selectedObservable,
      PublishSubject<ProfilePictureSelected> profilePictureSelectedObservable) {
    // A null return from provideViewModel triggers a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideViewModel(displayedConnectionsObservable, selectedObservable, profilePictureSelectedObservable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
