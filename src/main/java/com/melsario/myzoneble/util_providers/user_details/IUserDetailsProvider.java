package com.melsario.myzoneble.util_providers.user_details;

import com.melsario.myzoneble.Structures.Ranks;

/**
 * Current user's details. Declared in Java so that Kotlin callers can use both the property form
 * (token, userGuid) and the accessor form (getToken(), setUserGuid()); only token and hashtags may
 * be null.
 */
public interface IUserDetailsProvider {

    String getToken();

    void setToken(String token);

    String getUserGuid();

    void setUserGuid(String userGuid);

    String getFirstName();

    String getSurname();

    String getNickname();

    Ranks getStatus();

    String getBelt();

    String getFullname();

    String getHashtags();
}
