/*
 * List of start-class payloads in which an Int passed to remove deletes by position.
 */
package com.melsario.myzoneble.features.live_board.data

class StartClassInLiveBoardList : ArrayList<StartClassInLiveBoard>(){
    override val size: Int
        get() = super.size

    /**
     * JvmName keeps this from clashing with removeAt, which compiles to remove(int).
     */
    @JvmName("removePosition")
    public fun remove(intValue: Int): StartClassInLiveBoard {
        return removeAt(intValue)
    }

    override fun removeAt(index: Int): StartClassInLiveBoard {
        return super.removeAt(index)
    }
}
