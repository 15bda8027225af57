/*
 * Builds the navigation actions the current-chat-groups screen can use with the AndroidX
 * Navigation component. Its local moves are a typed action to the chat comments screen with
 * arguments and two plain actions, to photo-recipient picking and to chat creation. The remaining
 * factories forward to MainDirections for the app-wide global actions. NavController.navigate
 * takes the returned NavDirections, reading getActionId for the destination and getArguments for
 * the Bundle. The typed action stores its values in a map under the same names it writes to the
 * Bundle, so setters can change them after construction and equals, hashCode and toString read
 * them back through the getters.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current;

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

/**
 * Static factory holder only; the private constructor below stops instances from being made.
 */
public class FragmentCurrentChatGroupsDirections {
  private FragmentCurrentChatGroupsDirections() {
  }

  /**
   * Stores all five arguments at once; a null groupGUID or groupName makes the constructor throw
   * IllegalArgumentException, while userGuid is declared nullable and may be null.
   */
  @NonNull
  public static ActionFragmentCurrentChatGroupsToFragmentChatComments actionFragmentCurrentChatGroupsToFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @Nullable String userGuid) {
    return new ActionFragmentCurrentChatGroupsToFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static NavDirections actionFragmentCurrentChatGroupsToFragmentPickPhotoRecipients() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCurrentChatGroups_to_fragmentPickPhotoRecipients);
  }

  @NonNull
  public static NavDirections actionFragmentCurrentChatGroupsToFragmentCreateChat() {
    return new ActionOnlyNavDirections(R.id.action_fragmentCurrentChatGroups_to_fragmentCreateChat);
  }

  /**
   * This and the global factories that follow add no logic: each returns what MainDirections
   * builds under the same name, so a change to a global destination or its arguments is made
   * there.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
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
    // notificationsCount goes through as given; any range rule belongs to the receiving screen.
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

  /**
   * moveGuid is nullable and is forwarded unchanged along with the three flags.
   */
  @NonNull
  public static ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @Nullable String moveGuid, boolean showKeyboard, boolean fromNotification,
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
   * Takes the same arguments as the local comments action but returns the MainDirections type, so
   * under equals it never matches an instance of the nested class below, whose equals requires the
   * exact same class.
   */
  @NonNull
  public static ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @Nullable String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Typed action to the comments screen that keeps its five arguments in a map and converts them
   * to a Bundle when asked.
   */
  public static class ActionFragmentCurrentChatGroupsToFragmentChatComments implements NavDirections {
    /**
     * Raw map from argument name to boxed value, with the booleans stored as Boolean. The
     * constructor puts all five keys and nothing removes them, so containsKey is true for every
     * key of any instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentCurrentChatGroupsToFragmentChatComments(@NonNull String groupGUID,
        boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
        @Nullable String userGuid) {
      // The checks run in argument order, so when both groupGUID and groupName are null the
      // reported name is groupGUID; the exception means the partly filled object is never handed
      // out.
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
      // userGuid has no check, so null is stored under its key and the key still counts as
      // present.
      this.arguments.put("userGuid", userGuid);
    }

    /**
     * Returns this so setters can be chained after the factory call, e.g.
     * ...ToFragmentChatComments(g, false, true, n, null).setUserGuid(u); the non-null rule for
     * groupGUID is enforced again here.
     */
    @NonNull
    public ActionFragmentCurrentChatGroupsToFragmentChatComments setGroupGUID(
        @NonNull String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      return this;
    }

    @NonNull
    public ActionFragmentCurrentChatGroupsToFragmentChatComments setReadOnly(boolean readOnly) {
      this.arguments.put("readOnly", readOnly);
      return this;
    }

    @NonNull
    public ActionFragmentCurrentChatGroupsToFragmentChatComments setShowKeyboardOnStart(
        boolean showKeyboardOnStart) {
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      return this;
    }

    @NonNull
    public ActionFragmentCurrentChatGroupsToFragmentChatComments setGroupName(
        @NonNull String groupName) {
      // Repeats the constructor's rule so a setter cannot put a null groupName into the map.
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    @NonNull
    public ActionFragmentCurrentChatGroupsToFragmentChatComments setUserGuid(
        @Nullable String userGuid) {

      // A null overwrites any earlier userGuid with null rather than removing the key.
      this.arguments.put("userGuid", userGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to the returned Bundle do not reach this
      // action and a later setter call appears in the next result. A null userGuid is written with
      // putString, so the receiver sees the key present with a null value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupGUID")) {
        __result.putString("groupGUID", (String) arguments.get("groupGUID"));
      }
      if (arguments.containsKey("readOnly")) {
        // The cast unboxes the stored Boolean; null cannot reach it because only primitive
        // booleans are ever stored under this key.
        __result.putBoolean("readOnly", (boolean) arguments.get("readOnly"));
      }
      if (arguments.containsKey("showKeyboardOnStart")) {
        __result.putBoolean("showKeyboardOnStart", (boolean) arguments.get("showKeyboardOnStart"));
      }
      if (arguments.containsKey("groupName")) {
        __result.putString("groupName", (String) arguments.get("groupName"));
      }
      if (arguments.containsKey("userGuid")) {
        __result.putString("userGuid", (String) arguments.get("userGuid"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for the class and independent of the arguments; equals and hashCode both include it.
      return R.id.action_fragmentCurrentChatGroups_to_fragmentChatComments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupGUID() {
      return (String) arguments.get("groupGUID");
    }

    @SuppressWarnings("unchecked")
    public boolean getReadOnly() {
      // The unboxing never meets a missing key, since the constructor always puts readOnly.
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
    @Nullable
    public String getUserGuid() {
      return (String) arguments.get("userGuid");
    }

    @Override
    public boolean equals(Object object) {
      // Equal only for the same class with identical key presence, matching strings (by equals,
      // null matching null), matching flags and the same action id. Since every key is always
      // present, the containsKey comparisons never differ between two instances of this class.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentCurrentChatGroupsToFragmentChatComments that = (ActionFragmentCurrentChatGroupsToFragmentChatComments) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the five values and the action id with the multiply-by-31 scheme, counting a null
      // string or false as 0 and true as 1, so objects equal under equals hash alike. Example:
      // with groupGUID hashing to h, readOnly false and showKeyboardOnStart true, the value after
      // the flags is 31 * (31 * (31 + h) + 0) + 1.
      int result = 1;
      result = 31 * result + (getGroupGUID() != null ? getGroupGUID().hashCode() : 0);
      result = 31 * result + (getReadOnly() ? 1 : 0);
      result = 31 * result + (getShowKeyboardOnStart() ? 1 : 0);
      result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
      result = 31 * result + (getUserGuid() != null ? getUserGuid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the five values in constructor order; an unset userGuid prints as
      // null.
      return "ActionFragmentCurrentChatGroupsToFragmentChatComments(actionId=" + getActionId() + "){"
          + "groupGUID=" + getGroupGUID()
          + ", readOnly=" + getReadOnly()
          + ", showKeyboardOnStart=" + getShowKeyboardOnStart()
          + ", groupName=" + getGroupName()
          + ", userGuid=" + getUserGuid()
          + "}";
    }
  }
}
