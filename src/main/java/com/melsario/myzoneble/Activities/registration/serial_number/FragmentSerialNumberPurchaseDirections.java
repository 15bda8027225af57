/*
 * Defines the navigation actions leaving the post-registration serial-number destination: an
 * argument-free skip-setup action and ActionSerialNumberPostRegistrationToYourProduct, which
 * carries a required beltNumber string. It follows the same pattern as the other serial-number
 * directions but uses its own action ids, and its objects never compare equal to the other class's
 * because equals checks getClass.
 */
package com.melsario.myzoneble.Activities.registration.serial_number;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentSerialNumberPurchaseDirections {
  private FragmentSerialNumberPurchaseDirections() {
  }

  @NonNull
  public static ActionSerialNumberPostRegistrationToYourProduct actionSerialNumberPostRegistrationToYourProduct(
      @NonNull String beltNumber) {
    return new ActionSerialNumberPostRegistrationToYourProduct(beltNumber);
  }

  @NonNull
  public static NavDirections actionSerialNumberPostRegistrationToSkipSetup() {
    return new ActionOnlyNavDirections(R.id.action_serial_number_post_registration_to_skip_setup);
  }

  public static class ActionSerialNumberPostRegistrationToYourProduct implements NavDirections {
    /**
     * Holds the single beltNumber entry; getArguments copies it into a new Bundle on each call, so
     * a later setBeltNumber call does not alter Bundles already returned.
     */
    private final HashMap arguments = new HashMap();

    private ActionSerialNumberPostRegistrationToYourProduct(@NonNull String beltNumber) {
      // Throws IllegalArgumentException for null because the @NonNull annotation by itself does
      // not stop a null at runtime.
      if (beltNumber == null) {
        throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("beltNumber", beltNumber);
    }

    @NonNull
    public ActionSerialNumberPostRegistrationToYourProduct setBeltNumber(@NonNull String beltNumber) {
      if (beltNumber == null) {
        throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
      }
      // Replaces the previous value and returns this for chaining; the change also alters
      // hashCode, so the object should not be changed while it sits in a hashed collection.
      this.arguments.put("beltNumber", beltNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("beltNumber")) {
        String beltNumber = (String) arguments.get("beltNumber");
        __result.putString("beltNumber", beltNumber);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_serial_number_post_registration_to_your_product;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBeltNumber() {
      return (String) arguments.get("beltNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // The class check means an instance never equals an action of another class, even one
          // with the same belt number.
          return false;
      }
      ActionSerialNumberPostRegistrationToYourProduct that = (ActionSerialNumberPostRegistrationToYourProduct) object;
      if (arguments.containsKey("beltNumber") != that.arguments.containsKey("beltNumber")) {
        return false;
      }
      if (getBeltNumber() != null ? !getBeltNumber().equals(that.getBeltNumber()) : that.getBeltNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a null belt number the first term is 0, giving 31*31+actionId, which is 961+actionId.
      result = 31 * result + (getBeltNumber() != null ? getBeltNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSerialNumberPostRegistrationToYourProduct(actionId=" + getActionId() + "){"
          + "beltNumber=" + getBeltNumber()
          + "}";
    }
  }
}
