/*
 * Lists the raw PPG files that RawPPGLogger returns for this context and lets the user delete one
 * with two taps or share it by tapping its row. initialize loads the files into ppgFiles, which
 * the inner Adapter reads by position. delete removes the file from that list and from disk, then
 * rebinds every row. send wraps the file in a FileProvider content URI and opens a share chooser.
 */
package com.melsario.myzoneble.Fragments

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.blev2.RawPPGLogger
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R

import java.io.File

class FragmentRawPPGList : NavigationFragmentBase() {
   /**
    * Rows are reused, so configure stores the bound file in the button's tag; the delayed reset
    * compares against it to tell whether the row still shows the same file.
    */
   inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      fun configure(file: File?) {
         val titleLabel = itemView.findViewById<TextView>(R.id.titleLabel)
         val button = itemView.findViewById<Button>(R.id.deleteButton)
         button.tag = file

         if (file == null) {
            titleLabel.text = "INVAL"
            return
         }

         // First tap asks for confirmation; it is reverted after two seconds
         fun deleteListener(): View.OnClickListener = View.OnClickListener {
            button.setText(R.string.confirm)
            button.setOnClickListener {
               delete(file)
            }

            // This reset also fires after a confirmed delete. Unless the row now shows another
            // file, it installs a fresh two-step listener, so the next tap asks again.
            button.postDelayed({
               if (button.tag != file) return@postDelayed
               button.setText(R.string.delete)
               button.setOnClickListener(deleteListener())
            }, 2000)
         }

         titleLabel.text = file.name

         button.setText(R.string.delete)
         // Each bind installs a fresh first-step listener, so a confirm state left from the row's
         // previous file is cleared.
         button.setOnClickListener(deleteListener())

         // A tap on the row outside the button shares the file instead of deleting it.
         itemView.setOnClickListener {
            send(file)
         }
      }
   }

   inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
         ViewHolder(LayoutInflater.from(context).inflate(R.layout.cell_raw_ppg, parent, false))
      override fun getItemCount(): Int = ppgFiles.size
      override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.configure(ppgFiles.getOrNull(position))
   }

   /**
    * Both are set in initialize; the adapter, delete or send fail if they run first.
    */
   private lateinit var ppgFiles: MutableList<File>
   private lateinit var recyclerView: RecyclerView

   override fun createLayout(): Int = R.layout.fragment_raw_ppg_list

   override fun initialize() {
      super.initialize()
      view.findViewById<TextView>(R.id.fakeTopBarTitleHolder).setText(R.string.raw_ppg_data)
      title = activity!!.getString(R.string.raw_ppg_data)
      // The list is copied into a mutable one so that delete can drop entries without asking the
      // logger again.
      ppgFiles = RawPPGLogger.instance.allFiles(context!!).toMutableList()
      recyclerView = view.findViewById(R.id.recyclerView)
      recyclerView.adapter = Adapter()
      recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      recyclerView.adapter?.notifyDataSetChanged()
   }

   fun delete(file: File) {
      // The list entry is removed before notifying so that the item count and bindings match what
      // is left.
      ppgFiles.remove(file)
      file.delete()
      recyclerView.adapter?.notifyDataSetChanged()
   }

   fun send(file: File) {
      Log.i("ppg", "send")
      // The authority must match a FileProvider registered for the app, or getUriForFile throws
      // IllegalArgumentException.
      val uri: Uri = FileProvider.getUriForFile(
         context!!,
         "com.melsario.myzoneble.fileprovider",
         file
      )
      val intent = Intent()
      intent.action = Intent.ACTION_SEND
      intent.putExtra(Intent.EXTRA_STREAM, uri)
      // A generic binary type lets any receiver accept the file; the chooser gets no title because
      // null is passed.
      intent.type = "application/octet-stream"
      startActivity(Intent.createChooser(intent, null))
   }

   override fun createScreenOrientation(): Int {
      return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
   }

   override fun hasWooshkaMenu(): Boolean {
      return false
   }
}
