/*
 * Presents the home headline statistics, which the model stores as strings: move counts, MEP
 * totals and calorie totals per week, month and year, plus week, year and "all" figures. Each
 * getter parses its string to an int, and each setter writes the decimal text of its argument.
 */
package com.melsario.myzoneble.ViewModels;

import com.melsario.myzoneble.Models.HomeHeadlineModel;

public class HomeHeadline extends BaseViewModel<HomeHeadlineModel> {

    public HomeHeadline(HomeHeadlineModel model) {
        super(model);
    }

    /**
     * Every getter follows this pattern: any parse failure, including null, empty text or a
     * decimal such as "3.5", is swallowed and gives 0, while "12" gives 12.
     */
    public int getWeekMEP() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getWeekMEP());
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Setters write plain decimal text, so 250 is stored as "250" and -5 as "-5".
     */
    public void setMonthCalorie(int mMonthCalorie) {
        model.setMonthCalorie(""+mMonthCalorie);
    }

    /**
     * The week number is parsed the same way, so a missing week reads as 0.
     */
    public int getWeek() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getWeek());
        } catch (Exception e) {

        }
        return res;
    }

    public int getYearMEP() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getYearMEP());
        } catch (Exception e) {

        }
        return res;
    }

    public int getWeekMoves() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getWeekMoves());
        } catch (Exception e) {

        }
        return res;
    }

    public void setWeekCalorie(int weekCalorie) {
        model.setWeekCalorie(""+weekCalorie);
    }

    public void setWeekMoves(int weekMoves) {
        model.setWeekMoves(""+weekMoves);
    }

    public void setMonthMoves(int monthMoves) {
        model.setMonthMoves(""+monthMoves);
    }

    public void setYearMoves(int yearMoves) {
        model.setYearMoves(""+yearMoves);
    }

    /**
     * Stored as text like the other counts; getAll parses it back and yields 0 for bad text.
     */
    public void setAll(int all) {
        model.setAll(""+all);
    }

    public int getMonthMEP() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getMonthMEP());
        } catch (Exception e) {

        }
        return res;
    }

    public int getMonthMoves() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getMonthMoves());
        } catch (Exception e) {

        }
        return res;
    }

    public void setYearMEP(int yearMEP) {
        model.setYearMEP(""+yearMEP);
    }

    /**
     * Values beyond int range also fail to parse and return 0, for example "3000000000".
     */
    public int getAll() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getAll());
        } catch (Exception e) {

        }
        return res;
    }

    public void setWeek(int week) {
        model.setWeek(""+week);
    }

    public void setMonthMEP(int monthMEP) {
        model.setMonthMEP(""+monthMEP);
    }

    public int getMonthCalorie() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getMonthCalorie());
        } catch (Exception e) {

        }
        return res;
    }

    public int getYearCalorie() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getYearCalorie());
        } catch (Exception e) {

        }
        return res;
    }

    public int getWeekCalorie() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getWeekCalorie());
        } catch (Exception e) {

        }
        return res;
    }

    public void setWeekMEP(int weekMEP) {
        model.setWeekMEP(""+weekMEP);
    }

    public void setYear(int year) {
        model.setYear(""+year);
    }

    /**
     * Parsed like the counts; unparsable year text gives 0, not a separate marker value.
     */
    public int getYear() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getYear());
        } catch (Exception e) {

        }
        return res;
    }

    public int getYearMoves() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getYearMoves());
        } catch (Exception e) {

        }
        return res;
    }

    public void setYearCalorie(int yearCalorie) {
        model.setYearCalorie(""+yearCalorie);
    }
}
