/*
 * Custom image view that shows the shared, shaded scan image taken from an injected presenter.
 * Injection happens only in onFinishInflate, so the view must be inflated from XML before onStart
 * uses the presenter. In the layout editor's edit mode, injection and observing are skipped.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.extensions.doNotInEdit
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanSharedImagePresenter
import javax.inject.Inject

class MZScanSharedImage : ImageView {

    /**
     * Kept as a field so onStop can remove the exact instance that onStart registered.
     */
    private val imagePathObserver: Observer<String?> = object : Observer<String?> {
        override fun onChanged(path: String?) {
            onPathChanged(path)
        }
    }

    @Inject
    lateinit var presenter: MzScanSharedImagePresenter

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * A null or empty path leaves the previous image in place; unlike the past-data view, it does
     * not clear it.
     */
    internal fun onPathChanged(path: String?) {
        if (!path.isNullOrEmpty()) drawImage(context, path)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Edit mode skips injection, so presenter stays uninitialized there and every later use
        // must be guarded the same way.
        if (!isInEditMode) {
            val application = MZApplication.getMZApplication()
            application.mzScanComponent.inject(this)
        }
    }

    fun onStart() {
        if (!isInEditMode) {
            presenter.observeShadeImage(imagePathObserver)
        }
    }

    fun onStop() {
        doNotInEdit {
            presenter.removeShadedImageObsever(
                imagePathObserver
            )
        }
    }
}
