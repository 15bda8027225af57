/*
 * An ArrayList of actions with a lookup by action type.
 */
package com.melsario.blev2.GattActions;

import java.util.ArrayList;

public class GattActionsList extends ArrayList<GattAction> {


    /**
     * Returns the first action of the given type, counting from the earliest added, or null if
     * none match.
     */
    public GattAction getActionByType(GattActionType type) {
        for (GattAction action : this) {
            if(action.getType() == type) {
                return action;
            }
        }
        return null;
    }
}
