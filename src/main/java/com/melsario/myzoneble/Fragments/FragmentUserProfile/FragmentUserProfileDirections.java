/*
 * Builds the navigation requests used to leave the user-profile screen, one static factory per
 * action. Actions with no arguments wrap a fixed action id in an ActionOnlyNavDirections. Global
 * actions hand off to MainDirections and return whatever it builds. The two nested classes keep
 * their arguments in a private map: the constructor fills it, fluent setters change it, and
 * getArguments copies it into a fresh Bundle each time navigation asks for one. Their equals and
 * hashCode compare every argument plus the action id, so two requests with the same values count
 * as equal.
 */
package com.melsario.myzoneble.Fragments.FragmentUserProfile;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentUserProfileDirections {
  /**
   * The private constructor prevents instances; every member is static or a nested class.
   */
  private FragmentUserProfileDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentUserProfileToFragmentCalendar() {
    // Carries only the action id; the destination receives no arguments from this request.
    return new ActionOnlyNavDirections(R.id.action_fragmentUserProfile_to_fragmentCalendar);
  }

  @NonNull
  public static NavDirections actionFragmentUserProfileToFragmentFriendsOfFriend() {
    return new ActionOnlyNavDirections(R.id.action_fragmentUserProfile_to_fragmentFriendsOfFriend);
  }

  /**
   * Throws IllegalArgumentException if groupGUID or groupName is null; userGuid may be null and is
   * passed through as given.
   */
  @NonNull
  public static ActionFragmentUserProfileToFragmentChatComments actionFragmentUserProfileToFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, String userGuid) {
    return new ActionFragmentUserProfileToFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static NavDirections actionFragmentUserProfileToFragmentImagePreview() {
    return new ActionOnlyNavDirections(R.id.action_fragmentUserProfile_to_fragmentImagePreview);
  }

  @NonNull
  public static NavDirections actionFragmentUserProfileToFragmentSettingsStatus() {
    return new ActionOnlyNavDirections(R.id.action_fragmentUserProfile_to_fragmentSettingsStatus);
  }

  /**
   * Takes the same four values as the global move-summary action below, but the returned object
   * reports this screen's own action id.
   */
  @NonNull
  public static ActionFragmentUserProfileToFragmentMoveSummary actionFragmentUserProfileToFragmentMoveSummary(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return new ActionFragmentUserProfileToFragmentMoveSummary(moveGuid, showKeyboard, fromNotification, me);
  }

  @NonNull
  public static NavDirections actionFragmentUserProfileToFragmentManageMoveNames() {
    return new ActionOnlyNavDirections(R.id.action_fragmentUserProfile_to_fragmentManageMoveNames);
  }

  @NonNull
  public static NavDirections actionFragmentUserProfileToFragmentSelectShare() {
    return new ActionOnlyNavDirections(R.id.action_fragmentUserProfile_to_fragmentSelectShare);
  }

  /**
   * Each global action from here down delegates to MainDirections, so this class can reach shared
   * destinations without a separate action id of its own.
   */
  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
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
   * Its arguments match the local move-summary action above; the two differ only in the action id
   * MainDirections assigns.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
   * Its signature matches the local chat-comments action above, including the nullable userGuid.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Request for the move-summary screen with one required string and three flags. Every instance
   * holds all four keys from construction onward.
   */
  public static class ActionFragmentUserProfileToFragmentMoveSummary implements NavDirections {
    /**
     * Raw map from argument name to value, with flags stored as boxed Booleans. The constructor
     * puts every key and no method removes one, so each containsKey test in this class is always
     * true.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentUserProfileToFragmentMoveSummary(@NonNull String moveGuid,
        boolean showKeyboard, boolean fromNotification, boolean me) {
      // The check runs before the put, so the map never holds a null moveGuid; setMoveGuid repeats
      // the same rule.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      this.arguments.put("showKeyboard", showKeyboard);
      this.arguments.put("fromNotification", fromNotification);
      this.arguments.put("me", me);
    }

    /**
     * Each setter overwrites one entry and returns this, so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentMoveSummary setMoveGuid(@NonNull String moveGuid) {
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentMoveSummary setShowKeyboard(boolean showKeyboard) {
      this.arguments.put("showKeyboard", showKeyboard);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentMoveSummary setFromNotification(
        boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentMoveSummary setMe(boolean me) {
      this.arguments.put("me", me);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the Bundle afterward does not touch this
      // object's map. Each value goes in under the same key name it has in the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("moveGuid")) {
        String moveGuid = (String) arguments.get("moveGuid");
        __result.putString("moveGuid", moveGuid);
      }
      if (arguments.containsKey("showKeyboard")) {
        boolean showKeyboard = (boolean) arguments.get("showKeyboard");
        __result.putBoolean("showKeyboard", showKeyboard);
      }
      if (arguments.containsKey("fromNotification")) {
        boolean fromNotification = (boolean) arguments.get("fromNotification");
        __result.putBoolean("fromNotification", fromNotification);
      }
      if (arguments.containsKey("me")) {
        boolean me = (boolean) arguments.get("me");
        __result.putBoolean("me", me);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is fixed, so two instances that differ only in the action they were built for
      // cannot exist.
      return R.id.action_fragmentUserProfile_to_fragmentMoveSummary;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMoveGuid() {
      return (String) arguments.get("moveGuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboard() {
      // The constructor always stores this key, so the unboxing cast always finds a Boolean.
      return (boolean) arguments.get("showKeyboard");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromNotification() {
      return (boolean) arguments.get("fromNotification");
    }

    @SuppressWarnings("unchecked")
    public boolean getMe() {
      return (boolean) arguments.get("me");
    }

    /**
     * Compares key presence first, then each value, then the action id. For example, two requests
     * built with ("m1", false, true, false) are equal, and changing one flag with a setter makes
     * them unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentUserProfileToFragmentMoveSummary that = (ActionFragmentUserProfileToFragmentMoveSummary) object;
      if (arguments.containsKey("moveGuid") != that.arguments.containsKey("moveGuid")) {
        return false;
      }
      // Compares the strings null-tolerantly, although the constructor and setter already keep
      // moveGuid non-null.
      if (getMoveGuid() != null ? !getMoveGuid().equals(that.getMoveGuid()) : that.getMoveGuid() != null) {
        return false;
      }
      if (arguments.containsKey("showKeyboard") != that.arguments.containsKey("showKeyboard")) {
        return false;
      }
      if (getShowKeyboard() != that.getShowKeyboard()) {
        return false;
      }
      if (arguments.containsKey("fromNotification") != that.arguments.containsKey("fromNotification")) {
        return false;
      }
      if (getFromNotification() != that.getFromNotification()) {
        return false;
      }
      if (arguments.containsKey("me") != that.arguments.containsKey("me")) {
        return false;
      }
      if (getMe() != that.getMe()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same fields that equals compares into a base-31 hash, with each flag counting as
      // 1 or 0. Objects that are equal therefore hash the same.
      int result = 1;
      result = 31 * result + (getMoveGuid() != null ? getMoveGuid().hashCode() : 0);
      result = 31 * result + (getShowKeyboard() ? 1 : 0);
      result = 31 * result + (getFromNotification() ? 1 : 0);
      result = 31 * result + (getMe() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for example,
      // "ActionFragmentUserProfileToFragmentMoveSummary(actionId=<id>){moveGuid=m1,
      // showKeyboard=false, fromNotification=true, me=false}".
      return "ActionFragmentUserProfileToFragmentMoveSummary(actionId=" + getActionId() + "){"
          + "moveGuid=" + getMoveGuid()
          + ", showKeyboard=" + getShowKeyboard()
          + ", fromNotification=" + getFromNotification()
          + ", me=" + getMe()
          + "}";
    }
  }

  /**
   * Request for the chat-comments screen with two required strings, two flags and an optional
   * userGuid. All five keys are present from construction onward.
   */
  public static class ActionFragmentUserProfileToFragmentChatComments implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentUserProfileToFragmentChatComments(@NonNull String groupGUID,
        boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
        String userGuid) {
      // Validation runs between puts. A null groupName throws after three entries are already
      // stored, but the object is never returned, so the partly filled map is never seen.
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
      // The key is stored even when userGuid is null. In that case getUserGuid returns null and
      // getArguments puts a null string into the Bundle.
      this.arguments.put("userGuid", userGuid);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentChatComments setGroupGUID(
        @NonNull String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentChatComments setReadOnly(boolean readOnly) {
      this.arguments.put("readOnly", readOnly);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentChatComments setShowKeyboardOnStart(
        boolean showKeyboardOnStart) {
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentChatComments setGroupName(
        @NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentUserProfileToFragmentChatComments setUserGuid(String userGuid) {
      this.arguments.put("userGuid", userGuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
      // Because the key is always present, the Bundle always gets a userGuid entry, which may be
      // null.
      if (arguments.containsKey("userGuid")) {
        String userGuid = (String) arguments.get("userGuid");
        __result.putString("userGuid", userGuid);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fragmentUserProfile_to_fragmentChatComments;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentUserProfileToFragmentChatComments that = (ActionFragmentUserProfileToFragmentChatComments) object;
      if (arguments.containsKey("groupGUID") != that.arguments.containsKey("groupGUID")) {
        return false;
      }
      // Compares the strings null-tolerantly. The groupGUID and groupName branches never meet null
      // because of the constructor and setter checks; the userGuid branch can.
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
      // A null userGuid equals only another null userGuid.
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
      // Follows the same field order as equals, with a null userGuid counting as 0. For example,
      // two requests that differ only in userGuid null versus "u1" differ in this term.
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
      // A null userGuid prints as "userGuid=null".
      return "ActionFragmentUserProfileToFragmentChatComments(actionId=" + getActionId() + "){"
          + "groupGUID=" + getGroupGUID()
          + ", readOnly=" + getReadOnly()
          + ", showKeyboardOnStart=" + getShowKeyboardOnStart()
          + ", groupName=" + getGroupName()
          + ", userGuid=" + getUserGuid()
          + "}";
    }
  }
}
