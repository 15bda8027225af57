package com.melsario.myzoneble.Factories.ViewModelFactories.Observers;

import com.example.observable.Observer;
import com.melsario.myzoneble.ViewModels.Social.Groups;

/**
 * Ignores every Groups update, online or not.
 */
public class ChatsListObserver implements Observer<Groups> {
    @Override
    public void observe(Groups item, boolean isOnline) {
        // Intentionally does nothing.
    }
}
