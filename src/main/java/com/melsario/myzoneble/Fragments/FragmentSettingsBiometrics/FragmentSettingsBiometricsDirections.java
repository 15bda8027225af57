/*
 * Builds navigation directions for the biometrics settings screen. Three factories create this
 * screen's own actions, and every other factory forwards to the matching global action in
 * MainDirections with its arguments unchanged. The scales QR action keeps its arguments in a map.
 * It fills in default title and description resources when it builds the Bundle, and bases equals,
 * hashCode and toString on its argument values and action id.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentSettingsBiometricsDirections {
  /**
   * Private constructor, so the class is used only through its static factories.
   */
  private FragmentSettingsBiometricsDirections() {
  }

  /**
   * An argument-less action wraps nothing but the action id.
   */
  public static NavDirections actionFragmentBodyMetricsToFragmentScales() {
    return new ActionOnlyNavDirections(R.id.action_fragmentBodyMetrics_to_fragmentScales);
  }

  public static NavDirections actionFragmentBodyMetricsToFragmentMZScan() {
    return new ActionOnlyNavDirections(R.id.action_fragmentBodyMetrics_to_fragmentMZScan);
  }

  /**
   * enterFromSettings is required when the action is created. The title and description can be set
   * afterwards through the chaining setters.
   */
  public static ActionFragmentBodyMetricsToFragmentScalesQR actionFragmentBodyMetricsToFragmentScalesQR(
      boolean enterFromSettings) {
    return new ActionFragmentBodyMetricsToFragmentScalesQR(enterFromSettings);
  }

  /**
   * Global actions are defined in MainDirections, and this factory and those below only forward to
   * them.
   */
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is passed through unchanged to MainDirections.
   */
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
    return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return MainDirections.actionGlobalMenuFragmentMyStats();
  }

  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return MainDirections.actionGlobalMenuFragmentNotifications();
  }

  public static NavDirections actionGlobalMenuFragmentSupport() {
    return MainDirections.actionGlobalMenuFragmentSupport();
  }

  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The move summary arguments are passed to MainDirections in the same order.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(String moveGuid,
      boolean showKeyboard, boolean fromNotification, boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * The chat comments arguments are passed on in the same order, so callers must keep both GUIDs
   * and both flags in their positions.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(String groupGUID,
      boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Navigation action to the scales QR screen, carrying a title resource, a description resource
   * and the enterFromSettings flag.
   */
  public static class ActionFragmentBodyMetricsToFragmentScalesQR implements NavDirections {
    /**
     * Arguments keyed by their navigation argument name. The raw map stores values boxed, and
     * readers cast them back.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentBodyMetricsToFragmentScalesQR(boolean enterFromSettings) {
        // Because the constructor always puts this key, enterFromSettings is present in every
        // instance.
        this.arguments.put("enterFromSettings", enterFromSettings);
    }

    @SuppressWarnings("unchecked")
    public ActionFragmentBodyMetricsToFragmentScalesQR setTitleResource(int titleResource) {
        this.arguments.put("titleResource", titleResource);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionFragmentBodyMetricsToFragmentScalesQR setDescriptionResource(int descriptionResource) {
        this.arguments.put("descriptionResource", descriptionResource);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionFragmentBodyMetricsToFragmentScalesQR setEnterFromSettings(boolean enterFromSettings) {
        // Overwrites the value given at construction.
        this.arguments.put("enterFromSettings", enterFromSettings);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A new Bundle is built on each call from the current map contents.
        Bundle __result = new Bundle();
        if (arguments.containsKey("titleResource")) {
            int titleResource = (Integer) arguments.get("titleResource");
            __result.putInt("titleResource", titleResource);
        } else {
            // When no title has been set, the R.string.accuniq resource is used.
            __result.putInt("titleResource", R.string.accuniq);
        }
        if (arguments.containsKey("descriptionResource")) {
            int descriptionResource = (Integer) arguments.get("descriptionResource");
            __result.putInt("descriptionResource", descriptionResource);
        } else {
            // When no description has been set, the default instructions resource is used.
            __result.putInt("descriptionResource", R.string.accuniq_scan_instructions);
        }
        if (arguments.containsKey("enterFromSettings")) {
            // enterFromSettings was put at construction, so this branch always runs.
            boolean enterFromSettings = (Boolean) arguments.get("enterFromSettings");
            __result.putBoolean("enterFromSettings", enterFromSettings);
        }
        return __result;
    }

    public int getTitleResource() {
        // Reads the map directly, without the default that getArguments applies, so it expects
        // setTitleResource to have been called. The same holds for getDescriptionResource below.
        return (int) arguments.get("titleResource");
    }

    public int getDescriptionResource() {
        return (int) arguments.get("descriptionResource");
    }

    public boolean getEnterFromSettings() {
        return (boolean) arguments.get("enterFromSettings");
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentBodyMetrics_to_fragmentScalesQR;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionFragmentBodyMetricsToFragmentScalesQR that = (ActionFragmentBodyMetricsToFragmentScalesQR) object;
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
        // Combines the three argument values and the action id with the usual factor of 31, so
        // that equal actions produce equal hashes.
        int result = 1;
        result = 31 * result + getTitleResource();
        result = 31 * result + getDescriptionResource();
        result = 31 * result + (getEnterFromSettings() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Lists the action id and all three argument values.
        return "ActionFragmentBodyMetricsToFragmentScalesQR(actionId=" + getActionId() + "){"
            + "titleResource=" + getTitleResource()
            + ", descriptionResource=" + getDescriptionResource()
            + ", enterFromSettings=" + getEnterFromSettings()
            + "}";
    }
  }
}
