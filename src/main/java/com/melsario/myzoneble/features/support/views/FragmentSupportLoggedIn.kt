/*
 * initialize injects the fragment, takes the current SupportForm from UserSupportData and draws
 * it. showForm rebuilds the rows from the form, and each input writes its changes back into that
 * same form. sendTicket puts the user's custom fields together with the form's fields and files
 * them through ZendeskRepository. When the send succeeds, the form in UserSupportData is reset and
 * the new form replaces the form property, so later edits and sends use it.
 */
package com.melsario.myzoneble.features.support.views

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.support.data.SupportForm
import com.melsario.myzoneble.features.support.data.UserSupportData
import com.melsario.myzoneble.features.support.network.ZendeskRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import zendesk.support.CustomField
import javax.inject.Inject

/**
 * The signed-in support screen: the help-desk form of UserSupportData, filed as a ticket, and a
 * way to the support chat.
 */
class FragmentSupportLoggedIn : NavigationFragmentBase() {

    @Inject
    lateinit var userSupportData: UserSupportData

    private lateinit var form: SupportForm

    override fun createLayout() = R.layout.fragment_support_logged_in

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
        fakeTopBar?.setTitle(R.string.support)

        // The lambda passed to getForm redraws the rows whenever UserSupportData invokes it. The
        // direct showForm call draws the form now.
        form = userSupportData.getForm { showForm() }
        showForm()

        view.findViewById<Button>(R.id.buttonSendTicket).setOnClickListener { sendTicket() }
        view.findViewById<Button>(R.id.buttonAdaChat).setOnClickListener {
            navigate(FragmentSupportLoggedInDirections.actionFragmentSupportToFragmentAdaChat())
        }
    }

    /**
     * One row per field in position order: text fields take typed text, drop-downs offer their
     * options after an empty first entry.
     */
    private fun showForm() {
        val holder = view.findViewById<LinearLayout>(R.id.layoutSupportForm)
        // Removing the old rows first means a repeated call replaces the form instead of adding a
        // second copy.
        holder.removeAllViews()
        for (index in 0 until form.getNumberOfFields()) {
            // A null field adds no row, but the index still moves on, so the later fields keep
            // their positions.
            val field = form.getField(index) ?: continue
            holder.addView(TextView(context).apply { setText(field.title) })
            when (val type = field.type) {
                is SupportForm.FieldType.DropDown -> holder.addView(dropDown(field, type))
                else -> holder.addView(EditText(context).apply {
                    // A field with no value starts with empty text.
                    setText(field.value?.toString() ?: "")
                    if (type is SupportForm.FieldType.LongText) minLines = 4
                    addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // The watcher looks the field up again by index on each change, so it
                            // writes to whatever field the form holds at that position when the
                            // text changes.
                            form.getField(index)?.let { form.set(SupportForm.FieldValue.Text(s.toString()), it) }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    })
                })
            }
        }
    }

    private fun dropDown(field: SupportForm.Field, type: SupportForm.FieldType.DropDown): Spinner {
        // Spinner position p stands for options[p - 1], and position 0 is the blank entry. With
        // options [A, B] and value B, indexOf gives 1, so the spinner selects 2. With no value, or
        // a value not in the list, indexOf gives -1, so the spinner selects 0.
        val options = type.options.toList()
        val titles = listOf("") + options.map {
            when (val title = it.title) {
                is SupportForm.Title.Text -> title.text
                is SupportForm.Title.Resource -> getString(title.resource)
            }
        }
        return Spinner(context).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, titles)
            val chosen = (field.value as? SupportForm.FieldValue.Option)?.option
            setSelection(options.indexOf(chosen) + 1, false)
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position == 0) {
                        // Choosing the blank entry clears the field only when it has a value, so
                        // selecting blank over an empty field does not touch the form.
                        if (field.value != null) form.clear(field)
                    } else form.set(SupportForm.FieldValue.Option(options[position - 1]), field)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Sends the form with the user's support fields once every shown field has a value, then
     * starts a fresh form.
     */
    private fun sendTicket() {
        // An invalid form returns quietly: no request is sent and no message is shown.
        if (!form.isValid()) return
        // The user's custom fields come first, followed by the form's fields. Each form value is
        // sent as its toString().
        val fields = userSupportData.getCustomFields() + form.mapFields { CustomField(it.id, it.value.toString()) }
        // A missing description or subject is sent as an empty string.
        ZendeskRepository(SharedPreferencesApi(requireContext()))
            .createTicket(fields, form.getDescription() ?: "", form.getSubject() ?: "", form.getFormId())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userSupportData.resetForm()
                form = userSupportData.getForm { showForm() }
                showForm()
            }, {
                // On failure the current form and its values stay as they are, so the user can
                // send again.
                it.printStackTrace()
                showDefaultErrorMessage()
            })
    }
}
