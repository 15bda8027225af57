/*
 * Empty base type that bounds the model parameter of the activity classes.
 */
package com.melsario.myzoneble.Activities.BaseActivity;

public class ActivityModel {
}
