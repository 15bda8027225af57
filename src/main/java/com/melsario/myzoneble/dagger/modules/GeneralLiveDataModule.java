/*
 * Declares how the app's shared LiveData holders are built for the dependency graph. Every
 * provider method is marked @Singleton, so within a singleton-scoped component each injection
 * point of a given type receives the same holder, and state written by one consumer is seen by the
 * others. Eight of the nine methods construct a new object. The workout holder instead comes from
 * CurrentWorkoutLiveData.getInstance().
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.CurrentWorkoutLiveData;
import com.melsario.myzoneble.features.GDPR.live_data.AgreementVisibilityLiveData;
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCounterLiveData;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestCurrentValueLiveData;
import com.melsario.myzoneble.features.fitness_test.live_data.FitnessTestSafeTimeoutLiveData;
import com.melsario.myzoneble.live_data.LoadingScreenLiveData;
import com.melsario.myzoneble.live_data.WooshkaBarcodeOpenedLiveData;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class GeneralLiveDataModule {
    /**
     * This method has no provide prefix, which is why its factory is named
     * GeneralLiveDataModule_AgreementVisibilityLiveDataFactory.
     */
    @Singleton @Provides
    AgreementVisibilityLiveData agreementVisibilityLiveData() {
        return new AgreementVisibilityLiveData();
    }

    @Singleton @Provides
    WooshkaBarcodeOpenedLiveData provideBarcodeOpenedLiveData() {
        return new WooshkaBarcodeOpenedLiveData();
    }

    @Singleton @Provides
    DialogFragmentsLiveData provideDialogFragmentsLiveData() {
        return new DialogFragmentsLiveData();
    }

    @Singleton @Provides
    FitnessTestCurrentValueLiveData provideFitnessTestValueLiveData() {
        return new FitnessTestCurrentValueLiveData();
    }

    /**
     * Returns the fitness test counter holder despite its generic name; its factory is
     * GeneralLiveDataModule_ProvideLiveDataFactory.
     */
    @Singleton @Provides
    FitnessTestCounterLiveData provideLiveData() {
        return new FitnessTestCounterLiveData();
    }

    @Singleton @Provides
    FitnessTestSafeTimeoutLiveData provideSafeTimeoutLiveData() {
        return new FitnessTestSafeTimeoutLiveData();
    }

    @Singleton @Provides
    LoadingScreenLiveData provideLoadingScreenLiveData() {
        return new LoadingScreenLiveData();
    }

    @Singleton @Provides
    SiteConfigurationLiveData provideSiteConfigurationLiveData() {
        return new SiteConfigurationLiveData();
    }

    @Singleton @Provides
    CurrentWorkoutLiveData provideWorkoutLiveData() {
        // Obtained from the class's static getInstance rather than a constructor, and the
        // @Singleton scope keeps the first result for the component's lifetime.
        return CurrentWorkoutLiveData.getInstance();
    }
}
