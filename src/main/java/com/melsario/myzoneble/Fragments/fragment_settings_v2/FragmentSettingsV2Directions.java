/*
 * Builds androidx Navigation NavDirections for the routes leaving the settings screen. Routes
 * without arguments become ActionOnlyNavDirections that hold only an action id. Routes with
 * arguments get a nested class whose HashMap collects values through chained setters. Global
 * routes are passed straight through to MainDirections. A caller gets a direction from a static
 * factory, may chain setters on it, and hands it to navigation code, which reads getActionId and
 * getArguments. getArguments copies the map into a Bundle under the same string keys the
 * destination reads, and fills declared defaults for optional keys left unset.
 */
package com.melsario.myzoneble.Fragments.fragment_settings_v2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentChatComments;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentMoveSummary2;
import com.melsario.myzoneble.MainDirections.ActionGlobalFragmentSettingsMZ60;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentBodyMetrics;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentChallengesAndGoals;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel;
import com.melsario.myzoneble.MainDirections.ActionGlobalMenuFragmentEffort;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentSettingsV2Directions {
  /**
   * Private constructor, so the class is never instantiated and is used only through its static
   * factories.
   */
  private FragmentSettingsV2Directions() {
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsMZMotion() {
    // No arguments travel with this route, so an ActionOnlyNavDirections holding just the action
    // id is enough, and its Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsMZMotion);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsConsoles() {
    // Same shape as the other argument-free routes: only the action id differs.
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsConsoles);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsStatus() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsStatus);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsMyZones() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsMyZones);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionFragmentSettingsToFragmentSettingsMyProfile actionFragmentSettingsToFragmentSettingsMyProfile(
      ) {
    // Returns a holder with nothing stored yet. focusBeltIdOnStart can be chained on afterwards;
    // if it is not, it reaches the Bundle as false.
    return new ActionFragmentSettingsToFragmentSettingsMyProfile();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionFragmentSettingsToFragmentSettingsMZ60 actionFragmentSettingsToFragmentSettingsMZ60(
      ) {
    // Returns a holder with nothing stored yet. firmwareUpdateOnly can be chained on; if it is
    // not, it reaches the Bundle as false.
    return new ActionFragmentSettingsToFragmentSettingsMZ60();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionFragmentSettingsToFragmentScalesQR actionFragmentSettingsToFragmentScalesQR(
      boolean enterFromSettings) {
    // enterFromSettings has no default, so it is a required parameter and is stored at
    // construction. The optional title and description resource ids can be chained on the result.
    return new ActionFragmentSettingsToFragmentScalesQR(enterFromSettings);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsPermissionsList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsPermissionsList);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsTutorialList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsTutorialList);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsGoogleFit() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsGoogleFit);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSupport);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionFragmentSettingsToFragmentBluetoothDiagnostic actionFragmentSettingsToFragmentBluetoothDiagnostic(
      boolean retry) {
    // retry is required and is stored at construction, so the returned object always holds a value
    // for getRetry to unbox.
    return new ActionFragmentSettingsToFragmentBluetoothDiagnostic(retry);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsEmailPreferences() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsEmailPreferences);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentSettingsAppearance() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentSettingsAppearance);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionFragmentSettingsToFragmentRawPPGList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSettings_to_fragmentRawPPGList);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Global actions are defined once in MainDirections. These wrappers let settings code reach
    // them through its own Directions class, and each returns exactly what MainDirections returns.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is passed through unchanged to the global action.
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return MainDirections.actionGlobalMenuFragmentMyStats();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return MainDirections.actionGlobalMenuFragmentNotifications();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentSupport() {
    return MainDirections.actionGlobalMenuFragmentSupport();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(@NonNull String moveGuid,
      boolean showKeyboard, boolean fromNotification, boolean me) {
    // moveGuid is annotated non-null. All four values are passed through unchanged in the same
    // order.
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(@NonNull String groupGUID,
      boolean readOnly, boolean showKeyboardOnStart, @Nullable String groupName,
      @Nullable String userGuid) {
    // groupGUID is annotated non-null, while groupName and userGuid may be null. All five values
    // are passed through unchanged.
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * @return a {@link androidx.navigation.NavDirections} object.
   */
  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Direction to the Bluetooth diagnostic screen, carrying one boolean argument, retry.
   */
  public static class ActionFragmentSettingsToFragmentBluetoothDiagnostic implements NavDirections {
    /**
     * Raw HashMap keyed by argument name that holds boxed values. The getters unbox them and
     * getArguments copies them into a Bundle, so the keys here must match the ones the destination
     * reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentSettingsToFragmentBluetoothDiagnostic(boolean retry) {
      this.arguments.put("retry", retry);
    }

    @NonNull
    public ActionFragmentSettingsToFragmentBluetoothDiagnostic setRetry(boolean retry) {
      // Overwrites the stored value and returns this, so the call chains on the object the factory
      // returned.
      this.arguments.put("retry", retry);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call. A later setter call shows up in the next Bundle but
      // not in Bundles already returned.
      Bundle __result = new Bundle();
      // The key is always present, because both the constructor and setRetry store it.
      if (arguments.containsKey("retry")) {
        boolean retry = (boolean) arguments.get("retry");
        __result.putBoolean("retry", retry);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentSettings_to_fragmentBluetoothDiagnostic;
    }

    @SuppressWarnings("unchecked")
    public boolean getRetry() {
      return (boolean) arguments.get("retry");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingsToFragmentBluetoothDiagnostic that = (ActionFragmentSettingsToFragmentBluetoothDiagnostic) object;
      // Equal only when key presence, value and action id all match, checked in that order.
      if (arguments.containsKey("retry") != that.arguments.containsKey("retry")) {
        return false;
      }
      if (getRetry() != that.getRetry()) {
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
      // Each value is folded in with the multiplier 31. For example, with retry true the result
      // becomes 31*1+1 = 32, then 32*31 + actionId.
      result = 31 * result + (getRetry() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each argument, for example "retry=true".
      return "ActionFragmentSettingsToFragmentBluetoothDiagnostic(actionId=" + getActionId() + "){"
          + "retry=" + getRetry()
          + "}";
    }
  }

  /**
   * Direction to the scales QR screen, with a required enterFromSettings flag and two optional
   * string resource ids for the title and description.
   */
  public static class ActionFragmentSettingsToFragmentScalesQR implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentSettingsToFragmentScalesQR(boolean enterFromSettings) {
      this.arguments.put("enterFromSettings", enterFromSettings);
    }

    @NonNull
    public ActionFragmentSettingsToFragmentScalesQR setTitleResource(int titleResource) {
      // Stores a string resource id for the screen title, used in place of the default
      // R.string.accuniq.
      this.arguments.put("titleResource", titleResource);
      return this;
    }

    @NonNull
    public ActionFragmentSettingsToFragmentScalesQR setDescriptionResource(int descriptionResource) {
      // Stores a string resource id for the description, used in place of the default
      // R.string.accuniq_scan_instructions.
      this.arguments.put("descriptionResource", descriptionResource);
      return this;
    }

    @NonNull
    public ActionFragmentSettingsToFragmentScalesQR setEnterFromSettings(boolean enterFromSettings) {
      this.arguments.put("enterFromSettings", enterFromSettings);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset resource keys are still written, with their default string resource ids, so the
      // Bundle always contains titleResource and descriptionResource.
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
      // This key has no default branch. It is present because the factory stores it at
      // construction.
      if (arguments.containsKey("enterFromSettings")) {
        boolean enterFromSettings = (boolean) arguments.get("enterFromSettings");
        __result.putBoolean("enterFromSettings", enterFromSettings);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentSettings_to_fragmentScalesQR;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingsToFragmentScalesQR that = (ActionFragmentSettingsToFragmentScalesQR) object;
      // For each key, presence must match before the values are compared. The action id is
      // compared last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Values are folded in the order title, description, flag, action id, so order matters.
      // Swapping the two resource ids changes the hash in general, because 31*t+d differs from
      // 31*d+t when t and d differ.
      result = 31 * result + getTitleResource();
      result = 31 * result + getDescriptionResource();
      result = 31 * result + (getEnterFromSettings() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then all three arguments in declaration order.
      return "ActionFragmentSettingsToFragmentScalesQR(actionId=" + getActionId() + "){"
          + "titleResource=" + getTitleResource()
          + ", descriptionResource=" + getDescriptionResource()
          + ", enterFromSettings=" + getEnterFromSettings()
          + "}";
    }
  }

  /**
   * Direction to the profile settings screen, with one optional flag, focusBeltIdOnStart, which
   * defaults to false.
   */
  public static class ActionFragmentSettingsToFragmentSettingsMyProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentSettingsToFragmentSettingsMyProfile() {
    }

    @NonNull
    public ActionFragmentSettingsToFragmentSettingsMyProfile setFocusBeltIdOnStart(
        boolean focusBeltIdOnStart) {
      // Chaining this is the only way to set the flag, since the private constructor stores
      // nothing.
      this.arguments.put("focusBeltIdOnStart", focusBeltIdOnStart);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("focusBeltIdOnStart")) {
        boolean focusBeltIdOnStart = (boolean) arguments.get("focusBeltIdOnStart");
        __result.putBoolean("focusBeltIdOnStart", focusBeltIdOnStart);
      } else {
        // An unset flag is written as false, the same value getFocusBeltIdOnStart reports for it.
        __result.putBoolean("focusBeltIdOnStart", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentSettings_to_fragmentSettingsMyProfile;
    }

    @SuppressWarnings("unchecked")
    public boolean getFocusBeltIdOnStart() {
      // Short-circuits to false when the key is unset, so a missing value is never unboxed.
      return arguments.containsKey("focusBeltIdOnStart") && (boolean) arguments.get("focusBeltIdOnStart");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingsToFragmentSettingsMyProfile that = (ActionFragmentSettingsToFragmentSettingsMyProfile) object;
      // Presence counts on its own. A flag explicitly set to false is not equal to one left unset,
      // even though both report false and produce the same Bundle.
      if (arguments.containsKey("focusBeltIdOnStart") != that.arguments.containsKey("focusBeltIdOnStart")) {
        return false;
      }
      if (getFocusBeltIdOnStart() != that.getFocusBeltIdOnStart()) {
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
      // Set-false and unset objects share a hash while comparing unequal, which the equals and
      // hashCode contract allows.
      result = 31 * result + (getFocusBeltIdOnStart() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSettingsToFragmentSettingsMyProfile(actionId=" + getActionId() + "){"
          + "focusBeltIdOnStart=" + getFocusBeltIdOnStart()
          + "}";
    }
  }

  /**
   * Direction to the MZ60 settings screen, with one optional flag, firmwareUpdateOnly, which
   * defaults to false.
   */
  public static class ActionFragmentSettingsToFragmentSettingsMZ60 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentSettingsToFragmentSettingsMZ60() {
    }

    @NonNull
    public ActionFragmentSettingsToFragmentSettingsMZ60 setFirmwareUpdateOnly(
        boolean firmwareUpdateOnly) {
      this.arguments.put("firmwareUpdateOnly", firmwareUpdateOnly);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("firmwareUpdateOnly")) {
        boolean firmwareUpdateOnly = (boolean) arguments.get("firmwareUpdateOnly");
        __result.putBoolean("firmwareUpdateOnly", firmwareUpdateOnly);
      } else {
        // An unset flag is written as false, matching what getFirmwareUpdateOnly returns for it.
        __result.putBoolean("firmwareUpdateOnly", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentSettings_to_fragmentSettingsMZ60;
    }

    @SuppressWarnings("unchecked")
    public boolean getFirmwareUpdateOnly() {
      // Returns false without unboxing when the key was never set.
      return arguments.containsKey("firmwareUpdateOnly") && (boolean) arguments.get("firmwareUpdateOnly");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentSettingsToFragmentSettingsMZ60 that = (ActionFragmentSettingsToFragmentSettingsMZ60) object;
      // As in the profile direction, setting the flag to false explicitly makes the object unequal
      // to one where it was never set.
      if (arguments.containsKey("firmwareUpdateOnly") != that.arguments.containsKey("firmwareUpdateOnly")) {
        return false;
      }
      if (getFirmwareUpdateOnly() != that.getFirmwareUpdateOnly()) {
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
      // For example, with the flag true the result becomes 32 before the action id is folded in as
      // 32*31 + actionId.
      result = 31 * result + (getFirmwareUpdateOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSettingsToFragmentSettingsMZ60(actionId=" + getActionId() + "){"
          + "firmwareUpdateOnly=" + getFirmwareUpdateOnly()
          + "}";
    }
  }
}
