/*
 * Holds the string keys that activities, services and notification code use to put Intent extras
 * and read them back, so both sides name each value the same way.
 */
package com.melsario.myzoneble.Activities;

/**
 * Only the string values travel in an Intent, and keys are case-sensitive. Callers should refer to
 * these constants rather than retype the text, because several values differ in spelling or case
 * from their constant names. For example, PUSH_NOTIFICAATION_ID holds "PUSH_NOTIFICATION_ID" and
 * INTERNET_MODE_CHANGED holds "internent_mode_chaged".
 */
public class IntentPararmeterNames {
    public static final String TOKEN = "token";
    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String NICKNAME = "nickname";
    public static final String DOB = "dob";
    public static final String GENDER = "gender";
    public static final String BELT = "belt";
    public static final String REGISTRATION_DATA = "REGISTRATION_DATA";
    public static final String PUSH_NOTIFICAATION_ID = "PUSH_NOTIFICATION_ID";
    public static final String PUSH_NOTIFICAATION_JSON = "PUSH_NOTIFICATION_JSON";
    public static final String PUHS_NOTIFICATION_ACCEPT = "push_notification_accept";
    public static final String PUHS_NOTIFICATION_REJECT = "push_notification_reject";
    public static final String PUHS_NOTIFICATION_GUID = "Push_notification_guid";
    public static final String PUSH_NOTIFICATION_UPDATE = "push_notification_update";
    public static final String PUSH_NOTIFICATION_TARGET_FRAGMENT = "push_notification_target_fragment";
    public static final String LOCAL_NOTIFICATION_TYPE = "local_notification_type";
    public static final String PUSH_NOTIFICATION_REMIND_LATER = "push_notification_remind_later";
    public static final String FACILITY_CODE = "facilityCode";
    public static final String PUSH_NOTIFICATION_CANCEL_GROUP = "cancel_group";
    public static final String INTERNET_MODE_CHANGED = "internent_mode_chaged";
    public static final String NOTIFICATION_COUNTER_VALUE = "notification_counter_value";
    public static final String BANNER_URL = "banner_url";
    public static final String IS_INTERVAL_TIMER = "is_interval_timer";
}
