/*
 * Lists ".obj" file names in the scan base directory on a new thread and passes them to the
 * callback.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.features.mz_scan.util.MzScanPathUtil

import java.io.File
import java.io.FilenameFilter

class MzScanStoredModelsRetreiver {

    fun fetchListOfFiles(callback: ((List<String>) -> (Unit))){
        val path = MzScanPathUtil.basePath
        val storageDir = File(path)
        Thread {
            // A missing or unreadable directory gives null, hence an empty list; the callback runs
            // on this worker thread, not the caller's.
            val files: Array<String> = storageDir.list(FilenameFilter { dir, name -> name.endsWith(".obj") }) ?: arrayOf()

            val list: MutableList<String> = mutableListOf()
            for (element in files) {
                list.add(element)
            }
            callback(list)
        }.start()
    }
}
