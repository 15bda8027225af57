/*
 * Configures the fake top bar for the zone match list with its own title and color resources.
 * createButtons always adds a button drawn with invisible_button that forwards clicks to
 * clickedSecretButton. When the current profile's guid is in SPOTIFY_INTEGRATION_ENABLED_GUIDS, it
 * also adds a spotify button that forwards to clickedSpotify.
 */
package com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars

import android.content.Context
import android.view.View
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButton
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarButtonBuilder
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarZoneMatchListClickListener
import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.zone_match.spotify_integration.SPOTIFY_INTEGRATION_ENABLED_GUIDS

class FakeTopBarBuilderZoneMatchList(
    context: Context,
    clickListener: BarZoneMatchListClickListener
) : FakeTopBarBuilder<BarZoneMatchListClickListener>(context, clickListener) {

    override fun createButtons() : ArrayList<FakeTopBarButton> {
        try {
            val result = ArrayList<FakeTopBarButton>()
            val secretBuilder = object : FakeTopBarButtonBuilder(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        clickListener.clickedSecretButton()
                    }
                }
            ) {
                override fun createButtonImageResource(): Int {
                    return R.drawable.invisible_button
                }
            }

            // Inserting at index 0 of the still-empty list makes this the only entry at this
            // point.
            result.add(0, FakeTopBarButton(context).apply { setBuilder(secretBuilder) })

            // The spotify button is added only for profiles whose guid appears in the enabled set.
            // All other profiles see just the secret button.
            if (SPOTIFY_INTEGRATION_ENABLED_GUIDS.contains(Profile.myGuid())) {
                val spotifyBuilder = object: FakeTopBarButtonBuilder(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        clickListener.clickedSpotify()
                    }
                }) {

                    override fun createButtonImageResource(): Int {
                        return R.drawable.spotify
                    }
                }

                // Inserting at index 0 places the spotify button before the secret button, so the
                // list becomes spotify, then secret.
                result.add(0, FakeTopBarButton(context).apply { setBuilder(spotifyBuilder) })
            }
            return result
        }
        catch (e : Exception){
            e.printStackTrace()
        }
        return arrayListOf()
    }

    override fun createBckgColorResource(): Int {
        return R.color.fake_top_bar_text_color
    }

    override fun createTitleResource(): Int {
        return R.string.zone_match_classes
    }

}
