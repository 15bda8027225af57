/*
 * Defines the navigation actions leaving the serial-number destination: an argument-free
 * skip-setup action and ActionSerialNumberToYourProduct, which carries a non-null beltNumber
 * string. The action keeps the value in a map, exports it through getArguments as a Bundle entry
 * under the key beltNumber, and bases equality and hashing on that value plus the action id.
 */
package com.melsario.myzoneble.Activities.registration.serial_number;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentSerialNumberDirections {
  private FragmentSerialNumberDirections() {
  }

  @NonNull
  public static ActionSerialNumberToYourProduct actionSerialNumberToYourProduct(
      @NonNull String beltNumber) {
    return new ActionSerialNumberToYourProduct(beltNumber);
  }

  @NonNull
  public static NavDirections actionSerialNumberToSkipSetup() {
    return new ActionOnlyNavDirections(R.id.action_serial_number_to_skip_setup);
  }

  /**
   * Instances come only from the outer factory because the constructor is private; setBeltNumber
   * changes the same object and returns it.
   */
  public static class ActionSerialNumberToYourProduct implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSerialNumberToYourProduct(@NonNull String beltNumber) {
      // @NonNull is only an annotation, so this explicit check is what rejects a null at runtime.
      if (beltNumber == null) {
        throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("beltNumber", beltNumber);
    }

    @NonNull
    public ActionSerialNumberToYourProduct setBeltNumber(@NonNull String beltNumber) {
      if (beltNumber == null) {
        throw new IllegalArgumentException("Argument \"beltNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("beltNumber", beltNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is present from construction on, so the Bundle holds a beltNumber string; whoever
      // reads the Bundle must use the same key.
      if (arguments.containsKey("beltNumber")) {
        String beltNumber = (String) arguments.get("beltNumber");
        __result.putString("beltNumber", beltNumber);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_serial_number_to_your_product;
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
          return false;
      }
      ActionSerialNumberToYourProduct that = (ActionSerialNumberToYourProduct) object;
      // Both maps hold the key from construction on, so the result rests on the belt number and
      // action id checks below.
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
      // Worked number: with belt number "a" (hash 97) the result is 31*(31+97)+actionId, which is
      // 3968+actionId.
      result = 31 * result + (getBeltNumber() != null ? getBeltNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSerialNumberToYourProduct(actionId=" + getActionId() + "){"
          + "beltNumber=" + getBeltNumber()
          + "}";
    }
  }
}
