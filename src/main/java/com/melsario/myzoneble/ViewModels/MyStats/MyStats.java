/*
 * Groups MyStatsEntry lists for four periods over a MyStatsModel: week, month, year and total.
 * Each getter and setter passes its list straight to the model. One class-wide Observable, reached
 * through getInstance, shares a MyStats object between the parts of the app that use it.
 */
package com.melsario.myzoneble.ViewModels.MyStats;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.MyStats.MyStatsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;

public class MyStats extends BaseViewModel<MyStatsModel> {

    private static Observable<MyStats> instance;

    static {
        instance = new Observable<>(null,true);
    }

    public static Observable<MyStats> getInstance() {return instance;}

    public MyStats(MyStatsModel model) {
        super(model);
    }

    /**
     * Each element pairs a date with a MyStatsValue holding meps, calories and moves counts.
     */
    public ArrayList<MyStatsEntry> getWeek() {
        return model.getWeek();
    }
    public void setWeek(ArrayList<MyStatsEntry> week) {
        model.setWeek(week);
    }

    public void setMonth(ArrayList<MyStatsEntry> month) {
        model.setMonth(month);
    }
    public void setYear(ArrayList<MyStatsEntry> year) {
        model.setYear(year);
    }
    public ArrayList<MyStatsEntry> getMonth() {
        return model.getMonth();
    }
    public ArrayList<MyStatsEntry> getYear() {
        return model.getYear();
    }

    public void setTotal(ArrayList<MyStatsEntry> total) {
        model.setTotal(total);
    }
    public ArrayList<MyStatsEntry> getTotal() {
        return model.getTotal();
    }
}
