/*
 * Integer codes for gender and for metric versus imperial units.
 */
package com.melsario.myzoneble.Activities.registration

const val GENDER_MALE = 0
const val GENDER_FEMALE = 1

const val MEASUREMENT_METRIC = 0
const val MEASUREMENT_IMPERIAL = 1
