/*
 * Shows app-feature search results in a RecyclerView and sends a tap on a row's button to the
 * matching navigator method. The owner assigns items, which redraws the whole list. Each row is
 * inflated from one layout and bound by the inner holder. The holder builds the label from the
 * feature's string resource plus the optional matched term, and maps the feature to one navigator
 * call. When the navigator is null, taps do nothing.
 */
package com.melsario.myzoneble.features.searchglobal.appfeatures

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.searchglobal.AppFeature

class AppFeaturesAdapter(private val navigator: IAppFeatureNavigator?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row is rebound with no
     * diffing.
     */
    var items = emptyList<AppFeatureDisplay>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is only one view type, so viewType is ignored.
        return AppFeatureViewHolder(getView(parent, R.layout.cell_app_feature))
    }

    private fun getView(parent: ViewGroup, layout: Int): View {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AppFeatureViewHolder -> holder.setData(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

    inner class AppFeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(appFeatureDisplay: AppFeatureDisplay) {
            // A feature named Settings that matched the term Units reads "Settings  >  Units".
            // With a null term, the label is just the name.
            val text = "${itemView.context.getString(appFeatureDisplay.appFeature.searchResultName)}${if (appFeatureDisplay.feature != null) "  >  ${appFeatureDisplay.feature}" else ""}"
            itemView.findViewById<TextView>(R.id.appFeatureName).text = text
            // The listener is replaced on every bind, so a recycled row opens its current feature,
            // not one it showed earlier.
            itemView.findViewById<Button>(R.id.selectAppFeature).setOnClickListener {
                navigate(appFeatureDisplay.appFeature)
            }
        }

        private fun navigate(appFeature: AppFeature) {
            // Each entry maps to one navigator method, for example MYZONE_STATUS_LEVELS to status
            // and MZ_CHAT to chat.
            when (appFeature) {
                AppFeature.ME -> {
                    navigator?.me()
                }
                AppFeature.SUPPORT -> {
                    navigator?.support()
                }
                AppFeature.MYZONE_STATUS_LEVELS -> {
                    navigator?.status()
                }
                AppFeature.CHALLENGES -> {
                    navigator?.challenges()
                }
                AppFeature.ACTIVITIES -> {
                    navigator?.activities()
                }
                AppFeature.ZONE_MATCH -> {
                    navigator?.zoneMatch()
                }
                AppFeature.MZ_CHAT -> {
                    navigator?.chat()
                }
                AppFeature.DEVICES -> {
                    navigator?.devices()
                }
                AppFeature.SETTINGS -> {
                    navigator?.settings()
                }
                AppFeature.PROFILE -> {
                    navigator?.profile()
                }
                AppFeature.CLASSES -> {
                    navigator?.classes()
                }
                AppFeature.FITNESS_TEST -> {
                    navigator?.fitnessTest()
                }
                AppFeature.BEEP_TEST -> {
                    navigator?.beepTest()
                }
            }
        }
    }
}
