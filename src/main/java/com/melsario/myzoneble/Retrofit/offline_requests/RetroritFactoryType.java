/*
 * Lists the integer codes that tag a stored offline request with the factory that replays it. The
 * source-retained IntDef lets lint flag any value outside these six wherever RetrofitFactory
 * annotates a parameter.
 */
package com.melsario.myzoneble.Retrofit.offline_requests;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RetroritFactoryType {
    @IntDef({POST_MZCHAT_MESSAGE,
        DELETE_MOVE_PHOTO,
        ATTACH_IMAGE_TO_MOVE_FACTORY,
        GET_ZONEMATCH_LIST,
        POST_ZONEMATCH_RESULT,
        POST_FITNESS_TEST_RESULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RetrofitFactory {}

    /**
     * These numbers are saved with offline requests, so renumbering them would remap rows already
     * stored.
     */
    public static final int POST_MZCHAT_MESSAGE = 0;
    public static final int DELETE_MOVE_PHOTO = 1;
    public static final int ATTACH_IMAGE_TO_MOVE_FACTORY = 2;
    public static final int GET_ZONEMATCH_LIST = 3;
    public static final int POST_ZONEMATCH_RESULT = 4;
    public static final int POST_FITNESS_TEST_RESULT = 5;
}
