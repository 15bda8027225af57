/*
 * Tracks the GUIDs marked as connection-requested in a lazily created shared list, without
 * duplicates. Reporting a block removes the GUID again.
 */
package com.melsario.myzoneble.Staticts;

import java.util.ArrayList;

/**
 * User search storage
 */
public class SearchedConnectionsList {
    private static   SearchedConnectionsList instance;
    ArrayList<String> connections = new ArrayList<>();

    public static SearchedConnectionsList getInstance() {
        if (instance == null)
            instance = new SearchedConnectionsList();
        return instance;
    }

    public boolean isConnectionRequestd(String guid) {
        if(connections == null) return false;
        return connections.contains(guid);
    }

    /**
     * Checks contains first, so repeated reports keep a single entry.
     */
    public void reportConnectionRequested(String guid) {
        if(connections == null) connections = new ArrayList<>();
        if(!connections.contains(guid)) connections.add(guid);
    }

    public void reportConnectionBlocked(String guid) {
        if(connections == null) return;
        if(!connections.contains(guid)) return;
            // Walks backwards so that removing an element never shifts an index not yet visited.
            for(int i = connections.size()-1;i>=0; i--) {
                if(connections.get(i).equals(guid))
                    connections.remove(i);
            }
    }
}
