/*
 * Keeps one process-wide map from GUID to MZNotification, so a notification stored on arrival can
 * later be read or dropped by its GUID. Inserts keep the first entry for each GUID, and
 * removeMatching deletes the entries that getMaching finds by type and concrete GUID.
 */
package com.melsario.myzoneble.notifications.NotificationService;

import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CurrentNotificationHolder {

    private static CurrentNotificationHolder instance= new CurrentNotificationHolder();

    public static CurrentNotificationHolder getInstance() {
        return instance;
    }

    private Map<String,MZNotification> list= new HashMap<>();

    private CurrentNotificationHolder() {
    }

    public Map<String, MZNotification> getList() {
        return list;
    }

    public void setList(Map<String, MZNotification> list) {
        this.list = list;
    }

    /**
     * Returns the entry or null, and with removeFromMap set the GUID is removed whether or not it
     * was present.
     */
    public MZNotification getNotification(String guid, boolean removeFromMap){
        MZNotification return_value=null;
        if (list.containsKey(guid))
            return_value=list.get(guid);
        if (removeFromMap)
            list.remove(guid);

        return return_value;
    }

    /**
     * A GUID already stored keeps its first notification, and later ones with that GUID are
     * ignored.
     */
    public void setNotification(MZNotification notificiation){
        if (!list.containsKey(notificiation.getGUID())){
            list.put(notificiation.getGUID(),notificiation);
        }
    }

    /**
     * Scans a copy of the map, so it.remove only empties the copy. An entry matches when getType
     * is equal by == and the concrete GUIDs are equal, and the flag appends the argument. Any
     * exception, such as a null concrete GUID on the argument, returns null.
     */
    public ArrayList<MZNotification> getMaching(MZNotification notification,boolean shouldReturnTheNotification){
        ArrayList<MZNotification> retValues=null;
        try {
            Map<String,MZNotification> map=new HashMap<>(CurrentNotificationHolder.getInstance().getList());
            Iterator it = map.entrySet().iterator();
            retValues=new ArrayList<MZNotification>();

            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry)it.next();

                if (((MZNotification)pair.getValue()).getType() == notification.getType())
                    if (notification.getConcreteGuid().equals(((MZNotification)pair.getValue()).getConcreteGuid()))
                        retValues.add((MZNotification) pair.getValue());

                it.remove();
            }

            if (shouldReturnTheNotification){
                retValues.add(notification);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return retValues;
    }

    /**
     * With the flag set, the argument's own GUID is removed too, and a null list leaves the map as
     * it is.
     */
    public void removeMatching(MZNotification notification,boolean shouldReturnTheNotification){
        ArrayList<MZNotification> list = getMaching(notification,shouldReturnTheNotification);
        if (list == null)
            return;
        for (MZNotification mzNotification: list) {
            this.list.remove(mzNotification.getGUID());
        }

    }
}
