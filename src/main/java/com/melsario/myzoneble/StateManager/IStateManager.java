/*
 * Contract for restoring the profile, home and friends view-model state.
 */
package com.melsario.myzoneble.StateManager;

public interface IStateManager {
    void restProfile();

    void restHome();

    void restFriends();
}
