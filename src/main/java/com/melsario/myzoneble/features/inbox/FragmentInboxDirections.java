/*
 * Builds the navigation requests that leave the notifications screen. Actions without arguments
 * return an ActionOnlyNavDirections holding only the action id, and global actions are handed on
 * to MainDirections. The three actions with arguments return nested NavDirections classes. Each
 * keeps its values in a map, rejects null for non-null arguments in its constructor and setters,
 * and copies the map into a Bundle when getArguments is called during navigation. Setters return
 * the same object, so a caller can adjust values in a chain before navigating, and equality covers
 * both the argument values and the action id.
 */
package com.melsario.myzoneble.features.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentInboxDirections {
  /**
   * The private constructor means no instance can exist, and every member is reached statically.
   */
  private FragmentInboxDirections() {
  }

  /**
   * Throws IllegalArgumentException from the nested constructor if groupGUID or groupName is null;
   * userGuid is stored even when null.
   */
  public static ActionFragmentNotificationsToFragmentChatComments actionFragmentNotificationsToFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @Nullable String userGuid) {
    return new ActionFragmentNotificationsToFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  /**
   * This destination takes no arguments, so only the action id is carried.
   */
  public static NavDirections actionFragmentNotificationsToFragmentFoodshotSummary() {
    return new ActionOnlyNavDirections(R.id.action_fragmentNotifications_to_fragmentFoodshotSummary);
  }

  /**
   * A null moveGuid throws IllegalArgumentException; the three flags are stored as given.
   */
  public static ActionFragmentNotificationsToFragmentMoveSummary actionFragmentNotificationsToFragmentMoveSummary(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return new ActionFragmentNotificationsToFragmentMoveSummary(moveGuid, showKeyboard, fromNotification, me);
  }

  /**
   * The nested constructor stores imageUrl without a null check.
   */
  public static ActionFragmentNotificationsToFragmentEnlargeImage actionFragmentNotificationsToFragmentEnlargeImage(
      @Nullable String imageUrl) {
    return new ActionFragmentNotificationsToFragmentEnlargeImage(imageUrl);
  }

  public static NavDirections actionFragmentNotificationsToFragmentImagePreview() {
    return new ActionOnlyNavDirections(R.id.action_fragmentNotifications_to_fragmentImagePreview);
  }

  /**
   * This and the following global actions are delegated to MainDirections, so the result, its
   * arguments and their checks come from that class.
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
   * notificationsCount is passed through as an int with no range check here.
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
   * Takes the same four arguments as the local move summary action but returns MainDirections'
   * global type, so the two results are different classes and never equal each other.
   */
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    return MainDirections.actionGlobalFragmentMoveSummary2(moveGuid, showKeyboard, fromNotification, me);
  }

  public static NavDirections actionGlobalFragmentFoodshotSummary() {
    return MainDirections.actionGlobalFragmentFoodshotSummary();
  }

  public static NavDirections actionGlobalFragmentWebView() {
    return MainDirections.actionGlobalFragmentWebView();
  }

  /**
   * Same argument list as the local chat comments action, routed through MainDirections' global
   * action instead.
   */
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, @Nullable String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60() {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Holds the five chat arguments for the notifications-to-chat-comments action; the booleans are
   * autoboxed into the map, and getArguments turns them back into typed Bundle entries.
   */
  public static class ActionFragmentNotificationsToFragmentChatComments implements NavDirections {
    /**
     * Keys are the same strings used as Bundle keys. The constructor puts all five, and the
     * setters only replace them, so every key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentNotificationsToFragmentChatComments(@NonNull String groupGUID,
        boolean readOnly, boolean showKeyboardOnStart, @NonNull String groupName,
        @Nullable String userGuid) {
      // The check happens before anything escapes the constructor, so a thrown exception leaves no
      // partly filled instance reachable.
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      this.arguments.put("readOnly", readOnly);
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      // groupGUID and the two flags are already in the map when this check throws, but the object
      // is discarded with the exception.
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      this.arguments.put("userGuid", userGuid);
    }

    public ActionFragmentNotificationsToFragmentChatComments setGroupGUID(
        @NonNull String groupGUID) {
      // Repeats the constructor rule, so a later call cannot replace a valid group id with null.
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
      return this;
    }

    public ActionFragmentNotificationsToFragmentChatComments setReadOnly(boolean readOnly) {
      this.arguments.put("readOnly", readOnly);
      return this;
    }

    public ActionFragmentNotificationsToFragmentChatComments setShowKeyboardOnStart(
        boolean showKeyboardOnStart) {
      this.arguments.put("showKeyboardOnStart", showKeyboardOnStart);
      return this;
    }

    public ActionFragmentNotificationsToFragmentChatComments setGroupName(
        @NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    public ActionFragmentNotificationsToFragmentChatComments setUserGuid(
        @Nullable String userGuid) {
      // null is accepted and stored, which keeps the key present; getArguments then writes a null
      // string under "userGuid".
      this.arguments.put("userGuid", userGuid);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNotifications_to_fragmentChatComments;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Each value is copied with the typed put matching its declared type. Because all keys are
      // always present, all five entries always reach the Bundle, including a null userGuid.
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupGUID")) {
        String groupGUID = (String) arguments.get("groupGUID");
        __result.putString("groupGUID", groupGUID);
      }
      if (arguments.containsKey("readOnly")) {
        // The cast unboxes the stored Boolean; the constructor always stores one, so this value is
        // never null here.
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
      if (arguments.containsKey("userGuid")) {
        String userGuid = (String) arguments.get("userGuid");
        __result.putString("userGuid", userGuid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupGUID() {
      return (String) arguments.get("groupGUID");
    }

    @SuppressWarnings("unchecked")
    public boolean getReadOnly() {
      // Unboxes the Boolean stored for "readOnly"; the constructor guarantees the key exists.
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
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNotificationsToFragmentChatComments that = (ActionFragmentNotificationsToFragmentChatComments) object;
      // Key presence is compared before the values, so a missing key and a key holding null would
      // not count as equal. With this class both maps always hold every key.
      if (arguments.containsKey("groupGUID") != that.arguments.containsKey("groupGUID")) {
        return false;
      }
      // Null-aware string comparison: two nulls are equal, and one null against a value is not.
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
      // The action id is a constant for this class, so after the getClass check it always matches;
      // the comparison keeps the same shape as the other fields.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the arguments in declaration order with a multiplier of 31, then mixes in the
      // action id. A null string adds 0, and a boolean adds 1 or 0. Intermediate values wrap on
      // int overflow, so the result may be negative.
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
      // Prints getter values, so a null userGuid appears as the text "null".
      return "ActionFragmentNotificationsToFragmentChatComments(actionId=" + getActionId() + "){"
          + "groupGUID=" + getGroupGUID()
          + ", readOnly=" + getReadOnly()
          + ", showKeyboardOnStart=" + getShowKeyboardOnStart()
          + ", groupName=" + getGroupName()
          + ", userGuid=" + getUserGuid()
          + "}";
    }
  }

  /**
   * Holds the move id and three flags for the notifications-to-move-summary action, with the same
   * map, validation and Bundle copy as the chat comments class.
   */
  public static class ActionFragmentNotificationsToFragmentMoveSummary implements NavDirections {
    /**
     * All four keys are set in the constructor and never removed, so the containsKey checks in
     * getArguments and equals always find them.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentNotificationsToFragmentMoveSummary(@NonNull String moveGuid,
        boolean showKeyboard, boolean fromNotification, boolean me) {
      // Only moveGuid is checked; the boolean arguments cannot be null.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      this.arguments.put("showKeyboard", showKeyboard);
      this.arguments.put("fromNotification", fromNotification);
      this.arguments.put("me", me);
    }

    /**
     * Rejects null so the non-null rule holds after construction too.
     */
    public ActionFragmentNotificationsToFragmentMoveSummary setMoveGuid(@NonNull String moveGuid) {
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      return this;
    }

    public ActionFragmentNotificationsToFragmentMoveSummary setShowKeyboard(boolean showKeyboard) {
      this.arguments.put("showKeyboard", showKeyboard);
      return this;
    }

    public ActionFragmentNotificationsToFragmentMoveSummary setFromNotification(
        boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    public ActionFragmentNotificationsToFragmentMoveSummary setMe(boolean me) {
      this.arguments.put("me", me);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNotifications_to_fragmentMoveSummary;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the id as a string and the three flags as booleans under the same key names used in
      // the map.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMoveGuid() {
      return (String) arguments.get("moveGuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboard() {
      // Unboxes the stored Boolean, which the constructor always supplies.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNotificationsToFragmentMoveSummary that = (ActionFragmentNotificationsToFragmentMoveSummary) object;
      // Compares presence, then value, for each key in declaration order, returning false at the
      // first difference.
      if (arguments.containsKey("moveGuid") != that.arguments.containsKey("moveGuid")) {
        return false;
      }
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
      int result = 1;
      // Combines fields the same way as the chat class. For example, with all three flags false,
      // each flag step only multiplies the running value by 31 before the action id is added.
      result = 31 * result + (getMoveGuid() != null ? getMoveGuid().hashCode() : 0);
      result = 31 * result + (getShowKeyboard() ? 1 : 0);
      result = 31 * result + (getFromNotification() ? 1 : 0);
      result = 31 * result + (getMe() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentNotificationsToFragmentMoveSummary(actionId=" + getActionId() + "){"
          + "moveGuid=" + getMoveGuid()
          + ", showKeyboard=" + getShowKeyboard()
          + ", fromNotification=" + getFromNotification()
          + ", me=" + getMe()
          + "}";
    }
  }

  /**
   * Carries one optional image address for the notifications-to-enlarge-image action.
   */
  public static class ActionFragmentNotificationsToFragmentEnlargeImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentNotificationsToFragmentEnlargeImage(@Nullable String imageUrl) {
      // null is stored as a value, so the "imageUrl" key exists even when no address was given.
      this.arguments.put("imageUrl", imageUrl);
    }

    public ActionFragmentNotificationsToFragmentEnlargeImage setImageUrl(
        @Nullable String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_fragmentNotifications_to_fragmentEnlargeImage;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With a null imageUrl the Bundle still gets the key, mapped to a null string.
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __result.putString("imageUrl", imageUrl);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentNotificationsToFragmentEnlargeImage that = (ActionFragmentNotificationsToFragmentEnlargeImage) object;
      if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
        return false;
      }
      // Two instances that both hold null are equal, because the null branch checks that the other
      // value is also null.
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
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
      // With a null imageUrl this gives 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id first, then the single argument.
      return "ActionFragmentNotificationsToFragmentEnlargeImage(actionId=" + getActionId() + "){"
          + "imageUrl=" + getImageUrl()
          + "}";
    }
  }
}
