/*
 * The two gender values the app models, used as a typed choice.
 */
package com.melsario.myzoneble.Staticts;

public enum Gender {
    MALE,
    FEMALE
}
