/*
 * Builds the navigation directions for leaving the zone match list screen: two actions of its own
 * and a set of global menu actions that forward unchanged to MainDirections. Only the effort
 * action carries an argument, an optional openMZRemote flag kept in a map until getArguments
 * writes it into a Bundle, with false used when it was never set. A caller takes an object from a
 * static factory, optionally sets the flag, and hands it to the navigation library, which reads
 * getActionId and getArguments to pick the destination and its arguments.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentZoneMatchListDirections {
  /**
   * Private so the class is only used through its static factory methods.
   */
  private FragmentZoneMatchListDirections() {
  }

  @NonNull
  public static ActionFragmentZoneMatchListToFragmentEffort actionFragmentZoneMatchListToFragmentEffort(
      ) {
    // A fresh instance starts with an empty argument map, so openMZRemote reads as false until
    // setOpenMZRemote is called.
    return new ActionFragmentZoneMatchListToFragmentEffort();
  }

  @NonNull
  public static NavDirections actionFragmentZoneMatchListToFragmentCreateSpotifyZoneMatch() {
    // ActionOnlyNavDirections carries only the action id, so this destination gets an empty
    // argument set.
    return new ActionOnlyNavDirections(R.id.action_fragmentZoneMatchList_to_fragmentCreateSpotifyZoneMatch);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Each global action below is passed straight to MainDirections, so this screen offers the
    // same menu destinations with the same return types and argument order.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount is handed on as given, with no check or default applied here.
    return MainDirections.actionGlobalMenuFragmentChallengesAndGoals(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentChatsList() {
    return MainDirections.actionGlobalMenuFragmentChatsList();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentCreateChatGroupPage2() {
    return MainDirections.actionGlobalFragmentCreateChatGroupPage2();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel() {
    return MainDirections.actionGlobalMenuFragmentConnectionsTopLevel();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMyStats() {
    return MainDirections.actionGlobalMenuFragmentMyStats();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentNotifications() {
    return MainDirections.actionGlobalMenuFragmentNotifications();
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentSupport() {
    return MainDirections.actionGlobalMenuFragmentSupport();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    // The four values are forwarded in the same order they are received.
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  @NonNull
  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      String groupGUID, boolean readOnly, boolean showKeyboardOnStart, String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  public static class ActionFragmentZoneMatchListToFragmentEffort implements NavDirections {
    /**
     * Raw map holding only the key openMZRemote; whether the key is present is part of equality,
     * not just its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentZoneMatchListToFragmentEffort() {
    }

    @NonNull
    public ActionFragmentZoneMatchListToFragmentEffort setOpenMZRemote(boolean openMZRemote) {
      arguments.put("openMZRemote", openMZRemote);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle always contains openMZRemote, either the set value or false, so the destination
      // never finds the key missing.
      if (arguments.containsKey("openMZRemote")) {
        boolean openMZRemote = (boolean) arguments.get("openMZRemote");
        __result.putBoolean("openMZRemote", openMZRemote);
      }
      else {
        __result.putBoolean("openMZRemote", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentZoneMatchList_to_fragmentEffort;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenMZRemote() {
      // Like getArguments, an unset value reads as false.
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
      ActionFragmentZoneMatchListToFragmentEffort that = (ActionFragmentZoneMatchListToFragmentEffort) object;
      // An instance with the flag explicitly set to false is not equal to one never set, even
      // though both report false and produce the same Bundle.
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
      // Only the flag value and action id feed the hash, so the set-false and unset instances
      // share a hash (961 plus the action id) while being unequal, which the hashCode contract
      // allows.
      result = 31 * result + (getOpenMZRemote() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the resolved flag value, so an unset flag prints as false.
      return "ActionFragmentZoneMatchListToFragmentEffort(actionId=" + getActionId() + "){"
          + "openMZRemote=" + getOpenMZRemote()
          + "}";
    }
  }
}
