/*
 * Declares what an implementer supplies: a name and its ChallengeDetails.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.ChalangesAdapterV2;

import com.melsario.myzoneble.ViewModels.Challenges.ChallengeDetails;

public interface ChallengesAdapterData {

    String getName();

    ChallengeDetails getChallengeDetails();
}
