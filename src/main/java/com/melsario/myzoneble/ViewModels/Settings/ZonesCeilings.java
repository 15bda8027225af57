/*
 * Turns the text fields of a ZonesCeilingsModel into ints: a resting HR value and six zone
 * ceilings numbered 0 to 5. Setters store decimal text, and getters parse it back, falling back to
 * 0 when the text is not a valid integer. getCeilings gathers all seven values into one ordered
 * list.
 */
package com.melsario.myzoneble.ViewModels.Settings;

import com.melsario.myzoneble.Models.ZonesCeilingsModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ZonesCeilings extends BaseViewModel<ZonesCeilingsModel> {

    public ZonesCeilings(ZonesCeilingsModel model) {
        super(model);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text such as "12a",
     * and the catch turns that into 0, so a caller cannot tell a stored 0 from an unreadable
     * value.
     */
    public int getZoneCeiling0() {
        try {
            return Integer.parseInt(model.getZoneCeiling0());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getRestingHR() {
        try {
            return Integer.parseInt(model.getRestingHR());
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    public void setZoneCeiling0(int zoneCeiling0) {
        // Stores decimal text, e.g. setZoneCeiling0(120) leaves "120" in the model.
        model.setZoneCeiling0("" + zoneCeiling0);
    }

    public void setZoneCeiling3(int zoneCeiling3) {
        model.setZoneCeiling3("" + zoneCeiling3);
    }

    public void setZoneCeiling1(int zoneCeiling1) {
        model.setZoneCeiling1("" + zoneCeiling1);
    }

    public void setZoneCeiling4(int zoneCeiling4) {
        model.setZoneCeiling4("" + zoneCeiling4);
    }

    public void setRestingHR(int restingHR) {
        model.setRestingHR("" + restingHR);
    }

    public void setZoneCeiling5(int zoneCeiling5) {
        model.setZoneCeiling5("" + zoneCeiling5);
    }

    public void setZoneCeiling2(int zoneCeiling2) {
        model.setZoneCeiling2("" + zoneCeiling2);
    }

    public int getZoneCeiling5() {
        try {
            return Integer.parseInt(model.getZoneCeiling5());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getZoneCeiling2() {
        try {
            return Integer.parseInt(model.getZoneCeiling2());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getZoneCeiling3() {
        try {
            return Integer.parseInt(model.getZoneCeiling3());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Catching Exception here gives the same 0 for bad text as the NumberFormatException catches
     * in the other getters.
     */
    public int getZoneCeiling1() {
        try {
            return Integer.parseInt(model.getZoneCeiling1());
        } catch (Exception e) {
            return 0;
        }
    }

    public int getZoneCeiling4() {
        try {
            return Integer.parseInt(model.getZoneCeiling4());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Builds a new list of seven entries in a fixed order: index 0 holds the resting HR and
     * indexes 1 to 6 hold ceilings 0 to 5, so ceiling 3 sits at index 4. Any unparseable field
     * appears as 0 in its slot.
     */
    public List<Integer> getCeilings() {
        ArrayList<Integer> ceilings = new ArrayList<>();

        ceilings.add(getRestingHR());
        ceilings.add(getZoneCeiling0());
        ceilings.add(getZoneCeiling1());
        ceilings.add(getZoneCeiling2());
        ceilings.add(getZoneCeiling3());
        ceilings.add(getZoneCeiling4());
        ceilings.add(getZoneCeiling5());

        return ceilings;
    }
}
