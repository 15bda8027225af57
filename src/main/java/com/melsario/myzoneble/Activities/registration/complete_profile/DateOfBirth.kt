/*
 * Birth date whose check only requires each part to be at least 1.
 */
package com.melsario.myzoneble.Activities.registration.complete_profile

data class DateOfBirth(val year: Int, val month: Int, val day: Int) : Valid{
    override fun isValid() = year >= 1 && month >= 1 && day >= 1

}
