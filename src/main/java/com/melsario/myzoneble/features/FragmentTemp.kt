/*
 * A portrait test screen that builds 101 sample tiles and wires three buttons to a tile board. One
 * button adds the next tile on each press, and the other two turn a friends-only filter on or off.
 * Only nextTileIndex carries state between clicks.
 */
package com.melsario.myzoneble.features

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.melsario.myzoneble.CustomViews.Workout.RemoteTileBoard
import com.melsario.myzoneble.CustomViews.Workout.TileUser
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R

class FragmentTemp : NavigationFragmentBase() {
    override fun createLayout(): Int {
        return R.layout.aaa_fragment_temp
    }

    override fun hasWooshkaMenu(): Boolean {
        return true
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    var k = 0
    /**
     * Starts at 40, so the first press adds tiles[40] and tiles 0 to 39 are never added.
     */
    var nextTileIndex = 40
    var j = 50
    var x = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val userList=listOf<String>("verylongnameverylongname","Dolphin","Dog","Horse","Fish","Cat","Zebra","mouse","cat")

        val isFriendList=listOf<Boolean>(true,true,false,true,true,true,true,true,true)

        // Names and friend flags cycle through the first eight entries by it%8. For it=10 this
        // gives name "Dog10", third value 20 and friend flag false.
        val tiles=(0..100).map { TileUser(it,false,userList[it%8]+it,it*2,0,0,it,isFriendList[it%8]) }


        view.findViewById<Button>(R.id.button).setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The index range 40 to 100 allows 61 additions, and every later press returns
                // without doing anything.
                if (nextTileIndex >= tiles.size) return
                view.findViewById<RemoteTileBoard>(R.id.tiles).add(tiles[nextTileIndex])
                nextTileIndex++
            }
        }  )

        view.findViewById<Button>(R.id.button2).setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Filters the board to friend tiles only. The other button passes false to show
                // all tiles again.
                view.findViewById<RemoteTileBoard>(R.id.tiles).showFriendsOnly(true)
            }
        }  )

        view.findViewById<Button>(R.id.button3).setOnClickListener( object : View.OnClickListener{
            override fun onClick(v: View?) {
                view.findViewById<RemoteTileBoard>(R.id.tiles).showFriendsOnly(false)
            }
        }  )

    }


}
