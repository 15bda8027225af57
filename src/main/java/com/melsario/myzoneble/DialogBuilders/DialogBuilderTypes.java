package com.melsario.myzoneble.DialogBuilders;

/**
 * Contains information about all possible types of dialogs which the app can return
 */
public enum DialogBuilderTypes {

    /**
     * Only nine of these constants have a case in DialogBuildersFactory; the rest make it return
     * null.
     */
    VERSION_NUMBER,
    REMOVE_CONNECTIOIN,
    DELETE_PERSONAL_GOAL,
    LOG_OUT,
    LEAVE_APP,
    SEND_CONNECTION_REQUEST,
    ACCEPT_CONNECTION_REQUST,
    NO_SEARCH_RESULTS,
    ADD_IMAGE,
    MY_GROUP_SELECTED,
    ADD_PERSON_TO_GROUP,
    REMOVE_PERSON_FROM_GROUP,
    DELETE_GROUP,
    LEAVE_GROUP

}
