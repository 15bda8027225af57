/*
 * Builds and shows a consent dialog for a facility's request for the user's ID. Approving opens
 * the facility's app link with the user's guid attached, while declining runs an empty callback.
 * The private helper builds the dialog body: the request text, then a bold heading, then the
 * explanation.
 */
package com.melsario.myzoneble.features.join_facility

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.fragment.app.FragmentManager

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.DialogFragmentMessage

fun showJoinFacilityDialog(
    context: Context,
    fragmentManager: FragmentManager,
    facility: String?,
    facilityAppLink: String,
    userGuid: String
) {
    val dialog = DialogFragmentMessage(
        R.drawable.myzone_logo,
        R.string.app_permissions,
        -1,
        {
            // On approval, a view intent is launched for the facility link, with the user's guid
            // appended as a guid query parameter.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$facilityAppLink?guid=$userGuid")))
        },
        R.string.approve_request,
        { },
        R.string.decline_request,
        getBodyText(context, facility ?: ""),
        null,
        "",
        R.color.cell_icon_3,
        true
    )
    dialog.show(fragmentManager, "facility_user_id_request")
}

private fun getBodyText(context: Context, facility: String): SpannableString {
    val body = context.getString(R.string.facility_has_requested_user_id, facility)
    val boldHeader = context.getString(R.string.why_user_id_is_needed_title)
    val image = context.getString(R.string.why_user_id_is_needed_explanation)
    val spannableString = SpannableString(body + "\n\n" + boldHeader + "\n" + image)
    // The bold range skips the body and its two newlines and ends where the header ends. For
    // example, a 10-character body and a 5-character header give a span from 12 to 17, leaving the
    // explanation unstyled.
    spannableString.setSpan(StyleSpan(Typeface.BOLD), body.length + 2, body.length + boldHeader.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}
