/*
 * Calls the Effort screen's presenter makes on its view, on top of FragmentPresenterCallback. They
 * cover showing and hiding the belt-disconnected screen and various dialogs, setting colours,
 * starting or stopping a Spotify playlist and supplying chart data for zone matches.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort;

import com.github.mikephil.charting.data.BarData;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;

public interface FragmentEffortCallback extends FragmentPresenterCallback
{
    void hideZMBeltDisconnectedScreen();

    void showFitnessTestUpdateDialog();
    void showInvalidFitnessTestDialog();
    void showConnectBeltToast();
    void showZMBeltDisconnectedScreen(int position);
    void enableStartButton();
    void showZoneMatchWarningDialog();
    void showLeaveZoneMatchDialog();
    void showEthnicityInputRequest();
    void setMainColor(int resourceHolderId);
    void setBackgroundColor(int resourceHolderId);
    void startSpotifyPlaylist(String uri);
    void stopSpotifyPlaylist();
    void showExtendedRestDialog();
    void openZoneMatchCompleteScreen();
    void setWholeZoneMatchData(BarData barData);
}
