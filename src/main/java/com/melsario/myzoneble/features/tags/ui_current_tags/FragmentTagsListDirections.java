/*
 * Supplies the navigation directions for the tag list screen. It has two actions of its own, one
 * to the create-tag screen and one to the edit-tag screen, plus static forwards to the global
 * MainDirections actions that add nothing to what MainDirections returns. The edit action is a
 * small NavDirections class that holds tagGuid in a map and writes it into the arguments Bundle
 * under the key that FragmentEditTagArgs.fromBundle requires. The class keeps no state of its own,
 * so the factories can be called in any order.
 */
package com.melsario.myzoneble.features.tags.ui_current_tags;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentTagsListDirections {
  /**
   * Private so only the static factories are used.
   */
  private FragmentTagsListDirections() {
  }

  /**
   * The create action carries no arguments, so ActionOnlyNavDirections with just the action id is
   * enough, and its arguments Bundle is empty.
   */
  @NonNull
  public static NavDirections actionFragmentTagsListToFragmentCreateTag() {
    return new ActionOnlyNavDirections(R.id.action_fragmentTagsList_to_fragmentCreateTag);
  }

  /**
   * A null tagGuid fails here with IllegalArgumentException from the private constructor, before
   * any navigation happens.
   */
  @NonNull
  public static ActionFragmentTagsListToFragmentEditTag actionFragmentTagsListToFragmentEditTag(
      @NonNull String tagGuid) {
    return new ActionFragmentTagsListToFragmentEditTag(tagGuid);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentBodyMetrics actionGlobalMenuFragmentBodyMetrics(
      ) {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount passes through as is; this class applies no bounds.
   */
  @NonNull
  public static MainDirections.ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
      int notificationsCount) {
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
  public static MainDirections.ActionGlobalMenuFragmentConnectionsTopLevel actionGlobalMenuFragmentConnectionsTopLevel(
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

  /**
   * The arguments keep their order on the way to MainDirections, and no checks are added here.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification,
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
   * The three strings and two flags are forwarded in the order declared; nullness is only
   * annotated, not checked, at this level.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @NonNull String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * NavDirections for the edit action that stores tagGuid in a raw map. It can only be created
   * through actionFragmentTagsListToFragmentEditTag because the constructor is private, and both
   * the constructor and the setter reject null, so tagGuid is always present and non-null.
   */
  public static class ActionFragmentTagsListToFragmentEditTag implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentTagsListToFragmentEditTag(@NonNull String tagGuid) {
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFragmentTagsListToFragmentEditTag setTagGuid(@NonNull String tagGuid) {
      if (tagGuid == null) {
        throw new IllegalArgumentException("Argument \"tagGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tagGuid", tagGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes under "tagGuid", the key that FragmentEditTagArgs.fromBundle reads; renaming one
      // side makes the edit screen throw for a missing argument.
      if (arguments.containsKey("tagGuid")) {
        String tagGuid = (String) arguments.get("tagGuid");
        __result.putString("tagGuid", tagGuid);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentTagsList_to_fragmentEditTag;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTagGuid() {
      return (String) arguments.get("tagGuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentTagsListToFragmentEditTag that = (ActionFragmentTagsListToFragmentEditTag) object;
      if (arguments.containsKey("tagGuid") != that.arguments.containsKey("tagGuid")) {
        return false;
      }
      if (getTagGuid() != null ? !getTagGuid().equals(that.getTagGuid()) : that.getTagGuid() != null) {
        return false;
      }
      // The action id is part of equality as well as tagGuid, matching hashCode, which mixes in
      // both.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTagGuid() != null ? getTagGuid().hashCode() : 0);
      // For tagGuid "a" (hashCode 97), the first step gives 31 * 1 + 97 = 128, and this step gives
      // 128 * 31 = 3968 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text such as ActionFragmentTagsListToFragmentEditTag(actionId=<id>){tagGuid=abc}.
      return "ActionFragmentTagsListToFragmentEditTag(actionId=" + getActionId() + "){"
          + "tagGuid=" + getTagGuid()
          + "}";
    }
  }
}
