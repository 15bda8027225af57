/*
 * Labels for the kind of list or item click that happened, so click handling can branch on one
 * enum.
 */
package com.melsario.myzoneble.Staticts;

public enum ButtonClickTypes {
    CHALLENGES_LIST,
    GROUP_LIST_CLICKED,
    FRIENDS_LIST,
    SEARCH_LIST,
    SETTINGS_LIST,
    PERSONAL_GOAL_CLICKED,
    CONSOLE_LIST_CLICKED,
    MESSAGE_CLICKED,
    PERSONAL_GOAL_DELETE_CLICKED

}
