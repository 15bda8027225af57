/*
 * Builds the navigation actions that lead away from the main feed screen. Each static method
 * returns a NavDirections value. That value carries an action id from R.id and, where the
 * destination takes arguments, a Bundle of them. Local actions with no arguments are plain
 * ActionOnlyNavDirections. The move-summary action has its own nested class, which holds its four
 * arguments. Every global action is delegated to MainDirections, so the main feed exposes the same
 * global actions with the same ids and argument rules as the rest of the navigation graph.
 */
package com.melsario.myzoneble.features.main_feed.view;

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

public class FragmentMainFeedDirections {
  /**
   * The private constructor keeps the class a holder of static factories only.
   */
  private FragmentMainFeedDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentMainFeedToFragmentCalendar() {
    // ActionOnlyNavDirections carries just the action id. Its Bundle of arguments holds no values.
    return new ActionOnlyNavDirections(R.id.action_fragmentMainFeed_to_fragmentCalendar);
  }

  @NonNull
  public static ActionFragmentMainFeedToFragmentMoveSummary actionFragmentMainFeedToFragmentMoveSummary(
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    // All four arguments are required here and are stored at once. A null moveGuid throws
    // IllegalArgumentException in the constructor.
    return new ActionFragmentMainFeedToFragmentMoveSummary(moveGuid, showKeyboard, fromNotification, me);
  }

  @NonNull
  public static NavDirections actionFragmentMainFeedToFragmentCustomFilterList() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMainFeed_to_fragmentCustomFilterList);
  }

  @NonNull
  public static NavDirections actionFragmentMainFeedToFragmentFoodshotUploader() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMainFeed_to_fragmentFoodshotUploader);
  }

  @NonNull
  public static NavDirections actionFragmentMainFeedToFragmentFoodshotSummary() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMainFeed_to_fragmentFoodshotSummary);
  }

  @NonNull
  public static NavDirections actionFragmentMainFeedToFragmentSettingsStatus() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMainFeed_to_fragmentSettingsStatus);
  }

  @NonNull
  public static NavDirections actionFragmentMainFeedToFragmentManageMoveNames() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMainFeed_to_fragmentManageMoveNames);
  }

  @NonNull
  public static NavDirections actionFragmentMainFeedToFragmentSelectShare() {
    return new ActionOnlyNavDirections(R.id.action_fragmentMainFeed_to_fragmentSelectShare);
  }

  @NonNull
  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    // Delegating to MainDirections means the global action id is defined in one place and shared
    // with other screens.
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

  /**
   * notificationsCount is passed on as given, with no range check here.
   */
  @NonNull
  public static ActionGlobalMenuFragmentChallengesAndGoals actionGlobalMenuFragmentChallengesAndGoals(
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
      @NonNull String moveGuid, boolean showKeyboard, boolean fromNotification, boolean me) {
    // This is the global counterpart of the local move-summary action. It takes the same four
    // arguments but is built by MainDirections and uses its own action id.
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
   * userGuid may be null; groupGUID and groupName may not.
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
   * Holds the four move-summary arguments in a raw HashMap keyed by argument name. Setters return
   * this so calls can be chained. getArguments copies the map into a Bundle under the same keys.
   */
  public static class ActionFragmentMainFeedToFragmentMoveSummary implements NavDirections {
    /**
     * The keys used here, such as "moveGuid" and "showKeyboard", are the same strings written into
     * the Bundle. The destination must read those exact names.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentMainFeedToFragmentMoveSummary(@NonNull String moveGuid,
        boolean showKeyboard, boolean fromNotification, boolean me) {
      // The @NonNull annotation is not enforced by the language, so the null check is made
      // explicitly and fails fast with IllegalArgumentException.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      // Every key is put at construction. So in the usual path the boolean getters below always
      // find a value to unbox and do not throw on a missing entry.
      this.arguments.put("moveGuid", moveGuid);
      this.arguments.put("showKeyboard", showKeyboard);
      this.arguments.put("fromNotification", fromNotification);
      this.arguments.put("me", me);
    }

    @NonNull
    public ActionFragmentMainFeedToFragmentMoveSummary setMoveGuid(@NonNull String moveGuid) {
      // The same null rule holds when moveGuid is replaced later, so the map never holds a null
      // moveGuid.
      if (moveGuid == null) {
        throw new IllegalArgumentException("Argument \"moveGuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("moveGuid", moveGuid);
      return this;
    }

    @NonNull
    public ActionFragmentMainFeedToFragmentMoveSummary setShowKeyboard(boolean showKeyboard) {
      // The boolean is autoboxed to Boolean when stored. It is unboxed again by the getter and by
      // getArguments.
      this.arguments.put("showKeyboard", showKeyboard);
      return this;
    }

    @NonNull
    public ActionFragmentMainFeedToFragmentMoveSummary setFromNotification(boolean fromNotification) {
      this.arguments.put("fromNotification", fromNotification);
      return this;
    }

    @NonNull
    public ActionFragmentMainFeedToFragmentMoveSummary setMe(boolean me) {
      this.arguments.put("me", me);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied only if present, using the typed Bundle put method for its type:
      // putString for moveGuid and putBoolean for the three flags.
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
      // The value is returned straight from the map. The constructor and setMoveGuid both reject
      // null, so it is non-null whenever it was set through them.
      return (String) arguments.get("moveGuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowKeyboard() {
      // The (boolean) cast unboxes the stored value. If the key were ever absent this would throw
      // NullPointerException rather than return false.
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
      // getClass is used rather than instanceof, so a subclass instance never equals this class.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFragmentMainFeedToFragmentMoveSummary that = (ActionFragmentMainFeedToFragmentMoveSummary) object;
      // For each argument, key presence is compared first and then the value. Two actions are
      // equal only when both have the same set of keys and the same values, plus the same action
      // id.
      if (arguments.containsKey("moveGuid") != that.arguments.containsKey("moveGuid")) {
        return false;
      }
      // This is a null-aware comparison: two null moveGuids count as equal, and one null against
      // one non-null does not.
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
      // For example, with moveGuid hash g, showKeyboard true, fromNotification false and me true,
      // the result steps through 31+g, then 31*(31+g)+1, then times 31 plus 0, then times 31 plus
      // 1, then times 31 plus the action id. Overflow simply wraps as int arithmetic does.
      int result = 1;
      result = 31 * result + (getMoveGuid() != null ? getMoveGuid().hashCode() : 0);
      result = 31 * result + (getShowKeyboard() ? 1 : 0);
      result = 31 * result + (getFromNotification() ? 1 : 0);
      result = 31 * result + (getMe() ? 1 : 0);
      // The action id is folded in last. This matches equals, which also compares getActionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The format is a readable debug string with the action id and all four arguments. It is not
      // parsed anywhere in this class.
      return "ActionFragmentMainFeedToFragmentMoveSummary(actionId=" + getActionId() + "){"
          + "moveGuid=" + getMoveGuid()
          + ", showKeyboard=" + getShowKeyboard()
          + ", fromNotification=" + getFromNotification()
          + ", me=" + getMe()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed for every instance of this class, so equality across instances depends
      // only on the arguments.
      return R.id.action_fragmentMainFeed_to_fragmentMoveSummary;
    }
  }
}
