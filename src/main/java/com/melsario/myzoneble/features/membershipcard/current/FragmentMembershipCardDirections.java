/*
 * Supplies the navigation actions available from the membership card screen. One action is local
 * and leads to the add-card screen. Its factory returns a new
 * ActionFragmentMembershipCardToFragmentAddMembershipCard on each call, and callers can chain
 * setters on it to record cardName, cardValue and barcodeFormatIndex. The other methods pass
 * through to the MainDirections method of the same name. The navigation component later reads
 * getActionId and getArguments from whichever object is used. The local action keeps its values in
 * a private map until getArguments copies them into a Bundle and fills absent keys with defaults.
 */
package com.melsario.myzoneble.features.membershipcard.current;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.R;

import java.util.HashMap;

public class FragmentMembershipCardDirections {
  /**
   * The constructor is private, so the class is never instantiated and serves only as a holder of
   * static factories.
   */
  private FragmentMembershipCardDirections() {
  }

  /**
   * Returns an action with no arguments stored. getArguments on it still yields cardName "",
   * cardValue "" and barcodeFormatIndex 0, but the getters read the raw map and see nothing set.
   */
  @NonNull

  public static ActionFragmentMembershipCardToFragmentAddMembershipCard actionFragmentMembershipCardToFragmentAddMembershipCard(
      ) {
    return new ActionFragmentMembershipCardToFragmentAddMembershipCard();
  }

  /**
   * This and every global method below return exactly what the matching MainDirections call
   * returns, with any arguments passed through unchanged. As a result, this screen offers the same
   * app-wide destinations as that class.
   */
  @NonNull

  public static NavDirections actionGlobalMenuFragmentMenu() {
    return MainDirections.actionGlobalMenuFragmentMenu();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentMainFeed() {
    return MainDirections.actionGlobalMenuFragmentMainFeed();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentBodyMetrics() {
    return MainDirections.actionGlobalMenuFragmentBodyMetrics();
  }

  @NonNull

  public static MainDirections.ActionGlobalMenuFragmentEffort actionGlobalMenuFragmentEffort() {
    return MainDirections.actionGlobalMenuFragmentEffort();
  }

  /**
   * notificationsCount is forwarded as given, with no range check at this level.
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

  public static NavDirections actionGlobalMenuFragmentConnectionsSearch() {
    return MainDirections.actionGlobalMenuFragmentConnectionsSearch();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentConnections() {
    return MainDirections.actionGlobalMenuFragmentConnections();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentConnectionsAndGroups() {
    return MainDirections.actionGlobalMenuFragmentConnectionsAndGroups();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentSettings() {
    return MainDirections.actionGlobalMenuFragmentSettings();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentHelp() {
    return MainDirections.actionGlobalMenuFragmentHelp();
  }

  @NonNull

  public static MainDirections.ActionGlobalMenuFragmentSettingsMyProfile actionGlobalMenuFragmentSettingsMyProfile(
      ) {
    return MainDirections.actionGlobalMenuFragmentSettingsMyProfile();
  }

  @NonNull

  public static MainDirections.ActionGlobalMenuFragmentBookingLandingPage actionGlobalMenuFragmentBookingLandingPage(
      ) {
    return MainDirections.actionGlobalMenuFragmentBookingLandingPage();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentBooking() {
    return MainDirections.actionGlobalMenuFragmentBooking();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentActivities() {
    return MainDirections.actionGlobalMenuFragmentActivities();
  }

  @NonNull

  public static MainDirections.ActionGlobalMenuFragmentPremiumSubscriptions actionGlobalMenuFragmentPremiumSubscriptions(
      ) {
    return MainDirections.actionGlobalMenuFragmentPremiumSubscriptions();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentCombinedUserData() {
    return MainDirections.actionGlobalMenuFragmentCombinedUserData();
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

  public static NavDirections actionGlobalMenuFragmentCalendar() {
    return MainDirections.actionGlobalMenuFragmentCalendar();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentFilters() {
    return MainDirections.actionGlobalMenuFragmentFilters();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentSearch() {
    return MainDirections.actionGlobalMenuFragmentSearch();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentGlobalSearch() {
    return MainDirections.actionGlobalMenuFragmentGlobalSearch();
  }

  @NonNull

  public static NavDirections actionGlobalMenuFragmentDevices() {
    return MainDirections.actionGlobalMenuFragmentDevices();
  }

  @NonNull

  public static NavDirections actionGlobalFragmentMembershipCard() {
    return MainDirections.actionGlobalFragmentMembershipCard();
  }

  @NonNull

  public static NavDirections actionGlobalFragmentUserProfile() {
    return MainDirections.actionGlobalFragmentUserProfile();
  }

  /**
   * The four values are forwarded in the same order. The NonNull mark on moveGuid is not checked
   * here, so any null check is left to MainDirections.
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
   * groupName and userGuid may be null, and they are forwarded as-is along with the three required
   * values.
   */
  @NonNull

  public static MainDirections.ActionGlobalFragmentChatComments actionGlobalFragmentChatComments(
      @NonNull String groupGUID, boolean readOnly, boolean showKeyboardOnStart,
      @Nullable String groupName, @Nullable String userGuid) {
    return MainDirections.actionGlobalFragmentChatComments(groupGUID, readOnly, showKeyboardOnStart, groupName, userGuid);
  }

  @NonNull

  public static MainDirections.ActionGlobalFragmentSettingsMZ60 actionGlobalFragmentSettingsMZ60(
      ) {
    return MainDirections.actionGlobalFragmentSettingsMZ60();
  }

  /**
   * serialNumber is passed straight through without validation.
   */
  @NonNull

  public static MainDirections.ActionGlobalFragmentFirmwareUpdate actionGlobalFragmentFirmwareUpdate(
      @NonNull String serialNumber) {
    return MainDirections.actionGlobalFragmentFirmwareUpdate(serialNumber);
  }

  @NonNull

  public static NavDirections actionGlobalFriendsOfFriends() {
    return MainDirections.actionGlobalFriendsOfFriends();
  }

  @NonNull

  public static NavDirections actionGlobalSettingsPermissions() {
    return MainDirections.actionGlobalSettingsPermissions();
  }

  @NonNull

  public static NavDirections actionGlobalFilterCreate() {
    return MainDirections.actionGlobalFilterCreate();
  }

  @NonNull

  public static MainDirections.ActionGlobalFragmentStandloneCalendar actionGlobalFragmentStandloneCalendar(
      ) {
    return MainDirections.actionGlobalFragmentStandloneCalendar();
  }

  @NonNull

  public static NavDirections actionGlobalFragmentDevicesOverview() {
    return MainDirections.actionGlobalFragmentDevicesOverview();
  }

  /**
   * Navigation action to the add membership card screen with a fixed action id. The arguments map
   * holds only the keys a setter has written, so a key's presence tells a set value apart from a
   * default one.
   */
  public static class ActionFragmentMembershipCardToFragmentAddMembershipCard implements NavDirections {
    /**
     * Keys are argument names. The values are Strings for cardName and cardValue and a boxed
     * Integer for barcodeFormatIndex, and the getters cast them back to those types.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so new instances come only from the outer factory method.
     */
    private ActionFragmentMembershipCardToFragmentAddMembershipCard() {
    }

    /**
     * Null is rejected at runtime despite the annotation, because Java callers can still pass it.
     * A later call overwrites the earlier value. The method returns this so calls chain, as in
     * setCardName(a).setCardValue(b).
     */
    @NonNull
    public ActionFragmentMembershipCardToFragmentAddMembershipCard setCardName(@NonNull String cardName) {
      if(cardName == null) {
        throw new IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("cardName", cardName);
      return this;
    }

    /**
     * Follows the same null rule and overwrite behaviour as setCardName.
     */
    @NonNull
    public ActionFragmentMembershipCardToFragmentAddMembershipCard setCardValue(
        @NonNull String cardValue) {
      if(cardValue == null) {
        throw new IllegalArgumentException("Argument \"cardValue\" is marked as non-null but was passed a null value.");
      }
      arguments.put("cardValue", cardValue);
      return this;
    }

    /**
     * Any int is stored, including negatives, because there is no range check. The value is boxed
     * into the map.
     */
    @NonNull
    public ActionFragmentMembershipCardToFragmentAddMembershipCard setBarcodeFormatIndex(
        int barcodeFormatIndex) {
      arguments.put("barcodeFormatIndex", barcodeFormatIndex);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call in which all three keys are always present. Stored
     * values are used where set, and defaults fill the rest. For example, an action with only
     * setBarcodeFormatIndex(2) yields cardName "", cardValue "" and barcodeFormatIndex 2.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if(arguments.containsKey("cardName")) {
        String cardName = (String) arguments.get("cardName");
        __result.putString("cardName", cardName);
      } else {
        __result.putString("cardName", "");
      }
      if(arguments.containsKey("cardValue")) {
        String cardValue = (String) arguments.get("cardValue");
        __result.putString("cardValue", cardValue);
      } else {
        __result.putString("cardValue", "");
      }
      if(arguments.containsKey("barcodeFormatIndex")) {
        // The cast unboxes the Integer that setBarcodeFormatIndex stored.
        int barcodeFormatIndex = (int) arguments.get("barcodeFormatIndex");
        __result.putInt("barcodeFormatIndex", barcodeFormatIndex);
      } else {
        __result.putInt("barcodeFormatIndex", 0);
      }
      return __result;
    }

    /**
     * Returns the stored value, or null if setCardName was never called. The empty-string default
     * applies only inside getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardName() {
      return (String) arguments.get("cardName");
    }

    /**
     * Behaves like getCardName: null when the value is unset, with no default applied.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getCardValue() {
      return (String) arguments.get("cardValue");
    }

    /**
     * Expects setBarcodeFormatIndex to have run first, because the map value is cast straight to
     * int with no fallback.
     */
    @SuppressWarnings("unchecked")
    public int getBarcodeFormatIndex() {
      return (int) arguments.get("barcodeFormatIndex");
    }

    /**
     * Two actions are equal only if each key is set in both or in neither, the set values match
     * and the action ids agree. So an action given setCardName("") differs from one that left
     * cardName unset, even though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentMembershipCardToFragmentAddMembershipCard that = (ActionFragmentMembershipCardToFragmentAddMembershipCard) object;
      if (arguments.containsKey("cardName") != that.arguments.containsKey("cardName")) {
        return false;
      }
      if (getCardName() != null ? !getCardName().equals(that.getCardName()) : that.getCardName() != null) {
        return false;
      }
      if (arguments.containsKey("cardValue") != that.arguments.containsKey("cardValue")) {
        return false;
      }
      if (getCardValue() != null ? !getCardValue().equals(that.getCardValue()) : that.getCardValue() != null) {
        return false;
      }
      if (arguments.containsKey("barcodeFormatIndex") != that.arguments.containsKey("barcodeFormatIndex")) {
        return false;
      }
      // Reads getBarcodeFormatIndex on both sides, so the precondition of that getter applies to
      // both objects.
      if (getBarcodeFormatIndex() != that.getBarcodeFormatIndex()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the two strings, the index and the action id into one value, starting from 1 and
     * multiplying by 31 at each step, with null strings counting as 0. Objects that equals treats
     * as equal therefore hash alike. The getBarcodeFormatIndex precondition applies here too.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCardName() != null ? getCardName().hashCode() : 0);
      result = 31 * result + (getCardValue() != null ? getCardValue().hashCode() : 0);
      result = 31 * result + getBarcodeFormatIndex();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The text shows the action id and the raw stored values. Unset strings print as null rather
     * than as the Bundle defaults.
     */
    @Override
    public String toString() {
      return "ActionFragmentMembershipCardToFragmentAddMembershipCard(actionId=" + getActionId() + "){"
          + "cardName=" + getCardName()
          + ", cardValue=" + getCardValue()
          + ", barcodeFormatIndex=" + getBarcodeFormatIndex()
          + "}";
    }

    /**
     * The id is a constant resource id, which is the same for every instance and is independent of
     * the arguments.
     */
    @Override
    public int getActionId() {
      return R.id.action_fragmentMembershipCard_to_fragmentAddMembershipCard;
    }
  }
}
