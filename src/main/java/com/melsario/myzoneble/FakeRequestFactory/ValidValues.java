/*
 * Holds the expected request values that the fake factories compare incoming parameters against
 * when choosing between their valid and invalid assets.
 */
package com.melsario.myzoneble.FakeRequestFactory;

/**
 * Contains all the correct values for post methods.
 */
public class ValidValues {

    /**
     * The login, email validation and registration factories all check against this email.
     */
    public static final String VALID_EMAIL = "test_email@mail.example";
    public static final String NEW_USER_EMAIL = "new_user_email@mail.example";
    public static final String NEW_USER_PASSWORD = "new_user_password";
    public static final String VALID_PASSWORD = "valid_password";
    public static final String FIRST_NAME = "MYZONE";
    public static final String LAST_NAME = "USER";
    public static final String VALID_FACILITY_CODE = "valid_facility";
    /**
     * The belt validation and registration factories both check against this belt number.
     */
    public static final String VALID_BELT_NO = "100";
    public static final String VALID_WEIGHT = "40";
    public static final String VALID_HEIGTH = "40";
    public static final String NICK_NAME = "NAME";
    /**
     * The send-connection and suggested-friends factories both require this token.
     */
    public static final String VALID_TOKEN = "valid_token";
    public static final String VALID_U_GUID_1 = "9a13d67c-9419-11e6-99e8-38eaa7381d5c";
    public static final String NEW_USER_TOKEN = "new_user_token";
}
