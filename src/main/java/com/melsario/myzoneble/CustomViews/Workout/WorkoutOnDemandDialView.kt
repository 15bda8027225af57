/*
 * Inflates a layout holding a dial and three text fields, then shows live effort data in them.
 * Child views are bound after inflation. setSize and setData both use those bindings, so they must
 * be called afterwards. The first setData call also starts the dial.
 */
package com.melsario.myzoneble.CustomViews.Workout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melsario.blev2.CurrentEffortData
import com.melsario.myzoneble.R
import com.melsario.myzoneble.zones.Zones

class WorkoutOnDemandDialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var workoutDialTile: WorkoutDialView
    private lateinit var heartRate: TextView
    private lateinit var meps: TextView
    private lateinit var calories: TextView
    private var started = false


    init {
        setLayout()
    }

    private fun setLayout() {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        li.inflate(R.layout.layout_dial_on_demand, this)
    }

    /**
     * The lateinit fields are assigned only here. Reading them earlier throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        workoutDialTile = findViewById(R.id.workoutDialView)
        heartRate = findViewById(R.id.bpmHolder)
        meps = findViewById(R.id.mepsHolder)
        calories = findViewById(R.id.caloriesHolder)
    }



    fun setSize(size: Int) {
        val layoutParams = workoutDialTile.layoutParams
        // Both dimensions come from the one size. For example, size 200 gives height 160 and width
        // 300.
        layoutParams.height = (size * 0.8).toInt()
        layoutParams.width = (size * 1.5).toInt()
        workoutDialTile.layoutParams = layoutParams
    }

    fun setData(effortData: CurrentEffortData) {
        // The started flag means start runs only once, on the first data received.
        if (!started) {
            started = true
            workoutDialTile.start()
        }
        // An effort of 75 shows as "75%".
        workoutDialTile.setFocus("${effortData.currentEffort}%",-1)
        // The zone is chosen from the same integer effort that is passed to the dial.
        workoutDialTile.setEffort(effortData.currentEffort.toInt(), false, Zones.getZoneByValue(effortData.currentEffort.toInt()))
        meps.text =  effortData.totalMeps.toString()
        heartRate.text =  effortData.hr.toString()
        calories.text =  effortData.totalCalories.toString()
    }


}
