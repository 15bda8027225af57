/*
 * Pairs an int position with a FragmentType held as returnFragment, both set once in the
 * constructor and then only read through getters.
 */
package com.melsario.myzoneble.Structures;

import com.melsario.myzoneble.Staticts.FragmentType;

public class ChallengeData {
    private int challengePosition;
    private FragmentType returnFragment;

    public ChallengeData(int challengePosition, FragmentType returnFragment){
        this.challengePosition = challengePosition;
        this.returnFragment = returnFragment;
    }

    public int getChallengePosition() {
        return challengePosition;
    }

    public FragmentType getReturnFragment() {
        return returnFragment;
    }
}
