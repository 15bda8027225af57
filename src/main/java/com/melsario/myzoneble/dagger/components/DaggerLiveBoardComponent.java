/*
 * Supplies live-board dialogs, views, a fragment and a service with objects that all come from a
 * parent AppComponent. It keeps no providers or caches of its own. Each inject method asks
 * appComponent for the needed members at the moment of the call and sets them on the target, and
 * the two accessor methods forward directly. Whether repeated calls see the same object therefore
 * depends entirely on AppComponent. Every value is null-checked on the way through, so a null from
 * the parent surfaces as NullPointerException at injection time, not when the component is built.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.CustomViews.StopWatch.ClockTypeDialog;
import com.melsario.myzoneble.CustomViews.StopWatch.ClockTypeDialog_MembersInjector;
import com.melsario.myzoneble.CustomViews.StopWatch.StopWatch;
import com.melsario.myzoneble.CustomViews.StopWatch.StopWatch_MembersInjector;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo;
import com.melsario.myzoneble.features.booking.dialogs.DialogBookingInfo_MembersInjector;
import com.melsario.myzoneble.features.live_board.FragmentJoinLiveboard;
import com.melsario.myzoneble.features.live_board.FragmentJoinLiveboard_MembersInjector;
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel;
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase;
import com.melsario.myzoneble.features.open.OpenService;
import com.melsario.myzoneble.features.open.OpenService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLiveBoardComponent implements LiveBoardComponent {
  /**
   * The only state, set once from the Builder during construction and read by every method below.
   */
  private AppComponent appComponent;

  private DaggerLiveBoardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Builder guarantees this is non-null, since build refuses to construct the component
    // without it.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ClockTypeDialog clockTypeDialog) {
    injectClockTypeDialog(clockTypeDialog);
  }

  @Override
  public void inject(StopWatch stopWatch) {
    injectStopWatch(stopWatch);
  }

  @Override
  public void inject(DialogBookingInfo dialogBookingInfo) {
    injectDialogBookingInfo(dialogBookingInfo);
  }

  @Override
  public void inject(FragmentJoinLiveboard fragment) {
    injectFragmentJoinLiveboard(fragment);
  }

  @Override
  public void inject(OpenService service) {
    injectOpenService(service);
  }

  @Override
  public IMZRemoteViewModel mzRemoteViewModel() {
    // checkNotNull throws NullPointerException with this message if the parent returns null,
    // instead of passing null on to callers.
    return Preconditions.checkNotNull(
        appComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LiveBoardDatabase liveBoardDatabase() {
    return Preconditions.checkNotNull(
        appComponent.liveBoardDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  private ClockTypeDialog injectClockTypeDialog(ClockTypeDialog instance) {
    // liveBoardManager is fetched anew on each injection; StopWatch and FragmentJoinLiveboard make
    // the same call, so they share an instance only if AppComponent returns one.
    ClockTypeDialog_MembersInjector.injectLiveBoardManager(instance, Preconditions.checkNotNull(
        appComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private StopWatch injectStopWatch(StopWatch instance) {
    StopWatch_MembersInjector.injectLiveBoardManager(instance, Preconditions.checkNotNull(
        appComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DialogBookingInfo injectDialogBookingInfo(DialogBookingInfo instance) {
    DialogBookingInfo_MembersInjector.injectMzRemoteViewModel(instance, Preconditions.checkNotNull(
        appComponent.mzRemoteViewModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentJoinLiveboard injectFragmentJoinLiveboard(FragmentJoinLiveboard instance) {
    // Three members are injected in this order; if any lookup returns null, the exception stops
    // the sequence and leaves the fragment only partly injected.
    FragmentJoinLiveboard_MembersInjector.injectLiveBoardManager(instance, Preconditions.checkNotNull(
        appComponent.liveBoardManager(), "Cannot return null from a non-@Nullable component method"));
    FragmentJoinLiveboard_MembersInjector.injectJoinLiveboardBarcodeProcessor(instance, Preconditions.checkNotNull(
        appComponent.joinLiveboardBarcodeProcessor(), "Cannot return null from a non-@Nullable component method"));
    FragmentJoinLiveboard_MembersInjector.injectLiveBoardDeepLinkActionProcessor(instance, Preconditions.checkNotNull(
        appComponent.liveBoardDeepLinkActionProcessor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OpenService injectOpenService(OpenService instance) {
    // Only the user classes cache is set on the service; no other parent object is used here.
    OpenService_MembersInjector.injectUserClassesCache(instance, Preconditions.checkNotNull(
        appComponent.userClassesCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public LiveBoardComponent build() {
      // Unlike module fields, the parent component has no default, so build throws
      // IllegalStateException naming AppComponent when appComponent was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveBoardComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException, so the check in build only covers the
      // never-set case.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
