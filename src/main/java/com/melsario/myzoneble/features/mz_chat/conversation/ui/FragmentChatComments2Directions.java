/*
 * Builds the navigation actions the chat comments screen can take, each as a NavDirections object
 * that pairs an action id with a Bundle of arguments. Three nested action classes cover the local
 * destinations (enlarged image, chat members, booking class cover). Each keeps its argument in a
 * HashMap until getArguments copies it into a fresh Bundle. The remaining static methods pass
 * straight through to MainDirections, so the app-wide actions are reachable from this screen under
 * the same names and argument lists.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentChatComments2Directions {
  /**
   * Private, so the class is used only through its static factories.
   */
  private FragmentChatComments2Directions() {
  }

  /**
   * The image URL is not checked for null, unlike the group GUID of the chat-members action.
   */
  @NonNull
  public static ActionFragmentChatCommentsToFragmentEnlargedImage actionFragmentChatCommentsToFragmentEnlargedImage(
      String imageUrl) {
    return new ActionFragmentChatCommentsToFragmentEnlargedImage(imageUrl);
  }

  /**
   * Throws IllegalArgumentException, through the action's constructor, when groupGUID is null.
   */
  @NonNull
  public static ActionFragmentChatCommentsToFragmentChatMembers actionFragmentChatCommentsToFragmentChatMembers(
      @NonNull String groupGUID) {
    return new ActionFragmentChatCommentsToFragmentChatMembers(groupGUID);
  }

  @NonNull
  public static ActionFragmentChatCommentsToFragmentBookingClassCover actionFragmentChatCommentsToFragmentBookingClassCover(
      boolean fromChat) {
    return new ActionFragmentChatCommentsToFragmentBookingClassCover(fromChat);
  }

  /**
   * Returns whatever MainDirections builds, so the action id and arguments come from there; this
   * screen adds nothing.
   */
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
  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort(
      ) {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * The notifications count is passed through unchanged to MainDirections.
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
   * Order matters here: three of the arguments are booleans, so swapping two of them would still
   * compile but send the wrong flags.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentMoveSummary2 actionGlobalFragmentMoveSummary2(
      String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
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
   * Takes the same five arguments, in the same order, that FragmentChatComments2Args reads back
   * from the bundle. The two boolean flags sit next to each other, so swapping them would compile
   * unnoticed.
   */
  @NonNull
  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @NonNull String groupName, String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull
  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * Action to the enlarged-image screen, carrying one imageUrl string that may be null.
   */
  public static class ActionFragmentChatCommentsToFragmentEnlargedImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the static factory above.
     */
    @SuppressWarnings("unchecked")
    private ActionFragmentChatCommentsToFragmentEnlargedImage(String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
    }

    /**
     * Replaces the URL in place and returns this same object, so it also changes an action already
     * handed elsewhere.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentChatCommentsToFragmentEnlargedImage setImageUrl(String imageUrl) {
      this.arguments.put("imageUrl", imageUrl);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so a caller can change the returned bundle without
     * touching the action. A null URL is still written under imageUrl.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __result.putString("imageUrl", imageUrl);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    /**
     * The id comes from the app's resource ids and names the navigation action to the
     * enlarged-image screen. It is the same for every instance of this class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_fragmentChatComments_to_fragmentEnlargedImage;
    }

    /**
     * Equal only to another object of this exact class with the same key presence, the same URL
     * (null matching null) and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChatCommentsToFragmentEnlargedImage that = (ActionFragmentChatCommentsToFragmentEnlargedImage) object;
      if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
        return false;
      }
      if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Computes 31 * (31 + h) + id, which is 961 + 31·h + id, where h is the URL's hash, or 0 when
     * the URL is null.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentChatCommentsToFragmentEnlargedImage(actionId=" + getActionId() + "){"
          + "imageUrl=" + getImageUrl()
          + "}";
    }
  }

  /**
   * Action to the chat-members screen. Its groupGUID can never be null, because both the
   * constructor and the setter reject null.
   */
  public static class ActionFragmentChatCommentsToFragmentChatMembers implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentChatCommentsToFragmentChatMembers(@NonNull String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentChatCommentsToFragmentChatMembers setGroupGUID(@NonNull String groupGUID) {
      if (groupGUID == null) {
        throw new IllegalArgumentException("Argument \"groupGUID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupGUID", groupGUID);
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
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupGUID() {
      return (String) arguments.get("groupGUID");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_fragmentChatComments_to_fragmentChatMembers;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChatCommentsToFragmentChatMembers that = (ActionFragmentChatCommentsToFragmentChatMembers) object;
      if (arguments.containsKey("groupGUID") != that.arguments.containsKey("groupGUID")) {
        return false;
      }
      if (getGroupGUID() != null ? !getGroupGUID().equals(that.getGroupGUID()) : that.getGroupGUID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same scheme as the enlarged-image action: 961 + 31·h + id, with h the GUID's hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupGUID() != null ? getGroupGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentChatCommentsToFragmentChatMembers(actionId=" + getActionId() + "){"
          + "groupGUID=" + getGroupGUID()
          + "}";
    }
  }

  /**
   * Action to the booking class cover screen, with one boolean, fromChat, stored boxed in the map.
   */
  public static class ActionFragmentChatCommentsToFragmentBookingClassCover implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentChatCommentsToFragmentBookingClassCover(boolean fromChat) {
      this.arguments.put("fromChat", fromChat);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentChatCommentsToFragmentBookingClassCover setFromChat(boolean fromChat) {
      this.arguments.put("fromChat", fromChat);
      return this;
    }

    /**
     * The flag is unboxed and written with putBoolean, so it lands in the bundle as a primitive
     * boolean.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromChat")) {
        boolean fromChat = (boolean) arguments.get("fromChat");
        __result.putBoolean("fromChat", fromChat);
      }
      return __result;
    }

    /**
     * Unboxes the stored Boolean; the constructor always stores one, so this never sees null.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromChat() {
      return (boolean) arguments.get("fromChat");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_fragmentChatComments_to_fragmentBookingClassCover;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentChatCommentsToFragmentBookingClassCover that = (ActionFragmentChatCommentsToFragmentBookingClassCover) object;
      if (arguments.containsKey("fromChat") != that.arguments.containsKey("fromChat")) {
        return false;
      }
      if (getFromChat() != that.getFromChat()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * fromChat adds 1 or 0, so the hash is 992 + id when it is true and 961 + id when it is false.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromChat() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentChatCommentsToFragmentBookingClassCover(actionId=" + getActionId() + "){"
          + "fromChat=" + getFromChat()
          + "}";
    }
  }
}
