/*
 * Supplies the scales screen's observers and four view models as ready-made objects that the
 * caller passes in, instead of building them. Each provider method returns one stored field typed
 * as its interface, so a test decides exactly which concrete instances (for example mocks) the
 * fragment receives. The methods carry ScalesScope, so the component caches each result and hands
 * the same object to every injection. The constructor accepts nulls, but a null field only fails
 * later, when the matching factory's null check runs during injection.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.dagger.scopes.ScalesScope;
import com.melsario.myzoneble.features.scales.fragments.IScalesObservers;
import com.melsario.myzoneble.features.scales.fragments.ScalesObservers;
import com.melsario.myzoneble.features.scales.view_models.implementations.ConnectivityIndicatorViewModel;
import com.melsario.myzoneble.features.scales.view_models.implementations.ScalesDisplayViewModel;
import com.melsario.myzoneble.features.scales.view_models.implementations.ScalesResultsAdapterViewModel;
import com.melsario.myzoneble.features.scales.view_models.implementations.UploadButtonViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;

import dagger.Provides;

@dagger.Module
public class TestScalesModule {
    /**
     * Fields are set once in the constructor and never reassigned here; each backs exactly one
     * provider method below.
     */
    private ScalesObservers scalesObservers;
    private ConnectivityIndicatorViewModel connectivityIndicatorViewModel;
    private ScalesDisplayViewModel scalesDisplayViewModel;
    private ScalesResultsAdapterViewModel scalesResultsAdapterViewModel;
    private UploadButtonViewModel uploadButtonViewModel;


    /**
     * Argument order is observers, connectivity, display, results adapter, upload button; swapping
     * two arguments of different concrete types will not compile, and none of them is checked for
     * null here.
     */
    public TestScalesModule(ScalesObservers scalesObservers,
                            ConnectivityIndicatorViewModel connectivityIndicatorViewModel,
                            ScalesDisplayViewModel scalesDisplayViewModel,
                            ScalesResultsAdapterViewModel scalesResultsAdapterViewModel,
                            UploadButtonViewModel uploadButtonViewModel) {
        this.scalesObservers = scalesObservers;
        this.connectivityIndicatorViewModel = connectivityIndicatorViewModel;
        this.scalesDisplayViewModel = scalesDisplayViewModel;
        this.scalesResultsAdapterViewModel = scalesResultsAdapterViewModel;
        this.uploadButtonViewModel = uploadButtonViewModel;
    }

    /**
     * Scoped, so the component calls this once and reuses the result; changing the field after
     * injection has started would not reach fragments that already received the cached value.
     */
    @ScalesScope
    @Provides
    public IScalesObservers provideScalesObservers() {
        return scalesObservers;
    }

    /**
     * Exposes the concrete connectivity view model as its interface type.
     */
    @ScalesScope
    @Provides
    public IConnectivityIndicatorViewModel provideConnectivityIndicatorViewModel() {
        return connectivityIndicatorViewModel;
    }

    /**
     * Exposes the concrete display view model as its interface type.
     */
    @ScalesScope
    @Provides
    public IScalesDisplayViewModel provideScalesDisplayViewModel() {
        return scalesDisplayViewModel;
    }

    /**
     * Exposes the concrete results-adapter view model as its interface type.
     */
    @ScalesScope
    @Provides
    public IScalesResultsAdapterViewModel provideScalesResultsAdapterViewModel() {
        return scalesResultsAdapterViewModel;
    }

    /**
     * Exposes the concrete upload-button view model as its interface type.
     */
    @ScalesScope
    @Provides
    public IUploadButtonViewModel provideUploadButtonViewModel() {
        return uploadButtonViewModel;
    }
}
