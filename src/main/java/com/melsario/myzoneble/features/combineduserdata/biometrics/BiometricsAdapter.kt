/*
 * Feeds the combined user data list, drawing each MetricDisplay row with one of four view types
 * and sending a tap to the matching detail screen. getItemViewType picks the type from the item's
 * class and, for biometric readings, from whether the unit is BMI. onCreateViewHolder turns that
 * type into a holder, and onBindViewHolder casts the item to what that holder's setData expects,
 * so these mappings must stay in step.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Enums.BiometricUnitTypes
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.combineduserdata.FragmentCombinedUserDataDirections

class BiometricsAdapter(private val context : Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged; there is no item-level
     * diffing.
     */
    var items: List<MetricDisplay> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private const val BEEP_TEST = 3
        private const val HEART_RATE = 2
        private const val BIOMETRIC_BMI = 1
        private const val BIOMETRIC_STANDARD = 0
    }

    /**
     * Only BMI rows get their own layout; the other three types share cell_metric.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            BIOMETRIC_BMI -> BiometricBmiViewHolder(getView(parent, R.layout.cell_metric_bmi))
            HEART_RATE -> HeartRateViewHolder(getView(parent, R.layout.cell_metric))
            BEEP_TEST -> BeepTestViewHolder(getView(parent, R.layout.cell_metric))
            else -> BiometricViewHolder(getView(parent, R.layout.cell_metric))
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent only supplies
     * layout params.
     */
    private fun getView(parent: ViewGroup, layout : Int)
            = LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * Every item must be a BiometricCurrentDisplay, HeartRateDisplay or BeepTestDisplay, because
     * any other class falls to the standard view type, whose holder casts to
     * BiometricCurrentDisplay.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BiometricViewHolder -> holder.setData(items[position] as BiometricCurrentDisplay)
            is BiometricBmiViewHolder -> holder.setData(items[position] as BiometricCurrentDisplay)
            is HeartRateViewHolder -> holder.setData(items[position] as HeartRateDisplay)
            is BeepTestViewHolder -> holder.setData(items[position] as BeepTestDisplay)
        }
    }

    override fun getItemCount() = items.size


    /**
     * The BMI test runs first, so only BMI readings get BIOMETRIC_BMI; other
     * BiometricCurrentDisplay rows end as BIOMETRIC_STANDARD.
     */
    override fun getItemViewType(position: Int) = when {
        items[position] is BiometricCurrentDisplay && (items[position] as BiometricCurrentDisplay).biometricUnitTypes == BiometricUnitTypes.BMI ->
                BIOMETRIC_BMI
        items[position] is HeartRateDisplay -> HEART_RATE
        items[position] is BeepTestDisplay -> BEEP_TEST
        else -> BIOMETRIC_STANDARD
    }

    inner class BiometricBmiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        fun setData(item : BiometricCurrentDisplay)
        {
            itemView.findViewById<TextView>(R.id.metricName).setText(item.biometricUnitTypes.displayNameRes)
            // BmiView gets the row view with both the text and the raw number; standard rows use
            // only the text.
            BmiView(itemView, item.displayValue, item.value)
            // navigate raises IllegalArgumentException when the current destination has no such
            // action, for example when a quick second tap lands after the screen was already left,
            // and that tap is then dropped.
            itemView.setOnClickListener {
                try {
                Navigation.findNavController(itemView).navigate(FragmentCombinedUserDataDirections.actionFragmentCombinedUserDataToFragmentBiometricDetailBmi())
                }catch (e : IllegalArgumentException){}
            }
        }
    }

    inner class HeartRateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        fun setData(item : HeartRateDisplay)
        {
            itemView.findViewById<TextView>(R.id.metricName).setText(item.heartRateType.nameResource)
            itemView.findViewById<TextView>(R.id.metricValue).setText(item.displayValue)
            // Cleared because holders are recycled: a cell_metric view last bound as a standard
            // row would otherwise keep that row's unit label.
            itemView.findViewById<TextView>(R.id.metricUnits).text = ""
            itemView.setOnClickListener {
                try {
                    // The heart rate type's key travels as the argument, and getHearRateType can
                    // turn it back into the type.
                    Navigation.findNavController(itemView).navigate(FragmentCombinedUserDataDirections.actionFragmentCombinedUserDataToFragmentBiometricDetailExplanationOnly(item.heartRateType.key))
                } catch (e : IllegalArgumentException) {}
            }
        }
    }

    inner class BeepTestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item : BeepTestDisplay) {
            // The name comes from a fixed string resource, since BeepTestDisplay carries only
            // display text.
            itemView.findViewById<TextView>(R.id.metricName).text = context.getString(R.string.beep_test)
            itemView.findViewById<TextView>(R.id.metricValue).text = item.displayValue
            itemView.setOnClickListener {
                try {
                    Navigation.findNavController(itemView).navigate(FragmentCombinedUserDataDirections.actionFragmentCombinedUserDataToFragmentDetailBeepTest())
                } catch (e : IllegalArgumentException) {}
            }
        }
    }

    inner class BiometricViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        fun setData(item : BiometricCurrentDisplay)
        {
            itemView.findViewById<TextView>(R.id.metricName).setText(item.biometricUnitTypes.displayNameRes)
            itemView.findViewById<TextView>(R.id.metricValue).setText(item.displayValue)
            // The holders are inner classes so that they can reach the adapter's context here and
            // in BeepTestViewHolder.
            itemView.findViewById<TextView>(R.id.metricUnits).text = item.biometricUnitTypes.getUnitLabel(context)
            itemView.setOnClickListener {
                try {
                    when(item.biometricUnitTypes) {
                        BiometricUnitTypes.VO2_MAX, BiometricUnitTypes.CARDIOVASCULAR_FITNESS -> {
                            // The "vo2max" row (getByName gives CARDIOVASCULAR_FITNESS) goes to the
                            // fitness test detail by its raw action id. Other types pass their enum
                            // name to the main detail screen.
                            Navigation.findNavController(itemView).navigate(R.id.action_fragmentCombinedUserData_to_fragmentDetailFitnessTest)
                        }
                        else -> {
                            // Passes the enum constant's name as the argument, so renaming a
                            // BiometricUnitTypes constant changes what the detail screen receives.
                            Navigation.findNavController(itemView).navigate(FragmentCombinedUserDataDirections.actionFragmentCombinedUserDataToFragmentBiometricDetailMain(item.biometricUnitTypes.name))
                        }
                    }
                } catch (e : IllegalArgumentException) {}

            }
        }
    }

}
