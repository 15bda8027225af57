package com.melsario.myzoneble.AppApiModel.NetworkApiModel;

/**
 * Pass an instance to an INetworkApi implementation to receive the response of a request.
 *
 * @param <M> response object type.
 */
public interface NetworkCallback<M> {
    /**
     * Will be called when a response is returned.
     *
     * @param response object data returned by back-end.
     * @param isOnline flag passed along by the observed model.
     */
    void onResponseReceived(M response, boolean isOnline);
}
