/*
 * Reports online only when the shared InternetMode singleton's status is ONLINE; every other
 * status counts as offline.
 */
package com.melsario.myzoneble.AppApiModel.IInternetConnectionApi;

import com.melsario.myzoneble.Staticts.InternetMode;

public class InternetConnectionApi implements IInternetConnectionApi {

    @Override
    public boolean isOnline() {
        return InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE;
    }
}
