/*
 * Gives a named type to an android.util.Pair of one Integer and an ArrayList of Integers.
 */
package com.melsario.myzoneble;

import android.util.Pair;

import java.util.ArrayList;

public class StartTimeGraphDataPair extends Pair<Integer, ArrayList<Integer>> {
  public StartTimeGraphDataPair(Integer first, ArrayList<Integer> second) {
    super(first, second);
  }
}
