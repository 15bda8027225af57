/*
 * Exposes a SocialConnectionsSearchModel's list of SocialConnection entries, forwarding both reads
 * and replacements to the model, and keeps one static Observable per class that getInstance
 * returns to all callers.
 */
package com.melsario.myzoneble.ViewModels.Social;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.SocialConnectionsSearchModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.ArrayList;

public class SocialConnecitonsSearch extends BaseViewModel<SocialConnectionsSearchModel> {
    private static Observable<SocialConnecitonsSearch> instance = new Observable<>(null, true);

    public static Observable<SocialConnecitonsSearch> getInstance() {
        return instance;
    }

    public SocialConnecitonsSearch(SocialConnectionsSearchModel model) {
        super(model);
    }

    /**
     * Returns whatever list object the model returns; this class keeps no copy of its own.
     */
    public ArrayList<SocialConnection> getConnections() {
        return model.getConnections();
    }

    public void setConnections(ArrayList<SocialConnection> connections) {
        model.setConnections(connections);
    }
}
