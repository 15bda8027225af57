/*
 * Merges two lists into a new ArrayList, keeping first-occurrence order with the elements of l1
 * first. Duplicates are dropped by equals, including repeats within one list, and a null list
 * fails Assert.match.
 */
package com.melsario.myzoneble.Utils;

import com.melsario.utils.Assert;

import java.util.ArrayList;
import java.util.List;

public class ListsUtil {
    public static <T> List<T> joinNoDuplicates(List<T> l1, List<T> l2) {
        Assert.match(l1 != null, "List l1 cannot be null");
        Assert.match(l2 != null, "List l2 cannot be null");

        // Each contains check scans the result so far, so the cost grows with the product of the
        // list sizes.
        final ArrayList<T> result = new ArrayList<>(l1.size() + l2.size());

        for (T t : l1) {
            if (!result.contains(t)) {
                result.add(t);
            }
        }
        for (T t : l2) {
            if (!result.contains(t)) {
                result.add(t);
            }
        }
        return result;
    }
}
