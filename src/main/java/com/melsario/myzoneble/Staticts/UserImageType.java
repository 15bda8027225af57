package com.melsario.myzoneble.Staticts;

/**
 * Posible types of user image type
 */
public enum UserImageType{
    /**
     * BANNER has ordinal 0 and PROFILE 1. Reordering swaps them.
     */
    BANNER, PROFILE
}
