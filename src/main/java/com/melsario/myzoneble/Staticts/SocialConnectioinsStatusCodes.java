/*
 * Integer connection-status codes, from NONE at 0 through BLOCKED at 4.
 */
package com.melsario.myzoneble.Staticts;

/**
 * Social connections statuses store
 */
public class SocialConnectioinsStatusCodes {
    public static final int NONE = 0;
    public static final int REQUESTED = 1;
    public static final int ACCEPTED = 2;
    public static final int REJECTED = 3;
    public static final int BLOCKED = 4;
}
