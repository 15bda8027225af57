/*
 * Holds the five navigation arguments of the chat comments screen in a raw HashMap keyed by
 * argument name: group GUID, read-only flag, show-keyboard flag, group name and user GUID.
 * fromBundle reads them from a Bundle, and toBundle writes them back under the same keys. Builder
 * builds a new set, or copies an existing one and then changes single values. Every way to get an
 * instance fills all five keys, and groupGUID and groupName are checked to be non-null, while
 * userGuid may be null. equals, hashCode and toString all go through the getters, so they see the
 * same map.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentChatComments2Args implements NavArgs {
  /**
   * Raw HashMap with String keys and boxed values. The getters cast values back, so each key must
   * hold the type its getter expects.
   */
  private final HashMap arguments = new HashMap();

  private FragmentChatComments2Args() {
  }

  /**
   * Copies the entries into this object's own map, so later changes to a Builder do not reach an
   * instance it already built.
   */
  private FragmentChatComments2Args(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentChatComments2Args fromBundle(@NonNull Bundle bundle) {
    FragmentChatComments2Args __result = new FragmentChatComments2Args();
    // Sets this class's loader on the bundle before any read, so objects unparcelled from it are
    // created with the app's class loader.
    bundle.setClassLoader(FragmentChatComments2Args.class.getClassLoader());
    if (bundle.containsKey("groupGUID")) {
      String groupGUID;
      groupGUID = bundle.getString("groupGUID");
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupGUID", groupGUID);
    } else {
      throw new IllegalArgumentException("Required argument \"groupGUID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("readOnly")) {
      boolean readOnly;
      // The containsKey check above is what makes this key required; getBoolean on its own would
      // return false for a missing key.
      readOnly = bundle.getBoolean("readOnly");
      __result.arguments.put("readOnly", readOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"readOnly\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showKeyboardOnStart")) {
      boolean showKeyboardOnStart;
      showKeyboardOnStart = bundle.getBoolean("showKeyboardOnStart");
      __result.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
    } else {
      throw new IllegalArgumentException("Required argument \"showKeyboardOnStart\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("groupName")) {
      String groupName;
      groupName = bundle.getString("groupName");
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupName", groupName);
    } else {
      throw new IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("userGuid")) {
      String userGuid;
      userGuid = bundle.getString("userGuid");
      __result.arguments.put("userGuid", userGuid);
    } else {
      throw new IllegalArgumentException("Required argument \"userGuid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupGUID() {
    return (String) arguments.get("groupGUID");
  }

  /**
   * Unboxes the stored Boolean. A missing key would give null and a NullPointerException, which
   * cannot happen for instances made by fromBundle or Builder.
   */
  @SuppressWarnings("unchecked")
  public boolean getReadOnly() {
    return (boolean) arguments.get("readOnly");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowKeyboardOnStart() {
    return (boolean) arguments.get("showKeyboardOnStart");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupName() {
    return (String) arguments.get("groupName");
  }

  @SuppressWarnings("unchecked")
  public String getUserGuid() {
    return (String) arguments.get("userGuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("groupGUID")) {
      String groupGUID = (String) arguments.get("groupGUID");
      __result.putString("groupGUID", groupGUID);
    }
    if (arguments.containsKey("readOnly")) {
      boolean readOnly = (boolean) arguments.get("readOnly");
      __result.putBoolean("readOnly", readOnly);
    }
    if (arguments.containsKey("showKeyboardOnStart")) {
      boolean showKeyboardOnStart = (boolean) arguments.get("showKeyboardOnStart");
      __result.putBoolean("showKeyboardOnStart", showKeyboardOnStart);
    }
    if (arguments.containsKey("groupName")) {
      String groupName = (String) arguments.get("groupName");
      __result.putString("groupName", groupName);
    }
    if (arguments.containsKey("userGuid")) {
      String userGuid = (String) arguments.get("userGuid");
      __result.putString("userGuid", userGuid);
    }
    return __result;
  }

  /**
   * Two instances are equal when, for each argument in turn, both or neither have the key and the
   * values match. String values are compared null-safely with equals, and booleans with !=.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentChatComments2Args that = (FragmentChatComments2Args) object;
    if (arguments.containsKey("groupGUID") != that.arguments.containsKey("groupGUID")) {
      return false;
    }
    if (getGroupGUID() != null ? !getGroupGUID().equals(that.getGroupGUID()) : that.getGroupGUID() != null) {
      return false;
    }
    if (arguments.containsKey("readOnly") != that.arguments.containsKey("readOnly")) {
      return false;
    }
    if (getReadOnly() != that.getReadOnly()) {
      return false;
    }
    if (arguments.containsKey("showKeyboardOnStart") != that.arguments.containsKey("showKeyboardOnStart")) {
      return false;
    }
    if (getShowKeyboardOnStart() != that.getShowKeyboardOnStart()) {
      return false;
    }
    if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
      return false;
    }
    if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
      return false;
    }
    if (arguments.containsKey("userGuid") != that.arguments.containsKey("userGuid")) {
      return false;
    }
    if (getUserGuid() != null ? !getUserGuid().equals(that.getUserGuid()) : that.getUserGuid() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1 and folds in each argument as 31 * result + value, in the order groupGUID,
   * readOnly, showKeyboardOnStart, groupName, userGuid; a null String adds 0 and a boolean adds 1
   * or 0. The result is 31^5 + 31^4·g + 31^3·r + 31^2·s + 31·n + u with int wrapping, where 31^5
   * is 28629151. So flipping only readOnly from false to true changes the hash by 31^3 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getGroupGUID() != null ? getGroupGUID().hashCode() : 0);
    result = 31 * result + (getReadOnly() ? 1 : 0);
    result = 31 * result + (getShowKeyboardOnStart() ? 1 : 0);
    result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
    result = 31 * result + (getUserGuid() != null ? getUserGuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentChatComments2Args{"
        + "groupGUID=" + getGroupGUID()
        + ", readOnly=" + getReadOnly()
        + ", showKeyboardOnStart=" + getShowKeyboardOnStart()
        + ", groupName=" + getGroupName()
        + ", userGuid=" + getUserGuid()
        + "}";
  }

  /**
   * Mutable builder whose setters return this, so calls can be chained. build copies the current
   * map, so one builder can produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, including a null userGuid, so only the values
     * that change need to be set.
     */
    public Builder(FragmentChatComments2Args original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores all five keys, so build never yields an instance with a missing key. The null checks
     * throw before the builder can be used, since the NonNull annotations alone do not stop a null
     * at runtime.
     */
    public Builder(@NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
        @NonNull String groupName, String userGuid) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      this.arguments.put("readOnly", readOnly);
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      this.arguments.put("userGuid", userGuid);
    }

    @NonNull
    public FragmentChatComments2Args build() {
      FragmentChatComments2Args result = new FragmentChatComments2Args(arguments);
      return result;
    }

    @NonNull
    public Builder setGroupGUID(@NonNull String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      return this;
    }

    @NonNull
    public Builder setReadOnly(boolean readOnly) {
      this.arguments.put("readOnly", readOnly);
      return this;
    }

    @NonNull
    public Builder setShowKeyboardOnStart(boolean showKeyboardOnStart) {
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      return this;
    }

    @NonNull
    public Builder setGroupName(@NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    /**
     * Accepts null, which is stored and later written to the bundle as a null string.
     */
    @NonNull
    public Builder setUserGuid(String userGuid) {
      this.arguments.put("userGuid", userGuid);
      return this;
    }

    /**
     * Reads back the value the builder holds right now, including changes made by setters called
     * so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupGUID() {
      return (String) arguments.get("groupGUID");
    }

    @SuppressWarnings("unchecked")
    public boolean getReadOnly() {
      return (boolean) arguments.get("readOnly");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboardOnStart() {
      return (boolean) arguments.get("showKeyboardOnStart");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }

    @SuppressWarnings("unchecked")
    public String getUserGuid() {
      return (String) arguments.get("userGuid");
    }
  }
}
