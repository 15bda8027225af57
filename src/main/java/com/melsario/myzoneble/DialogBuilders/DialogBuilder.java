/*
 * An empty class with no members. The dialog builders in this package extend AlertDialog.Builder
 * directly rather than this class.
 */
package com.melsario.myzoneble.DialogBuilders;

public class DialogBuilder {
}
