/*
 * Builds the NavDirections used to leave the combined user data screen. Each static factory
 * returns one of two things: an ActionOnlyNavDirections that carries only an action id, or a
 * nested action object that keeps its arguments by name in a private map. A nested action gets its
 * required argument through a private constructor, and optional values through setters that can be
 * chained. getArguments turns the map into the Bundle that the navigation library hands to the
 * destination. equals and hashCode of those objects look at both the stored arguments and the
 * action id.
 */
package com.melsario.myzoneble.features.combineduserdata;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.R;

import java.util.HashMap;

/**
 * Actions out of the combined user data screen that its biometrics panel uses.
 */
public class FragmentCombinedUserDataDirections {
  /**
   * Private, so the class can only be used through its static factories.
   */
  private FragmentCombinedUserDataDirections() {
  }

  /**
   * Only enterFromSettings is set here. The title and description resources stay absent from the
   * map until their setters run, and getArguments then supplies defaults for them.
   */
  @NonNull
  public static ActionFragmentCombinedUserDataToFragmentScalesQR actionFragmentCombinedUserDataToFragmentScalesQR(boolean enterFromSettings) {
    return new ActionFragmentCombinedUserDataToFragmentScalesQR(enterFromSettings);
  }

  /**
   * This action has no arguments, so the action id alone describes it and no nested class is
   * needed.
   */
  @NonNull
  public static NavDirections actionFragmentCombinedUserDataToFragmentBiometricDetailBmi() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCombinedUserData_to_fragmentBiometricDetailBmi);
  }

  /**
   * The action's constructor checks key and throws IllegalArgumentException on null, whatever the
   * annotation says.
   */
  @NonNull
  public static ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly actionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly(@NonNull String key) {
    return new ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly(key);
  }

  @NonNull
  public static NavDirections actionFragmentCombinedUserDataToFragmentDetailBeepTest() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCombinedUserData_to_fragmentDetailBeepTest);
  }

  @NonNull
  public static ActionFragmentCombinedUserDataToFragmentBiometricDetailMain actionFragmentCombinedUserDataToFragmentBiometricDetailMain(@NonNull String key) {
    return new ActionFragmentCombinedUserDataToFragmentBiometricDetailMain(key);
  }

  /**
   * A name is in the map only once something has been put under it. getArguments uses that to tell
   * a value the caller set from one that needs its default.
   */
  public static class ActionFragmentCombinedUserDataToFragmentScalesQR implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentCombinedUserDataToFragmentScalesQR(boolean enterFromSettings) {
      this.arguments.put("enterFromSettings", enterFromSettings);
    }

    /**
     * Returns this so setters can be chained, e.g.
     * actionFragmentCombinedUserDataToFragmentScalesQR(true).setTitleResource(r).setDescriptionResource(d).
     */
    @NonNull
    public ActionFragmentCombinedUserDataToFragmentScalesQR setTitleResource(int titleResource) {
      this.arguments.put("titleResource", titleResource);
      return this;
    }

    @NonNull
    public ActionFragmentCombinedUserDataToFragmentScalesQR setDescriptionResource(int descriptionResource) {
      this.arguments.put("descriptionResource", descriptionResource);
      return this;
    }

    @NonNull
    public ActionFragmentCombinedUserDataToFragmentScalesQR setEnterFromSettings(boolean enterFromSettings) {
      this.arguments.put("enterFromSettings", enterFromSettings);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so later setter calls do not change a Bundle already
     * handed out. When no title or description was set, it writes R.string.accuniq and
     * R.string.accuniq_scan_instructions, so the Bundle holds both ints either way.
     * enterFromSettings is copied when present, which the constructor ensures.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("titleResource")) {
        int titleResource = (int) arguments.get("titleResource");
        __result.putInt("titleResource", titleResource);
      } else {
        __result.putInt("titleResource", R.string.accuniq);
      }
      if (arguments.containsKey("descriptionResource")) {
        int descriptionResource = (int) arguments.get("descriptionResource");
        __result.putInt("descriptionResource", descriptionResource);
      } else {
        __result.putInt("descriptionResource", R.string.accuniq_scan_instructions);
      }
      if (arguments.containsKey("enterFromSettings")) {
        boolean enterFromSettings = (boolean) arguments.get("enterFromSettings");
        __result.putBoolean("enterFromSettings", enterFromSettings);
      }
      return __result;
    }

    /**
     * Reads the map value directly, without the default that getArguments supplies.
     */
    @SuppressWarnings("unchecked")
    public int getTitleResource() {
      return (int) arguments.get("titleResource");
    }

    @SuppressWarnings("unchecked")
    public int getDescriptionResource() {
      return (int) arguments.get("descriptionResource");
    }

    @SuppressWarnings("unchecked")
    public boolean getEnterFromSettings() {
      return (boolean) arguments.get("enterFromSettings");
    }

    /**
     * This id is part of equals, so two otherwise identical argument sets bound to different
     * actions never compare equal.
     */
    @Override
    public int getActionId() {
      return R.id.action_fragmentCombinedUserData_to_fragmentScalesQR;
    }

    /**
     * Equal when, for each of the three names, the name is present in both maps or in neither, the
     * values match, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFragmentCombinedUserDataToFragmentScalesQR that = (ActionFragmentCombinedUserDataToFragmentScalesQR) object;
      if (arguments.containsKey("titleResource") != that.arguments.containsKey("titleResource")) {
        return false;
      }
      if (getTitleResource() != that.getTitleResource()) {
        return false;
      }
      if (arguments.containsKey("descriptionResource") != that.arguments.containsKey("descriptionResource")) {
        return false;
      }
      if (getDescriptionResource() != that.getDescriptionResource()) {
        return false;
      }
      if (arguments.containsKey("enterFromSettings") != that.arguments.containsKey("enterFromSettings")) {
        return false;
      }
      if (getEnterFromSettings() != that.getEnterFromSettings()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * Multiply-by-31 scheme starting from 1. The result goes 31 + title, then 31*(31 + title) +
     * description, then adds 1 or 0 for enterFromSettings the same way, and finally the action id.
     * It reads the same getters as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getTitleResource();
      result = 31 * result + getDescriptionResource();
      result = 31 * result + (getEnterFromSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentCombinedUserDataToFragmentScalesQR(actionId=" + getActionId() + "){"
          + "titleResource=" + getTitleResource()
          + ", descriptionResource=" + getDescriptionResource()
          + ", enterFromSettings=" + getEnterFromSettings()
          + "}";
    }
  }

  /**
   * Carries one required string, key. Both the constructor and setKey reject null, so the map's
   * key entry is never null once built.
   */
  public static class ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
    }

    @NonNull
    public ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly setKey(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    /**
     * key is present from construction on, so the returned Bundle always holds it under "key".
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getKey() {
      return (String) arguments.get("key");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentCombinedUserData_to_fragmentBiometricDetailExplanationOnly;
    }

    /**
     * Compares key for presence and with String.equals, then compares the action ids.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly that = (ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly) object;
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    /**
     * A null key would count as 0. With a key whose hash is h, the result is 31*(31 + h) +
     * actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly(actionId=" + getActionId() + "){"
          + "key=" + getKey()
          + "}";
    }
  }

  /**
   * Same shape as the explanation-only action but bound to the main biometric detail action. Its
   * Bundle uses the same "key" entry that FragmentBiometricDetailMainArgs.fromBundle requires.
   */
  public static class ActionFragmentCombinedUserDataToFragmentBiometricDetailMain implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentCombinedUserDataToFragmentBiometricDetailMain(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
    }

    @NonNull
    public ActionFragmentCombinedUserDataToFragmentBiometricDetailMain setKey(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    /**
     * A fresh Bundle each call, holding the key set by the constructor or by the last setKey.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        String key = (String) arguments.get("key");
        __result.putString("key", key);
      }
      return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getKey() {
      return (String) arguments.get("key");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentCombinedUserData_to_fragmentBiometricDetailMain;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFragmentCombinedUserDataToFragmentBiometricDetailMain that = (ActionFragmentCombinedUserDataToFragmentBiometricDetailMain) object;
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentCombinedUserDataToFragmentBiometricDetailMain(actionId=" + getActionId() + "){"
          + "key=" + getKey()
          + "}";
    }
  }
}
