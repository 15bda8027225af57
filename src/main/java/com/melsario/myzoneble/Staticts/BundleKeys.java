/*
 * Shared string keys for passing values between components; a writer and a reader must use the
 * same constant for the value to be found.
 */
package com.melsario.myzoneble.Staticts;

public class BundleKeys {
    public static final String IS_OWNED = "is_owned";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String GUID = "guid";
    /**
     * Height has three separate keys, one per unit, so a reader must ask for the key that matches
     * the unit the sender stored.
     */
    public static final String HEIGHT_IN = "height_in";
    public static final String HEIGHT_CM = "height_cm";
    public static final String HEIGHT_FT = "height_ft";
    public static final String WEIGHT = "weight";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    /**
     * The constant is named UNIT_METIC while its value is unit_metric; code refers to it by the
     * name as spelled.
     */
    public static final String UNIT_METIC = "unit_metric";
    public static final String FRAGMENT_TYPE = "fragment_type";
    public static final String FRAGMENT_EXTRA = "fragment_extra";
    public static final String TARGET = "target";
    public static final String JSON_DATA = "json_data";
    /**
     * Upper-case value, unlike most keys here, and keys are matched case-sensitively.
     */
    public static final String SOURCE = "SOURCE";
    //Social constans
    public static final String GROUP_NAME = "group_name";
    public static final String SEARCH_STRING = "search_string";
    //Social constanst
    public static final String IMAGE_STRING = "image_string";
    /**
     * Value u_guid differs from the uGUID key in JsonDataKeys.Comments, so the two are not
     * interchangeable.
     */
    public static final String U_GUID = "u_guid";
    public static final String MEMBERS = "members";
    public static final String COMMENT = "comment";
    public static final String OPENING_FROM_LA_FITNESS = "opening_from_la_fitness";
    public static final String BLE_STARTED = "ble_started";
    public static final String HAS_WOOSHKA_ATTACHED = "has_wooshka_attached";

}
