/*
 * Supplies the navigation actions that can be taken from the create-goal screen. One action is
 * local: it leads to the current-challenges destination and carries a notificationsCount argument,
 * which is held in a private map and turned into a Bundle when the navigation component asks for
 * arguments. Every other method forwards its arguments unchanged to MainDirections and returns
 * that result, so the global actions can be reached through this class with the same signatures.
 * All members are static and the class cannot be instantiated.
 */
package com.melsario.myzoneble.features.challenges.create.goal;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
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

public class FragmentCreateGoalDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private FragmentCreateGoalDirections() {
  }

  @NonNull
  public static ActionFragmentCreateGoalToFragmentCurrentChallenges actionFragmentCreateGoalToFragmentCurrentChallenges(
      int notificationsCount) {
    // The constructor stores the count at once, so every instance returned here already holds the
    // notificationsCount argument.
    return new ActionFragmentCreateGoalToFragmentCurrentChallenges(notificationsCount);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Pure delegation: the returned object is whatever MainDirections builds, with no arguments
    // added or changed here.
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
    // notificationsCount passes through untouched, and nothing here checks its range, so zero or a
    // negative value is forwarded as it is.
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
  public static ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
      ) {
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
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable @Size(min = 1)  String moveGuid, boolean showKeyboard, boolean fromNotification,
      boolean me) {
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

  /**
   * groupGUID, groupName and userGuid must be non-null and non-empty. The booleans pass through
   * unchanged.
   */
  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull @Size(min = 1)  String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull @Size(min = 1)  String groupName, @NonNull @Size(min = 1)  String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Directions for the local action. Equality and hashing depend on both the action id and the
   * stored count, so two instances built with the same count compare equal.
   */
  public static class ActionFragmentCreateGoalToFragmentCurrentChallenges implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor puts notificationsCount and
     * nothing removes it, so the key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentCreateGoalToFragmentCurrentChallenges(int notificationsCount) {
      this.arguments.put("notificationsCount", notificationsCount);
    }

    @NonNull
    public ActionFragmentCreateGoalToFragmentCurrentChallenges setNotificationsCount(
        int notificationsCount) {
      // Replaces the stored count and returns this instance so calls can be chained; for example,
      // actionFragmentCreateGoalToFragmentCurrentChallenges(0).setNotificationsCount(5) produces a
      // bundle holding 5.
      this.arguments.put("notificationsCount", notificationsCount);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes a caller makes to it never reach the
      // stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("notificationsCount")) {
        // The cast unboxes the stored Integer back to an int before it is written under the same
        // key.
        int notificationsCount = (int) arguments.get("notificationsCount");
        __result.putInt("notificationsCount", notificationsCount);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentCreateGoal_to_fragmentCurrentChallenges;
    }

    @SuppressWarnings("unchecked")
    public int getNotificationsCount() {
      // Unboxes the stored value. This relies on the key always being present, which the
      // constructor ensures.
      return (int) arguments.get("notificationsCount");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing classes exactly, rather than using instanceof, means an instance of a subclass
      // is never equal to this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentCreateGoalToFragmentCurrentChallenges that = (ActionFragmentCreateGoalToFragmentCurrentChallenges) object;
      if (arguments.containsKey("notificationsCount") != that.arguments.containsKey("notificationsCount")) {
        return false;
      }
      if (getNotificationsCount() != that.getNotificationsCount()) {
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
      // Seeded with 1 and folded with 31 over the count and the action id, the same values equals
      // compares. For a count of 3 the result is (31 + 3) * 31 + actionId = 1054 + actionId, and
      // it wraps on int overflow.
      result = 31 * result + getNotificationsCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionFragmentCreateGoalToFragmentCurrentChallenges(actionId=<id>){notificationsCount=3}.
      return "ActionFragmentCreateGoalToFragmentCurrentChallenges(actionId=" + getActionId() + "){"
          + "notificationsCount=" + getNotificationsCount()
          + "}";
    }
  }
}
