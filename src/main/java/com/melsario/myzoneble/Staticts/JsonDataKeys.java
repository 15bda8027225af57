/*
 * JSON field names grouped by data area, so reading and writing code use the same key strings; the
 * keys are case-sensitive.
 */
package com.melsario.myzoneble.Staticts;

public class JsonDataKeys {

    public final static class Biometrics {
        /**
         * BIO_METRICS and BODY_METRIX are distinct keys, so a lookup must use the one the JSON
         * actually contains.
         */
        public final static String BIO_METRICS = "biometrics";
        public final static String BODY_METRIX = "bodymetrix";
        public final static String WEIGHT_METRIC = "weightMetric";
        public final static String HEIGHT_METRIC = "heightMetric";
        public final static String WEIGHT_UNITS = "weightUnits";
        public final static String HEIGHT_UNITS = "heightUnits";
        /**
         * Weight and height each have their own metric value, units and flag keys, which are read
         * separately.
         */
        public final static String WEIGHT_FLAG = "weightFlag";
        public final static String HEIGHT_FLAG = "heightFlag";

    }
    public final static class Login{
        public static final String TOKEN = "token";
    }
    public final static class SocialConnection{
        public final static String NAME = "name";
        public final static String FULL_NAME = "fullName";
        /**
         * The same guid string appears in Group; the sections share key text but are kept apart by
         * context.
         */
        public final static String GUID = "guid";
        public final static String FRIENDS = "friends";
        public final static String DATA = "data";
        public final static String SCORE = "score";
        public final static String STATUS = "status";
        public final static String PROFILE_IMAGE_URL = "profileImageURL";
    }
    public final static class Group{
        public final static String NAME = "name";
        public final static String GUID = "guid";
        public final static String SCORE = "score";
        public final static String OWNER = "owner";
        public final static String MEMBERS = "members";
        /**
         * GROUPS and GROUP differ only by the final letter, and mixing them up reads a different
         * field.
         */
        public static final String GROUPS = "groups";
        public static final String GROUP = "group";
    }
    public final static class Comments{
        public final static String COMMENT = "comment";
        public final static String POSTED_BY = "postedBy";
        public final static String TIME_LOCAL = "timeLocal";
        /**
         * Value is uGUID, unlike BundleKeys.U_GUID's u_guid, so the two keys do not match each
         * other.
         */
        public final static String U_GUID = "uGUID";
        public final static String MESSAGES = "messages";

    }
}
