/*
 * Gives each view model the same read, observe and unobserve calls for a value of type T.
 */
package com.melsario.myzoneble.view_models.interfaces;

import androidx.lifecycle.Observer;

public interface BaseViewModelInterface<T> {

    T getValue();

    void observeForever(Observer<T> observer);

    void removeObserver(Observer<T> observer);
}
