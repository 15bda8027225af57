/*
 * Tag strings for log output, kept in one place so related messages share a tag for filtering.
 */
package com.melsario.myzoneble.Staticts;

public class LogTags {
    public static final String VIEW_MODEL_INSPECTOR = "ViewModelInspector";
    public static final String REQUEST_RESPONSE = "requestResponse";
    public static final String CALENDAR_INSPERTOR = "calendarInspector";
    public static final String WOOSHKA_TEST = "wooshkaTest";
}
