package com.melsario.myzoneble.Factories.ViewModelFactories.Observers;

import com.example.observable.Observer;
import com.melsario.myzoneble.ViewModels.Social.Groups;

/**
 * Ignores every Groups update, whether it is the first value or a change.
 */
public class ChatsListObserver implements Observer<Groups> {
    @Override
    public void observe(Groups item, boolean isChange) {
        // Intentionally does nothing.
    }
}
