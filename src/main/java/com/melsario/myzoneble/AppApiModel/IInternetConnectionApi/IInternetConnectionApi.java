/*
 * Exposes one query for whether the app currently counts as online.
 */
package com.melsario.myzoneble.AppApiModel.IInternetConnectionApi;

public interface IInternetConnectionApi {

    boolean isOnline();

}
