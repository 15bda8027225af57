package com.melsario.myzoneble.Utils;

import com.example.observable.INamable;
import com.example.observable.IScorable;
import com.melsario.myzoneble.Interfaces.ITimable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SocialConnectionsUtil {

    /**
     * Sorts the given list itself and returns the same reference; null or single-item lists come
     * back untouched. Elements must implement INamable, or the comparator's cast fails during
     * sorting.
     */
    public static ArrayList sortConnectionsByName(ArrayList connections) {
        if (connections != null && connections.size() > 1)
            Collections.sort(connections, new SocialConnectionsUtil.ConnectionsNamesComparator());

        return connections;
    }

    /**
     * Elements must implement ITimable with a non-null getTimeLocal value, which is ordered
     * through its own compareTo.
     */
    public static ArrayList sortConnectionsByTimeLocal(ArrayList connections) {
        if (connections != null && connections.size() > 1)
            Collections.sort(connections, new SocialConnectionsUtil.ConnectionsTimesLocalComparator());

        return connections;
    }

    /**
     * Elements must implement IScorable.
     */
    public static ArrayList sortConnectionsByScore(ArrayList connections) {
        if (connections != null && connections.size() > 1)
            Collections.sort(connections, new SocialConnectionsUtil.ConnectionsScoresComparator());

        return connections;
    }

    /**
     * Keeps the items whose name contains str, ignoring case, working on the list returned by
     * CollectionsUtil.copyArrayList; with str "an", names Ana and Dan stay and Bob is removed.
     */
    public static <T extends INamable> ArrayList<T> selectStirngsContainingString(ArrayList<T> namables, String str) {
        ArrayList<T> namablesCopy =  (ArrayList<T>) CollectionsUtil.copyArrayList(namables);
        if (namablesCopy != null) {
            // Walks backward so removing index i never shifts an item that has not been checked
            // yet.
            for (int i = namablesCopy.size() - 1; i >= 0; i--) {
                if (!namablesCopy.get(i).getName().toLowerCase().contains(str.toLowerCase()))
                    namablesCopy.remove(i);
            }
        }
        return namablesCopy;
    }

    /**
     * Scores 5, 9, 7 sort to 9, 7, 5; comparing directly rather than subtracting scores avoids int
     * overflow.
     */
    private static class ConnectionsScoresComparator implements Comparator<IScorable> { // descending
        @Override
        public int compare(IScorable scorable1, IScorable scorable2) {
            int score1 = scorable1.getScore();
            int score2 = scorable2.getScore();
            return score1 < score2 ? 1 : (score1 == score2 ? 0 : -1);
        }
    }

    private static class ConnectionsTimesLocalComparator implements Comparator<ITimable> { // ascending
        @Override
        public int compare(ITimable nameable1, ITimable nameable2) {
            return nameable1.getTimeLocal().compareTo(nameable2.getTimeLocal());
        }
    }

    /**
     * Lowercases both names first, so "bob" and "Alice" sort as Alice, bob.
     */
    private static class ConnectionsNamesComparator implements Comparator<INamable> { // ascending
        @Override
        public int compare(INamable nameable1, INamable nameable2) {
            String name1 = nameable1.getName().toLowerCase();
            String name2 = nameable2.getName().toLowerCase();
            return name1.compareTo(name2);
        }
    }

}
