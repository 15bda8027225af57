/*
 * Supplies the navigation actions available from the completed zone match screen. Nearly every
 * static method forwards unchanged to MainDirections, so those destinations and their arguments
 * are defined there. The only local action leads to the effort screen and carries one optional
 * boolean, openMZRemote. That action keeps its arguments in a map: getArguments turns them into a
 * Bundle, and equals and hashCode compare the flag and the action id.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_completed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentZoneMatchCompletedDirections {
  /**
   * The private constructor allows no instances, so callers reach the actions only through the
   * static factories.
   */
  private FragmentZoneMatchCompletedDirections() {
  }

  /**
   * This and every global factory below returns whatever MainDirections builds for the same name,
   * passing any arguments straight through.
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

  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly,
      boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * @return {@link ActionFragmentZoneMatchCompletedToFragmentEffort}
   */
  public static ActionFragmentZoneMatchCompletedToFragmentEffort actionFragmentZoneMatchCompletedToFragmentEffort(
      ) {
    // A fresh action has no arguments set, yet getArguments still puts openMZRemote=false into the
    // bundle.
    return new ActionFragmentZoneMatchCompletedToFragmentEffort();
  }

  public static class ActionFragmentZoneMatchCompletedToFragmentEffort implements NavDirections {
    /**
     * The raw map is keyed by argument name. Whether the key is present records whether the setter
     * was called, which is separate from the stored value.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentZoneMatchCompletedToFragmentEffort() {
    }

    /**
     * The setter returns this so calls can be chained. Calling it again overwrites the earlier
     * value.
     */
    public ActionFragmentZoneMatchCompletedToFragmentEffort setOpenMZRemote(
        boolean openMZRemote) {
      this.arguments.put("openMZRemote", openMZRemote);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the flag was never set, the bundle still receives false, so the destination always
      // finds the key.
      if (arguments.containsKey("openMZRemote")) {
        boolean openMZRemote = (boolean) arguments.get("openMZRemote");
        __result.putBoolean("openMZRemote", openMZRemote);
      } else {
        __result.putBoolean("openMZRemote", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentZoneMatchCompleted_to_fragmentEffort;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenMZRemote() {
      // The containsKey check short-circuits, so an unset flag reads as false instead of unboxing
      // a null.
      return arguments.containsKey("openMZRemote") && (boolean) arguments.get("openMZRemote");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentZoneMatchCompletedToFragmentEffort that = (ActionFragmentZoneMatchCompletedToFragmentEffort) object;
      // Key presence is compared first. An action with openMZRemote explicitly set to false is
      // therefore not equal to one never set, even though both produce the same bundle.
      if (arguments.containsKey("openMZRemote") != that.arguments.containsKey("openMZRemote")) {
        return false;
      }
      if (getOpenMZRemote() != that.getOpenMZRemote()) {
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
      // The hash uses only the value, not whether the key is present, so the two unequal cases
      // above share a hash. For example, unset gives 31*31 + actionId = 961 + actionId, and true
      // gives 992 + actionId.
      result = 31 * result + (getOpenMZRemote() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentZoneMatchCompletedToFragmentEffort(actionId=" + getActionId() + "){"
          + "openMZRemote=" + getOpenMZRemote()
          + "}";
    }
  }
}
