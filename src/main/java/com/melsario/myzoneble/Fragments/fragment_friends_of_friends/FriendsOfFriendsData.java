package com.melsario.myzoneble.Fragments.fragment_friends_of_friends;

/**
 * The connection whose own connections are shown: their guid and name.
 */
public class FriendsOfFriendsData {
    private final String guid;
    private final String name;

    public FriendsOfFriendsData(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }
}
