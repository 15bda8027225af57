/*
 * Holds the single navigation argument groupGUID for the chat members list screen in a map,
 * converting to and from a Bundle. fromBundle and both Builder constructors reject a missing or
 * null groupGUID with IllegalArgumentException, so every instance reachable from outside carries a
 * non-null value.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentChatMembersListArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each public method reads or writes the "groupGUID" entry as a
   * String.
   */
  private final HashMap arguments = new HashMap();

  private FragmentChatMembersListArgs() {
  }

  private FragmentChatMembersListArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FragmentChatMembersListArgs fromBundle(Bundle bundle) {
    FragmentChatMembersListArgs __result = new FragmentChatMembersListArgs();
    // Set before reading so values in the bundle are loaded with this class's loader.
    bundle.setClassLoader(FragmentChatMembersListArgs.class.getClassLoader());
    // A key that exists with a null value fails the inner check rather than this one.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getGroupGUID() {
    return (String) arguments.get("groupGUID");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Omits the key only if the map lacks it, which the public construction paths do not allow.
    if (arguments.containsKey("groupGUID")) {
      String groupGUID = (String) arguments.get("groupGUID");
      __result.putString("groupGUID", groupGUID);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentChatMembersListArgs that = (FragmentChatMembersListArgs) object;
    // Two instances are equal only when both have or both lack the key and the values match by
    // String.equals.
    if (arguments.containsKey("groupGUID") != that.arguments.containsKey("groupGUID")) {
      return false;
    }
    if (getGroupGUID() != null ? !getGroupGUID().equals(that.getGroupGUID()) : that.getGroupGUID() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null value gives 31, otherwise 31 plus the string's hash code.
    result = 31 * result + (getGroupGUID() != null ? getGroupGUID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentChatMembersListArgs{"
        + "groupGUID=" + getGroupGUID()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setter calls change the builder without touching the original
     * arguments.
     */
    public Builder(FragmentChatMembersListArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
    }

    public FragmentChatMembersListArgs build() {
      // The constructor copies the map again, so reusing this builder after build leaves the built
      // object unchanged.
      FragmentChatMembersListArgs result = new FragmentChatMembersListArgs(arguments);
      return result;
    }

    public Builder setGroupGUID(String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getGroupGUID() {
      return (String) arguments.get("groupGUID");
    }
  }
}
