/*
 * Wires the scales QR screen: it builds lazily created, cached providers for shared live-data
 * objects and two view models, then hands those view models to the fragment and to each custom
 * view through the inject overloads. Each module-backed provider is wrapped in DoubleCheck, so
 * within one component instance the fragment and every view get the same code-scanner view model
 * and the same results view model. Both view models are built from the same show-results,
 * display-list, biometric-selected and weight-units live data, which is how scanning and results
 * share state. Instances come only from builder().build(), which needs an AppComponent and
 * supplies default modules.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRCodeScannerViewModule;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRCodeScannerViewModule_ProvideCodeScannerViewModelFactory;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRCodeScannerViewModule_ProvideImperialWeightUnitsLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRCodeScannerViewModule_ProvideScaleResultsDisplayLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRResultsModule;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRResultsModule_ProvideBiometricSelectedLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRResultsModule_ProvideResultsUploadedLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRResultsModule_ProvideScaleResultsRecyclerViewModelFactory;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRResultsModule_ProvideShowResultsViewLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRResultsModule_ProvideUploadButtonViewModelFactory;
import com.melsario.myzoneble.features.scales.live_data.ScaleResultsDisplayListLiveData;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;
import com.melsario.myzoneble.features.scales_qr.fragments.FragmentScalesQR;
import com.melsario.myzoneble.features.scales_qr.fragments.FragmentScalesQR_MembersInjector;
import com.melsario.myzoneble.features.scales_qr.live_data.BiometricSelectedLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.ResultsUploadedLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.ShowResultsViewLiveData;
import com.melsario.myzoneble.features.scales_qr.live_data.WeightUnitsLiveData;
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.ICodeScannerViewModel;
import com.melsario.myzoneble.features.scales_qr.view_models.interfaces.IScaleResultsViewModel;
import com.melsario.myzoneble.features.scales_qr.views.CaptureQRButtonView;
import com.melsario.myzoneble.features.scales_qr.views.CaptureQRButtonView_MembersInjector;
import com.melsario.myzoneble.features.scales_qr.views.CodeScannerView;
import com.melsario.myzoneble.features.scales_qr.views.CodeScannerView_MembersInjector;
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsLayout;
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsLayout_MembersInjector;
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsRecyclerView;
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsRecyclerView_MembersInjector;
import com.melsario.myzoneble.features.scales_qr.views.UnitsTextView;
import com.melsario.myzoneble.features.scales_qr.views.UnitsTextView_MembersInjector;
import com.melsario.myzoneble.features.scales_qr.views.UploadButton;
import com.melsario.myzoneble.features.scales_qr.views.UploadButton_MembersInjector;
import com.melsario.myzoneble.features.scales_qr.views.WeightTextView;
import com.melsario.myzoneble.features.scales_qr.views.WeightTextView_MembersInjector;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScalesQRComponent implements ScalesQRComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() calls appComponent.loadingScreenLiveData() again
   * instead of reusing a cached value.
   */
  private AppComponentLoadingScreenLiveData loadingScreenLiveDataProvider;

  /**
   * Passed to both the code-scanner and the results view model factories, so both see one
   * ShowResultsViewLiveData per component.
   */
  private Provider<ShowResultsViewLiveData> provideShowResultsViewLiveDataProvider;

  private Provider<ScaleResultsDisplayListLiveData> provideScaleResultsDisplayLiveDataProvider;

  private Provider<BiometricSelectedLiveData> provideBiometricSelectedLiveDataProvider;

  private Provider<WeightUnitsLiveData> provideImperialWeightUnitsLiveDataProvider;

  private Provider<ICodeScannerViewModel> provideCodeScannerViewModelProvider;

  private Provider<ResultsUploadedLiveData> provideResultsUploadedLiveDataProvider;

  private Provider<IUploadButtonViewModel> provideUploadButtonViewModelProvider;

  private Provider<IScaleResultsViewModel> provideScaleResultsRecyclerViewModelProvider;

  private DaggerScalesQRComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideShowResultsViewLiveDataProvider = DoubleCheck.provider(ScalesQRResultsModule_ProvideShowResultsViewLiveDataFactory.create(builder.scalesQRResultsModule));
    this.provideScaleResultsDisplayLiveDataProvider = DoubleCheck.provider(ScalesQRCodeScannerViewModule_ProvideScaleResultsDisplayLiveDataFactory.create(builder.scalesQRCodeScannerViewModule));
    this.provideBiometricSelectedLiveDataProvider = DoubleCheck.provider(ScalesQRResultsModule_ProvideBiometricSelectedLiveDataFactory.create(builder.scalesQRResultsModule));
    this.provideImperialWeightUnitsLiveDataProvider = DoubleCheck.provider(ScalesQRCodeScannerViewModule_ProvideImperialWeightUnitsLiveDataFactory.create(builder.scalesQRCodeScannerViewModule));
    // Takes the four providers assigned just above, so the scanner's live data are the same
    // objects later given to the results view model on the last line.
    this.provideCodeScannerViewModelProvider = DoubleCheck.provider(ScalesQRCodeScannerViewModule_ProvideCodeScannerViewModelFactory.create(builder.scalesQRCodeScannerViewModule, this.provideShowResultsViewLiveDataProvider, this.provideScaleResultsDisplayLiveDataProvider, provideBiometricSelectedLiveDataProvider, provideImperialWeightUnitsLiveDataProvider));
    this.provideResultsUploadedLiveDataProvider = DoubleCheck.provider(ScalesQRResultsModule_ProvideResultsUploadedLiveDataFactory.create(builder.scalesQRResultsModule));
    this.loadingScreenLiveDataProvider = new AppComponentLoadingScreenLiveData(builder.appComponent);
    // The upload-button view model is cached, so the results view model built next and anything
    // else asking for it share one instance.
    this.provideUploadButtonViewModelProvider = DoubleCheck.provider(ScalesQRResultsModule_ProvideUploadButtonViewModelFactory.create(builder.scalesQRResultsModule, loadingScreenLiveDataProvider));
    // Reuses the shared show-results, display-list, biometric and weight-units providers plus the
    // upload and loading chain. For example, a value the scanner view model puts in the
    // display-list live data is visible to this view model because both got it from the same
    // cached provider.
    this.provideScaleResultsRecyclerViewModelProvider = DoubleCheck.provider(ScalesQRResultsModule_ProvideScaleResultsRecyclerViewModelFactory.create(builder.scalesQRResultsModule, this.provideShowResultsViewLiveDataProvider, this.provideScaleResultsDisplayLiveDataProvider, this.provideBiometricSelectedLiveDataProvider, this.provideResultsUploadedLiveDataProvider, this.provideUploadButtonViewModelProvider, provideImperialWeightUnitsLiveDataProvider));
  }

  @Override
  public void inject(FragmentScalesQR fragment) {
    injectFragmentScalesQR(fragment);
  }

  @Override
  public void inject(ScaleResultsRecyclerView view) {
    injectScaleResultsRecyclerView(view);
  }

  @Override
  public void inject(CodeScannerView view) {
    injectCodeScannerView(view);
  }

  @Override
  public void inject(CaptureQRButtonView view) {
    injectCaptureQRButtonView(view);
  }

  @Override
  public void inject(ScaleResultsLayout layout) {
    injectScaleResultsLayout(layout);
  }

  @Override
  public void inject(UnitsTextView imperialUnitsTextView) {
    injectUnitsTextView(imperialUnitsTextView);
  }

  @Override
  public void inject(WeightTextView weightTextView) {
    injectWeightTextView(weightTextView);
  }

  @Override
  public void inject(UploadButton uploadButton) {
    injectUploadButton(uploadButton);
  }

  /**
   * The first get() on either provider creates and caches its view model. A CodeScannerView
   * injected after this fragment therefore receives the same ICodeScannerViewModel object.
   */
  private FragmentScalesQR injectFragmentScalesQR(FragmentScalesQR instance) {
    FragmentScalesQR_MembersInjector.injectCodeScannerViewModel(instance, provideCodeScannerViewModelProvider.get());
    FragmentScalesQR_MembersInjector.injectScaleResultsViewModel(instance, provideScaleResultsRecyclerViewModelProvider.get());
    return instance;
  }

  private ScaleResultsRecyclerView injectScaleResultsRecyclerView(ScaleResultsRecyclerView instance) {
    ScaleResultsRecyclerView_MembersInjector.injectViewModel(instance, provideScaleResultsRecyclerViewModelProvider.get());
    return instance;
  }

  private CodeScannerView injectCodeScannerView(CodeScannerView instance) {
    CodeScannerView_MembersInjector.injectViewModel(instance, provideCodeScannerViewModelProvider.get());
    return instance;
  }

  private CaptureQRButtonView injectCaptureQRButtonView(CaptureQRButtonView instance) {
    CaptureQRButtonView_MembersInjector.injectViewModel(instance, provideCodeScannerViewModelProvider.get());
    return instance;
  }

  /**
   * ScaleResultsLayout, UnitsTextView, WeightTextView and UploadButton all receive the cached
   * results view model, not the upload-button view model.
   */
  private ScaleResultsLayout injectScaleResultsLayout(ScaleResultsLayout instance) {
    ScaleResultsLayout_MembersInjector.injectViewModel(instance, provideScaleResultsRecyclerViewModelProvider.get());
    return instance;
  }

  private UnitsTextView injectUnitsTextView(UnitsTextView instance) {
    UnitsTextView_MembersInjector.injectViewModel(instance, provideScaleResultsRecyclerViewModelProvider.get());
    return instance;
  }

  private WeightTextView injectWeightTextView(WeightTextView instance) {
    WeightTextView_MembersInjector.injectViewModel(instance, provideScaleResultsRecyclerViewModelProvider.get());
    return instance;
  }

  private UploadButton injectUploadButton(UploadButton instance) {
    UploadButton_MembersInjector.injectViewModel(instance, provideScaleResultsRecyclerViewModelProvider.get());
    return instance;
  }

  /**
   * Adapts the AppComponent method to a Provider so it can be passed to a module factory; a null
   * result makes checkNotNull throw NullPointerException with the given message.
   */
  private static class AppComponentLoadingScreenLiveData implements Provider<LoadingScreenLiveData> {
    private final AppComponent appComponent;

    AppComponentLoadingScreenLiveData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoadingScreenLiveData get() {
      return Preconditions.checkNotNull(appComponent.loadingScreenLiveData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two modules and the AppComponent before build(). The setters reject null through
   * checkNotNull, so a null cannot reach build().
   */
  public static final class Builder {
    private ScalesQRCodeScannerViewModule scalesQRCodeScannerViewModule;

    private ScalesQRResultsModule scalesQRResultsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Modules that were never set are replaced by new no-argument instances. AppComponent has no
     * default, so calling build() without appComponent(...) throws IllegalStateException naming
     * that type.
     */
    public ScalesQRComponent build() {
      if (scalesQRResultsModule == null) {
        this.scalesQRResultsModule = new ScalesQRResultsModule();
      }
      if (scalesQRCodeScannerViewModule == null) {
        this.scalesQRCodeScannerViewModule = new ScalesQRCodeScannerViewModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.melsario.myzoneble.dagger.components.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScalesQRComponent(this);
    }

    public Builder scalesQRCodeScannerViewModule(ScalesQRCodeScannerViewModule scalesQRCodeScannerViewModule) {
      this.scalesQRCodeScannerViewModule = Preconditions.checkNotNull(scalesQRCodeScannerViewModule);
      return this;
    }

    public Builder scalesQRResultsModule(ScalesQRResultsModule scalesQRResultsModule) {
      this.scalesQRResultsModule = Preconditions.checkNotNull(scalesQRResultsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
