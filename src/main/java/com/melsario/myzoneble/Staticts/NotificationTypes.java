/*
 * Maps notification message text to a fixed set of notification kinds, each carrying a display
 * message and a push strategy object. getNotificationTypeByMessage turns incoming text into one of
 * these constants, and getPushStrategy on the result gives the strategy for that kind.
 */
package com.melsario.myzoneble.Staticts;

import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;
import com.melsario.myzoneble.notifications.NotificationService.Strategies.FoodStrategy;
import com.melsario.myzoneble.notifications.NotificationService.Strategies.GroupStrategy;
import com.melsario.myzoneble.notifications.NotificationService.Strategies.MoveStrategy;
import com.melsario.myzoneble.notifications.NotificationService.Strategies.PushChallengeInvitationStrategy;
import com.melsario.myzoneble.notifications.NotificationService.Strategies.PushConnectionRequestStrategy;
import com.melsario.myzoneble.notifications.NotificationService.Strategies.PushOpenConversationStrategy;

public enum NotificationTypes {
	UNKNOWN(""), GROUP_COMMENT("Group Message", new GroupStrategy()), MOVE_LIKE(
			"Move LikeNetwork", new MoveStrategy()), MOVE_COMMENT("Move CommentNetwork",
			new MoveStrategy()), MOVE_NEW_COMMENT("Move New CommentNetwork", new MoveStrategy()), FRIEND_REQUEST(
			"Friend Request", new PushConnectionRequestStrategy()), CHALLENGE_INVITE(
			"Challenge Invite", new PushChallengeInvitationStrategy()), STATUS("Status",
			new PushOpenConversationStrategy()),

	FRIEND_ACCEPT("Friend Accept", new PushOpenConversationStrategy()),
	FOOD_SHOT("Food Shot"),
	BODY_SHOT("Body Shot"),
	WAITLIST_PROMOTION("Waitinglist Promotion"),
	FIRMWARE_UPDATE("Firmware Update"),
	FOOD_COMMENT("Food CommentNetwork",
			new FoodStrategy()),
	FOOD_LIKE("Food LikeNetwork", new FoodStrategy());


	/**
	 * Matching is exact and case-sensitive. The five short forms in the switch are tried first,
	 * then each constant's message in declaration order, and anything else gives UNKNOWN. For
	 * example, "Move Like" returns MOVE_LIKE at the switch, while "Friend Request" misses the
	 * switch and is found by the loop.
	 */
	public static NotificationTypes getNotificationTypeByMessage(String message) {
		// Switching on a null String throws NullPointerException, so message must not be null.
		switch (message) {
			case"Move Like":  return MOVE_LIKE;
			case "Move Comment": return MOVE_COMMENT;
			case "Move New Comment": return MOVE_NEW_COMMENT;
			case "Food Like": return FOOD_LIKE;
			case "Food Comment": return FOOD_COMMENT;


			default:
				for (NotificationTypes notificationTypes : values()) {
					if (message.equals(notificationTypes.getMessage()))
						return notificationTypes;
				}
		}
		return NotificationTypes.UNKNOWN;
	}

	private NotificationTypes(String message) {
		this.message = message;
	}

	private NotificationTypes(String message, PushNotificationStrategy pushStrategy) {
		this.message = message;
		this.pushStrategy = pushStrategy;
	}

	public String getMessage() {
		return message;
	}
	public PushNotificationStrategy getPushStrategy() {
		return pushStrategy;
	}
	/**
	 * This initialiser runs before the constructor body. Constants built with the one-argument
	 * constructor, such as FOOD_SHOT and FIRMWARE_UPDATE, therefore keep a MoveStrategy, and each
	 * constant gets its own instance.
	 */
	private PushNotificationStrategy pushStrategy = new MoveStrategy();
	private String message;
}
