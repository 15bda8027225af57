package com.melsario.myzoneble.Staticts;

/**
 * Auxiliary tags for touch actions
 */
public enum TouchTags {
	/**
	 * Adding or reordering constants changes the ordinal values of existing ones.
	 */
	Untouchable, Touchable
}
