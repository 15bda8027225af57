/*
 * Declares NotificationListData with no fields, constructors or methods of its own.
 */
package com.melsario.myzoneble.Structures;

public class NotificationListData {
}
