/*
 * Holds shared enumerations; GENDER lists the two values a user profile stores.
 */
package com.melsario.myzoneble.Enums;

public class Enums {

    public enum GENDER{
        MALE, FEMALE
    }
}
