/*
 * Main screen model; it declares nothing beyond what ActivityModel supplies.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import com.melsario.myzoneble.Activities.BaseActivity.ActivityModel;

public class MainActivityModel extends ActivityModel {
}
