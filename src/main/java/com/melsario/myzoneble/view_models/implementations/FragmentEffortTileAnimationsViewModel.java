/*
 * Exposes the current tile animation through a LiveData holder supplied from outside, passing
 * reads and observer calls straight through. A static instance lets callers share one view model,
 * while the public constructor still allows separate ones.
 */
package com.melsario.myzoneble.view_models.implementations;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melsario.myzoneble.view_models.data.FragmentEffortAnimations;
import com.melsario.myzoneble.view_models.interfaces.IFragmentEffortAnimationsViewModel;

public class FragmentEffortTileAnimationsViewModel implements IFragmentEffortAnimationsViewModel {

    private static volatile FragmentEffortTileAnimationsViewModel instance;

    /**
     * Only the first call's argument is used. Later calls return the existing instance and ignore
     * the LiveData they pass, so every caller shares whatever holder was given first.
     */
    public static FragmentEffortTileAnimationsViewModel getInstance(MutableLiveData<FragmentEffortAnimations> animationsMutableLiveData) {
        if(instance == null){
             instance = new FragmentEffortTileAnimationsViewModel(animationsMutableLiveData);
        }
        return instance;
    }

    private MutableLiveData<FragmentEffortAnimations> animationsLiveData;

    public FragmentEffortTileAnimationsViewModel(MutableLiveData<FragmentEffortAnimations> animationsLiveData) {
        this.animationsLiveData = animationsLiveData;
    }

    @Override
    public FragmentEffortAnimations getValue() {
        // Returns null until something has posted or set a value on the holder.
        return animationsLiveData.getValue();
    }

    @Override
    public void observeForever(Observer<FragmentEffortAnimations> animationsObserver) {
        // Observers added here are not tied to any lifecycle and keep receiving updates until
        // removeObserver is called with the same observer.
        animationsLiveData.observeForever(animationsObserver);
    }

    @Override
    public void removeObserver(Observer<FragmentEffortAnimations> animationsObserver) {
        animationsLiveData.removeObserver(animationsObserver);
    }
}
