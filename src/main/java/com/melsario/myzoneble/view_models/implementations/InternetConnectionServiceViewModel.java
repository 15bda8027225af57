/*
 * Holds the InternetConnectionLiveData supplied at construction in a private field;
 * getInernetConnectionServiceViewModel returns this type.
 */
package com.melsario.myzoneble.view_models.implementations;

import com.melsario.myzoneble.InternetConnectionLiveData;

public class InternetConnectionServiceViewModel {

    private InternetConnectionLiveData internetConnectionLiveData;

    public InternetConnectionServiceViewModel(InternetConnectionLiveData internetConnectionLiveData) {
        this.internetConnectionLiveData = internetConnectionLiveData;
    }
}
