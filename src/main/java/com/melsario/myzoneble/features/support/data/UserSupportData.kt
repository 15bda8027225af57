/*
 * Gathers device, app, profile and facility details for in-app support. It produces Zendesk custom
 * ticket fields and labelled Ada metafields, with a shorter metafield list for use before sign-in.
 * Profile and home data come from the delegated providers or from the Profile and Home singletons,
 * which StateManager restores when they are empty. The class also holds one SupportForm, built
 * from the owner-or-coach check, which getForm hands out and resetForm rebuilds.
 */
package com.melsario.myzoneble.features.support.data

import android.content.pm.PackageInfo
import android.os.Build
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.ViewModels.Home
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import java.util.Locale
import zendesk.support.CustomField

/**
 * Both interfaces are implemented by delegation, so unqualified calls such as getClubId and
 * getBeltNumber are answered by the injected providers.
 */
class UserSupportData(
    private val profileProvider: IProfileProvider,
    private val homeProvider: IHomeProvider
) : IProfileProvider by profileProvider, IHomeProvider by homeProvider {

    companion object {
        const val CLUB_FACILITY_ID = 360013000572L
        const val PHONE_TYPE = 360013463271L
        const val PHONE_MODEL = 360013463311L
        const val BELT_VERSION = 360013463291L
        const val BELT_SERIAL_NUMBER = 360013415872L
    }

    /**
     * Built once at construction, so the staff flag reflects the provider state at that moment;
     * resetForm evaluates it again.
     */
    private var form = SupportForm.zendeskForm(homeProvider.isOwner() || homeProvider.isCoach())

    /**
     * Manufacturer and model joined by a single space, computed once per instance and reused by
     * both metafield lists.
     */
    val phoneModel: String =  "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Always returns phone model, club id and the fixed phone type value. Belt serial and version
     * are added only when the parsed belt number is positive, so a belt number of 0 yields just
     * three fields.
     */
    fun getCustomFields(): MutableList<CustomField> {
        val customFields = mutableListOf(
            CustomField(PHONE_MODEL, phoneModel),
            CustomField(CLUB_FACILITY_ID, getClubId()),
            CustomField(PHONE_TYPE, "android_phone_type")
        )

        val beltNumber = Integer.parseInt(getBeltNumber())
        if (beltNumber > 0) {
            customFields.add(CustomField(BELT_SERIAL_NUMBER, getBeltNumber()))

            // Only 3000000..3999999 counts as mz-1. Every other positive number, such as 1500000
            // or 7000001, is reported as mz-3, which differs from the finer mapping in
            // getAdaFields.
            val userBeltVersion = if (beltNumber in 3000000..3999999) {
                "mz-1"
            } else {
                "mz-3"
            }
            customFields.add(CustomField(BELT_VERSION, userBeltVersion))
        }
        return customFields
    }

    /**
     * Builds the signed-in metafield list. It returns an empty list when the profile, the home
     * data or the application context cannot be obtained.
     */
    fun getAdaFields(): MutableList<AdaMetafield> {
        // If the singleton is empty, state is restored and the singleton is read again; the
        // restore call's own result is ignored.
        val profile = Profile.getInstance().get()
            ?: StateManager.restoreProfile().run { Profile.getInstance().get() }
            ?: return mutableListOf()
        val home = Home.getInstance().get()
            ?: StateManager.restoreHome().run { Home.getInstance().get() }
            ?: return mutableListOf()

        val context = MZApplication.getContext().applicationContext ?: return mutableListOf()
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        // Age-based maximum heart rate estimate, truncated by toInt below: age 40 gives 211 - 25.6
        // = 185.4, which is sent as 185.
        val age = 211 - (0.64 * profile.age)
        val isStaff = (home.homeProfile.isOwner || home.homeProfile.isCoach).toString()
        val facilityName = home.homeProfile.facilityName
        val phoneModel = this.phoneModel
        val androidVersion = "Android ${Build.VERSION.RELEASE}"
        val beltId = profile.belt
        val beltNumber: Long? = beltId.toLongOrNull()
        // Classifies the belt by numeric range: 3500000 gives mz-1, 5000050 gives mz-switch, and
        // 4500000 gives unknown. A belt id that is not a number gives an empty string.
        val beltVersion = beltNumber?.let {
            when (it) {
                in 100000..999999 -> "vb-10"
                in 1000000..2999999 -> "mz-3"
                in 3000000..3999999 -> "mz-1"
                in 5000000..5000100 -> "mz-switch"
                in 7000000..7999999 -> "mz-switch"
                else -> "unknown"
            }
        } ?: ""
        // Looked up in shared preferences by belt id, falling back to unknown when nothing is
        // stored.
        val firmwareVersion =
            SharedPreferencesApi(context).getLastSeenFirmware(beltId)?:"unknown"

        // Every entry is marked visible except first_name and last_name, which repeat the parts of
        // the combined name field.
        return mutableListOf(
            AdaMetafield(R.string.name, "name", "${profile.firstname} ${profile.surname}", true),
            AdaMetafield(R.string.mz_email, "email_address", profile.email, true),
            AdaMetafield(R.string.belt_id, "belt_id", beltId, true),
            AdaMetafield(R.string.max_hr, "max_hr", profile.maxHR.toString(), true),
            AdaMetafield(R.string.facility, "facility_name", facilityName, true),
            AdaMetafield(R.string.faclicty_code, "facility_code", profile.getgUnique(), true),
            AdaMetafield(R.string.belt_version, "belt_version", beltVersion, true),
            AdaMetafield(R.string.firmware, "firmware_version", firmwareVersion, true),
            AdaMetafield(
                R.string.app_version,
                "app_version",
                "${pInfo.versionName} (Build ${pInfo.versionCode})",
                true
            ),
            AdaMetafield(R.string.phone_model, "phone_model", phoneModel, true),
            AdaMetafield(R.string.phone_os, "phone_os", androidVersion, true),
            AdaMetafield(
                R.string.meps,
                "month_meps",
                home.homeHeadline.monthMEP.toString(),
                true
            ),
            AdaMetafield(
                R.string.status,
                "status",
                home.homeProfile.rank.name.lowercase(Locale.US),
                true
            ),
            AdaMetafield(
                R.string.age_max_hr,
                "age_calculated_max_hr",
                age.toInt().toString(),
                true
            ),
            AdaMetafield(R.string.staff, "is_staff", isStaff, true),
            // hide first name and last name
            AdaMetafield(R.string.first_name, "first_name", profile.firstname, false),
            AdaMetafield(R.string.last_name, "last_name", profile.surname, false	)
        )
    }

    /**
     * Needs neither profile nor home data, so it works before sign-in; it is empty only when the
     * application context is null.
     */
    fun getPreLoginAdaFields(): MutableList<AdaMetafield> {
        val context = MZApplication.getContext().applicationContext ?: return mutableListOf()
        val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        val phoneModel = this.phoneModel
        val androidVersion = "Android ${Build.VERSION.RELEASE}"

        return mutableListOf(
            AdaMetafield(
                R.string.app_version,
                "app_version",
                "${pInfo.versionName} (Build ${pInfo.versionCode})",
                true
            ),
            AdaMetafield(R.string.phone_model, "phone_model", phoneModel, true),
            AdaMetafield(R.string.phone_os, "phone_os", androidVersion, true)
        )
    }

    /**
     * Sets the callback on the current form on each call and returns that instance until resetForm
     * replaces it.
     */
    fun getForm(callback: () -> Unit): SupportForm {
        form.setFormUpdatedCallback(callback)
        return form
    }

    fun resetForm() {
        form = SupportForm.zendeskForm(homeProvider.isOwner() || homeProvider.isCoach())
    }

    /**
     * name is a string resource id for the label, field is the metafield key, and visible controls
     * whether the entry is shown.
     */
    data class AdaMetafield(
        val name: Int,
        val field: String,
        val value: String,
        val visible: Boolean
    )
}
