/*
 * Tells challenges taken on alone apart from those taken on as a team.
 */
package com.melsario.myzoneble.Enums;

public enum ChallengeClass {
    SOLO,
    TEAM
}
