/*
 * Holds two int constants, 3 and 5, and a member-less annotation kept only in source code.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class values {

    public static final int A = 3;
    public static final int B = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AlloedValues {
    }

}
