/*
 * Shows Spotify playlists in a RecyclerView and reports each visible and selected playlist back to
 * the view model. onCreateViewHolder inflates a cell. onBindViewHolder tells the view model a
 * playlist is on screen, then has the holder draw it. The holder shows either a loading view or
 * the details and select button, depending on hasDetails. playlists is a public list, and nothing
 * here notifies the adapter when it is replaced, so the code that replaces it must notify the
 * adapter.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyPlaylist

class SpotifyPlaylistsAdapter(private val viewModel: ISpotifyZoneMatchViewModel) : RecyclerView.Adapter<SpotifyPlaylistsAdapter.SpotifyPlaylistViewHolder>() {

    var playlists: List<SpotifyPlaylist> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpotifyPlaylistViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_spotify_playlist, parent, false)
        return SpotifyPlaylistViewHolder(view)
    }

    override fun getItemCount() = playlists.count()

    override fun onBindViewHolder(holder: SpotifyPlaylistViewHolder, position: Int) {
        val playlist = playlists[position]
        // Runs on every bind, so a playlist is reported again each time its row scrolls back into
        // view.
        viewModel.onPlaylistVisible(playlist)
        holder.configure(playlists[position])
    }

    inner class SpotifyPlaylistViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        private val playlistNameLabel: TextView = view.findViewById(R.id.playlistName)
        private val intensityLabel: TextView = view.findViewById(R.id.detailsIntensity)
        private val durationLabel: TextView = view.findViewById(R.id.detailsDuration)
        private val loadingView: View = view.findViewById(R.id.detailsLoadingView)
        private val detailsContainer: View = view.findViewById(R.id.playlistDetailsContainer)
        private val selectButton: Button = view.findViewById(R.id.selectButton)

        fun configure(playlist: SpotifyPlaylist) {
            playlistNameLabel.text = playlist.name
            // Both branches set all four visibilities because holders are recycled. Without this,
            // a holder last bound to a loaded playlist would keep showing stale details.
            if(playlist.hasDetails) {
                loadingView.visibility = View.GONE
                intensityLabel.visibility = View.VISIBLE
                durationLabel.visibility = View.VISIBLE
                selectButton.visibility = View.VISIBLE
                intensityLabel.text = view.context.getString(R.string.spotify_intensity, playlist.intensity)
                durationLabel.text = view.context.getString(R.string.spotify_duration, playlist.duration)
                // The listener is replaced on each bind, so a click selects the playlist now shown
                // and not one the holder showed earlier.
                selectButton.setOnClickListener {
                    viewModel.selectedPlaylist(playlist)
                }
            } else {
                loadingView.visibility = View.VISIBLE
                intensityLabel.visibility = View.GONE
                durationLabel.visibility = View.GONE
                selectButton.visibility = View.GONE
            }
        }

    }
}
