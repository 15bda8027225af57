/*
 * Holds the three arguments of the add-membership-card screen (a card name, a card value and a
 * barcode format index) in one map, and converts them between that map, a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read each key, reject a string that is
 * present but null, and fill a missing key with "" or 0. toBundle and toSavedStateHandle write the
 * same keys back with the same defaults. The nested Builder assembles a separate map that build
 * copies into a new instance, and equals and hashCode read values through the getters.
 */
package com.melsario.myzoneble.features.membershipcard.add;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentAddMembershipCardArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the two card fields hold String values and the index holds a
   * boxed Integer, and the getters cast accordingly.
   */
  private final HashMap arguments = new HashMap();

  private FragmentAddMembershipCardArgs() {
  }

  @SuppressWarnings("unchecked")
  private FragmentAddMembershipCardArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddMembershipCardArgs fromBundle(@NonNull Bundle bundle) {
    FragmentAddMembershipCardArgs __result = new FragmentAddMembershipCardArgs();
    // Sets this class's loader on the bundle before reading from it, so any unparcelling the reads
    // trigger uses that loader.
    bundle.setClassLoader(FragmentAddMembershipCardArgs.class.getClassLoader());
    // A key that is present with a null value throws, while an absent key falls back to the empty
    // string; for example, a bundle holding only barcodeFormatIndex=2 yields cardName "",
    // cardValue "" and index 2.
    if (bundle.containsKey("cardName")) {
      String cardName;
      cardName = bundle.getString("cardName");
      if (cardName == null) {
        throw new IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardName", cardName);
    } else {
      __result.arguments.put("cardName", "");
    }
    if (bundle.containsKey("cardValue")) {
      String cardValue;
      cardValue = bundle.getString("cardValue");
      if (cardValue == null) {
        throw new IllegalArgumentException("Argument \"cardValue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardValue", cardValue);
    } else {
      __result.arguments.put("cardValue", "");
    }
    if (bundle.containsKey("barcodeFormatIndex")) {
      int barcodeFormatIndex;
      // getInt runs only after containsKey has confirmed the key, so the 0 default comes from the
      // else branch alone.
      barcodeFormatIndex = bundle.getInt("barcodeFormatIndex");
      __result.arguments.put("barcodeFormatIndex", barcodeFormatIndex);
    } else {
      __result.arguments.put("barcodeFormatIndex", 0);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.JELLY_BEAN_MR2
  )
  @SuppressWarnings("unchecked")
  public static FragmentAddMembershipCardArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FragmentAddMembershipCardArgs __result = new FragmentAddMembershipCardArgs();
    if (savedStateHandle.contains("cardName")) {
      String cardName;
      // Follows the same rules as fromBundle, but reads each value by casting the object stored in
      // the handle, and no class loader step is needed.
      cardName = (String) savedStateHandle.get("cardName");
      if (cardName == null) {
        throw new IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardName", cardName);
    } else {
      __result.arguments.put("cardName", "");
    }
    if (savedStateHandle.contains("cardValue")) {
      String cardValue;
      cardValue = (String) savedStateHandle.get("cardValue");
      if (cardValue == null) {
        throw new IllegalArgumentException("Argument \"cardValue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cardValue", cardValue);
    } else {
      __result.arguments.put("cardValue", "");
    }
    if (savedStateHandle.contains("barcodeFormatIndex")) {
      int barcodeFormatIndex;
      barcodeFormatIndex = (int) savedStateHandle.get("barcodeFormatIndex");
      __result.arguments.put("barcodeFormatIndex", barcodeFormatIndex);
    } else {
      __result.arguments.put("barcodeFormatIndex", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCardName() {
    // Returns the stored value as is; after fromBundle or fromSavedStateHandle every key is
    // present, while a Builder that never set the key leaves it absent.
    return (String) arguments.get("cardName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCardValue() {
    return (String) arguments.get("cardValue");
  }

  @SuppressWarnings("unchecked")
  public int getBarcodeFormatIndex() {
    return (int) arguments.get("barcodeFormatIndex");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Missing keys are written with the same defaults the readers use, so a round trip through
    // fromBundle always yields all three keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("cardName")) {
      String cardName = (String) arguments.get("cardName");
      __result.putString("cardName", cardName);
    } else {
      __result.putString("cardName", "");
    }
    if (arguments.containsKey("cardValue")) {
      String cardValue = (String) arguments.get("cardValue");
      __result.putString("cardValue", cardValue);
    } else {
      __result.putString("cardValue", "");
    }
    if (arguments.containsKey("barcodeFormatIndex")) {
      int barcodeFormatIndex = (int) arguments.get("barcodeFormatIndex");
      __result.putInt("barcodeFormatIndex", barcodeFormatIndex);
    } else {
      __result.putInt("barcodeFormatIndex", 0);
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.JELLY_BEAN_MR2
  )
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, calling set with the same keys and defaults.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cardName")) {
      String cardName = (String) arguments.get("cardName");
      __result.set("cardName", cardName);
    } else {
      __result.set("cardName", "");
    }
    if (arguments.containsKey("cardValue")) {
      String cardValue = (String) arguments.get("cardValue");
      __result.set("cardValue", cardValue);
    } else {
      __result.set("cardValue", "");
    }
    if (arguments.containsKey("barcodeFormatIndex")) {
      int barcodeFormatIndex = (int) arguments.get("barcodeFormatIndex");
      __result.set("barcodeFormatIndex", barcodeFormatIndex);
    } else {
      __result.set("barcodeFormatIndex", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentAddMembershipCardArgs that = (FragmentAddMembershipCardArgs) object;
    // Key presence is compared before the value, so an instance missing cardName differs from one
    // holding an explicit value, even where toBundle would write both the same way.
    if (arguments.containsKey("cardName") != that.arguments.containsKey("cardName")) {
      return false;
    }
    if (getCardName() != null ? !getCardName().equals(that.getCardName()) : that.getCardName() != null) {
      return false;
    }
    if (arguments.containsKey("cardValue") != that.arguments.containsKey("cardValue")) {
      return false;
    }
    if (getCardValue() != null ? !getCardValue().equals(that.getCardValue()) : that.getCardValue() != null) {
      return false;
    }
    if (arguments.containsKey("barcodeFormatIndex") != that.arguments.containsKey("barcodeFormatIndex")) {
      return false;
    }
    if (getBarcodeFormatIndex() != that.getBarcodeFormatIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard hash with a multiplier of 31 over the three getters; for cardName "A", cardValue
    // "A" and index 2 it is (1*31+65)*31+65 = 3041, then 3041*31+2 = 94273, and it ignores key
    // presence, so objects that are equal still hash equally.
    int result = 1;
    result = 31 * result + (getCardName() != null ? getCardName().hashCode() : 0);
    result = 31 * result + (getCardValue() != null ? getCardValue().hashCode() : 0);
    result = 31 * result + getBarcodeFormatIndex();
    return result;
  }

  @Override
  public String toString() {
    return "FragmentAddMembershipCardArgs{"
        + "cardName=" + getCardName()
        + ", cardValue=" + getCardValue()
        + ", barcodeFormatIndex=" + getBarcodeFormatIndex()
        + "}";
  }

  /**
   * Mutable companion for building arguments in code; each setter returns this so calls can be
   * chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(FragmentAddMembershipCardArgs original) {
      // Starts from a copy of an existing instance's map, so edits here leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public FragmentAddMembershipCardArgs build() {
      // build hands the map to the copying constructor, so the builder can be reused and changed
      // after build without affecting earlier results.
      FragmentAddMembershipCardArgs result = new FragmentAddMembershipCardArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCardName(@NonNull String cardName) {
      // Rejects null at runtime as well, since the @NonNull annotation alone does not stop a
      // caller from passing null.
      if (cardName == null) {
        throw new IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardName", cardName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCardValue(@NonNull String cardValue) {
      if (cardValue == null) {
        throw new IllegalArgumentException("Argument \"cardValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cardValue", cardValue);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBarcodeFormatIndex(int barcodeFormatIndex) {
      // Any int is accepted, and nothing here checks the range of the index.
      this.arguments.put("barcodeFormatIndex", barcodeFormatIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardName() {
      return (String) arguments.get("cardName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardValue() {
      return (String) arguments.get("cardValue");
    }

    @SuppressWarnings("unchecked")
    public int getBarcodeFormatIndex() {
      return (int) arguments.get("barcodeFormatIndex");
    }
  }
}
