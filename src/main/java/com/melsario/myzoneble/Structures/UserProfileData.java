/*
 * Carries a SocialConnection, a Calendar date and, optionally, a source FragmentType. After
 * construction, only the connection can be replaced, through setConnection.
 */
package com.melsario.myzoneble.Structures;

import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.ViewModels.SocialConnection;

import java.util.Calendar;

public class UserProfileData {
    /**
     * Fields are package-private, so classes in this package can read or change them directly.
     */
    SocialConnection connection;
    Calendar date;
    FragmentType sourceFragment;

    public UserProfileData(FragmentType type, SocialConnection connection, Calendar date){
        this.sourceFragment = type;
        this.connection = connection;
        this.date = date;
    }

    /**
     * Leaves sourceFragment null, and no getter in this class exposes it.
     */
    public UserProfileData(SocialConnection connection, Calendar date){
        this.connection = connection;
        this.date = date;
    }

    public SocialConnection getConnection() {
        return connection;
    }

    public Calendar getDate() {
        return date;
    }

    public void setConnection(SocialConnection connection) {this.connection = connection;}
}
