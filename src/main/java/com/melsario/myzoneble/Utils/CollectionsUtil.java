/*
 * Functional helpers over lists and arrays: iteration that can stop early, map, filter,
 * first-match dispatch, and finding and splitting on a run of elements. map, filter and match are
 * built on the two forEach overloads, whose callback returns true to stop. recSplit and recSplit2
 * are built on firstIndexOfSubsequence, which compares elements with equals. Pieces returned by
 * the splitters are subList views of the input, so they follow later changes to it.
 */
package com.melsario.myzoneble.Utils;

import com.example.observable.INamable;
import com.example.observable.IScorable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CollectionsUtil {
    /**
     * matches decides whether a case applies, and getPattern supplies the value handed to that
     * case's onMatch.
     */
    public interface Match<T, U> extends PatternProvider<U> {
        boolean matches(Case<T, U> cas);
    }

    public interface Case<T, U> extends PatternProvider<T> {
        void onMatch(U match);
    }

    public interface PatternProvider<T> {
        T getPattern();
    }

    public interface Each<T> {
        boolean each(T t);
    }

    public interface Filter<T> {
        boolean include(T t);
    }

    public interface MapTransformer<T, U> {
        U transform(T t);
    }

    /**
     * Holds two values fixed at construction; there are no setters.
     */
    public static class Tuple<L, R> {
        private L left;
        private R right;

        public Tuple(L left, R right) {
            this.left = left;
            this.right = right;
        }

        public L getLeft() {
            return left;
        }

        public R getRight() {
            return right;
        }
    }

    /**
     * A null source gives null. Otherwise the result is a new list holding the same element
     * objects, which are not cloned.
     */
    public static <T extends INamable & IScorable> ArrayList copyArrayList(ArrayList source) {
        ArrayList returnList = null;

        if(source != null) {
            returnList = new ArrayList<>(source);
            Collections.copy(returnList, source);
        }

        return returnList;
    }

    /**
     * Returns true only when the callback stopped the loop early, and false after visiting every
     * element.
     */
    public static <T> boolean forEach(List<T> list, Each<T> eachFunc) {
        for (T it : list) {
            if (eachFunc.each(it)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same early stop as the list version, but it does not report whether the stop happened.
     */
    public static <T> void forEach(T[] array, Each<T> eachFunc) {
        for (T it : array) {
            if (eachFunc.each(it)) {
                break;
            }
        }
    }

    public static <T, U> List<U> map(List<T> list, final MapTransformer<T, U> func) {
        final List<U> output = new ArrayList<>(list.size());
        forEach(list, new Each<T>() {
            @Override
            public boolean each(T t) {
                output.add(func.transform(t));
                return false;
            }
        });
        return output;
    }

    public static <T, U> List<U> map(T[] array, final MapTransformer<T, U> func) {
        final List<U> output = new ArrayList<>(array.length);
        forEach(array, new Each<T>() {
            @Override
            public boolean each(T t) {
                output.add(func.transform(t));
                return false;
            }
        });
        return output;
    }

    public static <T> List<T> filter(List<T> list, final Filter<T> filterFunc) {
        final ArrayList<T> with = new ArrayList<>();
        forEach(list, new Each<T>() {
            @Override
            public boolean each(T t) {
                if (filterFunc.include(t)) {
                    with.add(t);
                }
                return false;
            }
        });
        return with;
    }

    /**
     * Cases are tried in order and only the first that matches runs; later cases are not tested,
     * and if none match, nothing runs.
     */
    public static <T, U> void match(final Match<T, U> match, Case<T, U>... cases) {
        forEach(cases, new Each<Case<T, U>>() {
            @Override
            public boolean each(Case<T, U> tuCase) {
                if (match.matches(tuCase)) {
                    tuCase.onMatch(match.getPattern());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Finds the first occurrence of sequence[0], then compares the window starting there with the
     * whole sequence. On a mismatch it searches again in the rest after that point and adds the
     * skipped length. Example: list a,b,a,c with sequence a,c: the window at 0 is a,b, so it
     * searches b,a,c, finds 1 and returns 1+0+1=2. Returns -1 for a null or empty sequence or
     * list, or when too few elements remain.
     */
    public static <T> int firstIndexOfSubsequence(List<T> list, T... sequence) {
        int offset = -1;
        if (sequence != null && sequence.length >= 1 && list != null && !list.isEmpty()) {
            int i = list.indexOf(sequence[0]);
            if (i >= 0 && list.size() >= i + sequence.length) {
                if (Arrays.deepEquals(list.subList(i, i + sequence.length).toArray(), sequence))
                    return offset = i;
                int subSequenceOffset = firstIndexOfSubsequence(
                        list.subList(i + 1, list.size()), sequence);
                if (subSequenceOffset > -1) {
                    return offset = subSequenceOffset + i + 1;
                }
            }
        }
        return offset;
    }

    /**
     * Splits at every occurrence of the sequence, dropping the delimiters and any empty pieces.
     * Example: 1,0,2,0,0,3 split on 0 gives [1],[2],[3]. An empty sequence finds no match, so a
     * non-empty list comes back whole.
     */
    public static <T> List<List<T>> recSplit(List<T> list, T... sequence) {
        List<List<T>> subSequences = new ArrayList<>();

        if (list.isEmpty() && sequence.length == 0) {
            // Terminate
        } else {
            int offset = firstIndexOfSubsequence(list, sequence);

            // list and sequence are not empty
            if (offset > -1) {
                List<T> head = list.subList(0, offset);
                List<T> tail = list.subList(offset + sequence.length, list.size());
                if (!head.isEmpty()) {
                    subSequences.add(head);
                }
                subSequences.addAll(recSplit(tail, sequence));
            } else if (!list.isEmpty()) {
                // avoid final subsequence of size 0
                subSequences.add(list);
            }
        }

        return subSequences;
    }

    /**
     * Scans from offset and collects the piece before each delimiter, keeping empty pieces.
     * Elements after the last delimiter are not added: 1,0,2,0,3 on 0 gives [1],[2]. An empty
     * delimiter gives an empty result.
     */
    public static <T> List<List<T>> recSplit2(List<T> list, int offset, T... delimiter) {
        List<List<T>> out = new ArrayList<>();

        if (list != null && list.size() > 0) {
            int newOffset = firstIndexOfSubsequence(list.subList(offset, list.size()), delimiter);
            while (newOffset > -1) {
                List<T> sublist = new ArrayList<>();
                sublist = list.subList(offset, offset + newOffset);
                out.add(sublist);
                // Moves past the piece and its delimiter, so the next search starts right after
                // the match.
                offset += newOffset + delimiter.length;
                newOffset = firstIndexOfSubsequence(list.subList(offset, list.size()), delimiter);
            }
        }

        return out;
    }
}
