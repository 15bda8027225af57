/*
 * Ties each feed type name to the int view type used by the RecyclerView and to the strategy that
 * creates and binds its cells. The name lookup lowercases its argument before comparing, and both
 * lookups throw a checked Exception when nothing matches. flushStrategies drops every strategy,
 * and getStrategy rebuilds all of them on demand.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2;

import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.CombinedStrategy;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.FeedCellStrategy;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.FoodStrategy;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.LatestMoveStrategy;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.MoveStrategy;

public enum MoveType {
    /**
     * The ints are the view types passed to onCreateViewHolder and must stay unique, because
     * getTypeByName(int) returns the first match.
     */
    LATEST_MOVE("latest",3, new LatestMoveStrategy()),
    MOVE("move",0, new MoveStrategy()),
    FOOD("food",1, new FoodStrategy()),
    COMBINED("combined",2, new CombinedStrategy());

    private String name;
    private int value;
    private FeedCellStrategy strategy;

    MoveType(String name, int value, FeedCellStrategy strategy) {
        this.name = name;
        this.value = value;
        this.strategy = strategy;
    }

    public static MoveType getTypeByName(String name) throws Exception {
        for(MoveType type: values()){
            // Only the argument is lowercased, so the stored names must be lowercase to ever
            // match; a null name throws NullPointerException.
            if(type.name.equals(name.toLowerCase()))
                return type;
        }
        throw new Exception("Provided MoveType name not matching any MoveType");
    }

    public static MoveType getTypeByName(int value) throws Exception {
        for(MoveType type: values()){
            if(type.value == value)
                return type;
        }
        throw new Exception("Provided MoveType value not matching any MoveType");
    }

    public static int convertNameToValue(String name) throws Exception {
        return getTypeByName(name).value;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces all four strategies with fresh instances, not only the missing ones.
     */
    public static void attachStrategies(){
        MoveType.COMBINED.strategy = new CombinedStrategy();
        MoveType.LATEST_MOVE.strategy = new LatestMoveStrategy();
        MoveType.MOVE.strategy = new MoveStrategy();
        MoveType.FOOD.strategy = new FoodStrategy();
    }

    public static void flushStrategies(){
        for(MoveType moveType : MoveType.values()){
            moveType.strategy = null;
        }
    }

    public FeedCellStrategy getStrategy() {
        // A null strategy after flushStrategies triggers attachStrategies, which refills every
        // constant at once.
        if(strategy == null){
            attachStrategies();
        }
        return strategy;
    }

    public int getValue() {
        return value;
    }
}
