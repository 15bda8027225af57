/*
 * Methods the summary presenter calls on its view: selecting and unselecting the four timescale
 * buttons, showing errors, the no-history message and the refresh indicator, reloading the list as
 * a whole or at one position, and opening the edit dialog for a unit.
 */
package com.melsario.myzoneble.Fragments.FragmentBiometricsSummary;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;

interface FragmentBiometricsSumaryCallback extends FragmentPresenterCallback {
    void selectWeekButton();
    void selectMonthButton();
    void selectTotalButton();
    void selectYearButton();
    void unselectWeekButton();
    void unselectMonthButton();
    void unselectTotalButton();
    void unselectYearButton();
    void error(String msg);
    void presentEditDialog(BiometricUnitTypes unitType, float currentValue, float targetValue);

    void reloadData();

    void reloadData(int position);

    void showNoHistroyMessage();

    void showSwiper();
}
