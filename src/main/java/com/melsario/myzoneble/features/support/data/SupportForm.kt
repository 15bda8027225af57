/*
 * Models a support request form as a flat set of fields. Picking a drop-down option brings that
 * option's follow-up fields into the set and drops the whole branch of the option it replaced.
 * Fields and options compare and hash by id alone, so every update removes a field and adds a copy
 * carrying the new value, and the set holds one entry per id. Callers change answers through set
 * and clear, which notify a registered callback when the field list changes. They read fields in
 * position order through getField and check isValid before sending. The companion builds the full
 * question tree, with a different root drop-down for staff and for other users.
 */
package com.melsario.myzoneble.features.support.data

import androidx.annotation.StringRes
import com.melsario.myzoneble.R

/**
 * The set passed in is changed directly by set and clear; the form does not copy it.
 */
class SupportForm(private val fields: MutableSet<Field>) {

    /**
     * Applies value only when the field is in the form and the value differs from the current one.
     * An Option given for a non-drop-down field, or a Text given for a drop-down, is ignored
     * without error. Values compare by text or by option id, so picking the same option again does
     * nothing.
     */
    fun set(value: SupportForm.FieldValue, field: SupportForm.Field) {
        // The check reads the value carried by the field argument, not the copy held in the set;
        // getField returns the held copy.
        if (fields.contains(field) && value != field.value) {
            when (value) {
                is SupportForm.FieldValue.Option ->
                    if (field.type is SupportForm.FieldType.DropDown) {
                        set(value.option, field)
                    }
                is SupportForm.FieldValue.Text ->
                    if (field.type is SupportForm.FieldType.Text || field.type is SupportForm.FieldType.LongText) {
                        set(value.text, field)
                    }
            }
        }
    }

    /**
     * Resets a field to no value and removes every field its chosen option had brought in,
     * together with their own nested follow-ups. A field not in the form is ignored.
     */
    fun clear(field: SupportForm.Field) {
        if (!fields.contains(field)) return

        fields.remove(field)
        (field.value as? SupportForm.FieldValue.Option)?.let {
            fields.removeAll(it.followUpFields)
        }
        // Re-adding the field with null keeps it in the form but makes isValid false until it is
        // answered again.
        fields.add(field.withNewValue(null))
        notifyFieldsUpdated?.invoke()
    }

    /**
     * True only when every field in the set has a value. Empty texts are stored as null, so they
     * count as unanswered. A fresh user form, with subject, details and the help drop-down all
     * unset, gives false.
     */
    fun isValid(): Boolean = fields.all { it.value != null }

    fun getNumberOfFields(): Int = fields.size

    /**
     * Sorts on each call, so index 0 is the lowest position. In a user form, subject (-100) comes
     * first, then the help drop-down (0), then follow-ups by their positions, and details (100)
     * last. Equal positions keep set iteration order because sortedBy is stable; an out-of-range
     * index gives null.
     */
    fun getField(index: Int): SupportForm.Field? = fields.sortedBy { it.position }.getOrNull(index)

    /**
     * Maps in set iteration order, not in position order.
     */
    fun <T> mapFields(fn: (f: SupportForm.Field) -> T): List<T> = fields.map(fn)

    /**
     * Only option changes and clear invoke this; text changes do not.
     */
    private var notifyFieldsUpdated: (() -> Unit)? = null

    fun setFormUpdatedCallback(callback: () -> Unit) {
        notifyFieldsUpdated = callback
    }

    /**
     * Null when the subject field is missing or unanswered; getDescription below works the same
     * way.
     */
    fun getSubject(): String? =
        (fields.find { it.id == SUBJECT_ID }?.value as? SupportForm.FieldValue.Text)?.text

    fun getDescription(): String? =
        (fields.find { it.id == DESCRIPTION_ID }?.value as? SupportForm.FieldValue.Text)?.text

    /**
     * The staff root drop-down is present only in a staff form, so its presence decides which form
     * id is reported.
     */
    fun getFormId(): Long =
        if (fields.any { it.id == FACILITY_FIELD_ID }) {
            FACILITY_FORM_ID
        } else {
            USER_FORM_ID
        }

    /**
     * The order of steps matters. The old option's follow-ups are removed first, then the field is
     * re-added, then the new follow-ups are added. A follow-up shared by both options therefore
     * comes back empty: switching the phone type from the Android option to Other removes
     * whichPhoneType and adds it again without its text.
     */
    private fun set(option: SupportForm.FieldOption, field: SupportForm.Field) {
        (field.value as? SupportForm.FieldValue.Option)?.let {
            // The old value's followUpFields includes the nested follow-ups of every option of
            // each drop-down it reaches. Whole sub-trees are therefore removed, whatever was
            // answered in them.
            fields.removeAll(it.followUpFields)
        }
        fields.remove(field)
        fields.add(
            field.withNewValue(
                SupportForm.FieldValue.Option(
                    option
                )
            )
        )
        // Only the option's direct follow-ups are added, unanswered; deeper ones arrive as those
        // drop-downs are answered. addAll does not replace a field that is already present with
        // the same id.
        fields.addAll(option.followUpFields)
        notifyFieldsUpdated?.invoke()
    }

    private fun set(text: String?, field: SupportForm.Field) {
        // Null and empty text both become a null value, which leaves the field unanswered.
        val nonEmptyText = if (text.isNullOrEmpty()) null else text
        // Text updates never add or remove fields, and this path does not call
        // notifyFieldsUpdated.
        fields.remove(field)
        fields.add(
            field.withNewValue(
                nonEmptyText?.let {
                    SupportForm.FieldValue.Text(
                        it
                    )
                }
            )
        )
    }

    /**
     * Text and LongText are both answered with FieldValue.Text; only DropDown carries its options.
     */
    sealed class FieldType {
        class Text : SupportForm.FieldType()
        class LongText : SupportForm.FieldType()
        class DropDown(val options: Set<SupportForm.FieldOption>) :
            SupportForm.FieldType()
    }

    /**
     * A value is either free text or a chosen option; equals compares by text or by option id.
     */
    sealed class FieldValue {
        class Text(val text: String) :
            SupportForm.FieldValue()

        class Option(val option: SupportForm.FieldOption) :
            SupportForm.FieldValue()

        /**
         * Empty for Text. For Option it is every field reachable below the option, not just its
         * direct follow-ups, which lets set and clear drop a whole branch.
         */
        val followUpFields: Set<SupportForm.Field>
            get() = when (this) {
                is SupportForm.FieldValue.Text -> emptySet()
                is SupportForm.FieldValue.Option -> followUps(option.followUpFields)
            }

        /**
         * Gives the text, or the option's id rather than its title.
         */
        override fun toString(): String = when (this) {
            is SupportForm.FieldValue.Text -> text
            is SupportForm.FieldValue.Option -> option.id
        }

        override fun equals(other: Any?): Boolean = when (this) {
            is SupportForm.FieldValue.Text -> other is SupportForm.FieldValue.Text && other.text == text
            is SupportForm.FieldValue.Option -> other is SupportForm.FieldValue.Option && other.option == option
        }

        /**
         * Recurses on the set minus its first field, then adds that field and, for a drop-down,
         * the recursive follow-ups of all its options. For the facility-code option, the input
         * {whereYouPurchased} yields whereYouPurchased, enterClubName and getVoucherCodeDropDown.
         * A field reachable from itself would recurse without end.
         */
        private fun followUps(fields: Set<SupportForm.Field>): Set<SupportForm.Field> {
            val mutableFields = fields.toMutableSet()
            val head = mutableFields.firstOrNull()
            return if (head != null) {
                mutableFields.remove(head)
                when (head.type) {
                    is SupportForm.FieldType.DropDown -> {
                        followUps(mutableFields)
                            .plus(head)
                            .plus(
                                head.type.options.fold(
                                    emptyList<SupportForm.Field>(),
                                    { acc, fieldOption ->
                                        acc.plus(
                                            followUps(fieldOption.followUpFields)
                                        )
                                    }
                                ).toSet()
                            )
                    }
                    is SupportForm.FieldType.Text,
                    is SupportForm.FieldType.LongText -> followUps(mutableFields).plus(head)
                }
            } else {
                // An empty input ends the recursion with an empty set.
                mutableFields
            }
        }
    }

    /**
     * title is a string resource, and position sets the display order in getField. value is null
     * while the field is unanswered.
     */
    data class Field(
        @StringRes val title: Int,
        val id: Long,
        val position: Int,
        val type: SupportForm.FieldType,
        val value: SupportForm.FieldValue? = null
    ) {
        /**
         * The copy keeps the same id, so it equals the old field and replaces it in the set.
         */
        fun withNewValue(newValue: SupportForm.FieldValue?): SupportForm.Field =
            copy(value = newValue)

        /**
         * Swaps one option of a drop-down for another, matched by id. If oldOption is absent the
         * options stay the same, and a non-drop-down field returns the same instance.
         */
        fun replacingOption(
            oldOption: SupportForm.FieldOption,
            replacement: SupportForm.FieldOption
        ): SupportForm.Field =
            when (type) {
                is SupportForm.FieldType.DropDown -> {
                    val newOptions = type.options.toMutableSet().apply {
                        if (remove(oldOption)) {
                            // The replacement goes to the end of the option set's iteration order.
                            add(replacement)
                        }
                    }
                    copy(type = SupportForm.FieldType.DropDown(newOptions))
                }
                else -> this
            }

        /**
         * Only id counts, so copies with a different value or type are equal. This lets remove and
         * contains find a field whatever its current answer is.
         */
        override fun equals(other: Any?): Boolean = id == (other as? SupportForm.Field)?.id

        override fun hashCode(): Int = id.hashCode()
    }

    /**
     * A title is either literal text or a string resource.
     */
    sealed class Title {
        class Text(val text: String) : SupportForm.Title()

        class Resource(@StringRes val resource: Int) :
            SupportForm.Title()
    }

    /**
     * Equality and hash use only id, so a copy with other follow-ups still matches the original in
     * a drop-down's option set.
     */
    data class FieldOption(
        val title: SupportForm.Title,
        val id: String,
        val followUpFields: Set<SupportForm.Field> = emptySet()
    ) {

        /**
         * Convenience constructor for titles given as a string resource.
         */
        constructor(
            @StringRes title: Int,
            id: String,
            followUpFields: Set<SupportForm.Field> = emptySet()
        ) : this(
            SupportForm.Title.Resource(title),
            id,
            followUpFields
        )

        fun withFollowUpFields(newFollowUpFields: Set<SupportForm.Field>): SupportForm.FieldOption =
            copy(followUpFields = newFollowUpFields)

        override fun hashCode(): Int = id.hashCode()

        override fun equals(other: Any?): Boolean = id == (other as? SupportForm.FieldOption)?.id
    }

    /**
     * getSubject and getDescription look fields up by SUBJECT_ID and DESCRIPTION_ID. The two root
     * field ids decide which of the two form ids getFormId returns.
     */
    companion object {
        const val SUBJECT_ID = 360004939731
        const val DESCRIPTION_ID = 360004939751
        const val FACILITY_FIELD_ID = 360013000512
        const val USER_FIELD_ID = 360013429292
        const val FACILITY_FORM_ID = 360000226371
        const val USER_FORM_ID = 360000219371

        /**
         * Builds the fields bottom-up, because each option needs its follow-up fields already
         * built. Every form starts with subject and details. A staff form then adds the facility
         * drop-down and any other form adds the user help drop-down; all deeper fields join only
         * once an option is picked.
         */
        fun zendeskForm(isStaff: Boolean): SupportForm {

            //region user fields
            val subject = Field(
                R.string.subject,
                SUBJECT_ID,
                -100,
                FieldType.Text()
            )

            // Position 100 keeps details after every other field, just as subject's -100 keeps it
            // first.
            val details = Field(
                R.string.enter_details,
                DESCRIPTION_ID,
                100,
                FieldType.LongText()
            )

            // Built with no follow-ups here; the staff tree gets a copy of it that has connection
            // follow-ups, made through replacingOption.
            val phoneModel = FieldOption(
                R.string.trouble_connecting_to_belt,
                "i_m_having_trouble_connecting_my_belt_to_the_app",
                setOf()
            )

            val voucherCodeDropdown = FieldOption(
                R.string.yes,
                "yes_voucher_code"
            )

            val voucherCodeDropdownNo = FieldOption(
                R.string.no,
                "no_voucher_code"
            )

            val getVoucherCodeDropDown = Field(
                R.string.did_you_use_voucher,
                360013479511,
                3,
                FieldType.DropDown(
                    setOf(
                        voucherCodeDropdown,
                        voucherCodeDropdownNo
                    )
                )
            )

            val enterClubName = Field(
                R.string.enter_club_name,
                360013429392,
                2,
                FieldType.Text()
            )

            val whereYouPurchasedDropDown = Field(
                R.string.where_purchased_belt,
                360013429372,
                1,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            R.string.from_club,
                            "from_my_club",
                            setOf(
                                enterClubName
                            )
                        ),
                        FieldOption(
                            R.string.from_myzone_shop,
                            "myzone_online_shop",
                            setOf(
                                getVoucherCodeDropDown
                            )
                        ),
                        FieldOption(
                            R.string.amazon,
                            "amazon"
                        )
                    )
                )
            )

            val whichMaxHRQuestion = Field(
                R.string.my_max_hr_question_relates_to,
                360013429312,
                4,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            R.string.myzone_adjusted_max_hr_up,
                            "myzone_adjusted_my_max_heart_rate_up"
                        ),
                        FieldOption(
                            R.string.how_to_change_max_hr,
                            "how_do_i_change_my_max_heart_rate"
                        ),
                        FieldOption(
                            R.string.think_hr_not_matching_effort,
                            "heart_rate_zones_are_not_matching_my_effort"
                        )
                    )
                )
            )

            val whatWorkoutDataMissing = Field(
                R.string.what_workout_data_missing,
                360013429332,
                5,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            R.string.entire_workout,
                            "entire_workout_missing"
                        ),
                        FieldOption(
                            R.string.some_workout,
                            "some_of_my_workout_missing"
                        )
                    )
                )
            )

            val didYourHRShowOnTheScreen = Field(
                R.string.did_your_hr_show_on_screen,
                360013479491,
                7,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            R.string.yes,
                            "yes_hr_tile_show"
                        ),
                        FieldOption(
                            R.string.no,
                            "no_hr_tile_show"
                        )
                    )
                )
            )

            val wereYouStreamingToTheApp = Field(
                R.string.were_you_streaming_to_app,
                360013429352,
                8,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            R.string.yes,
                            "yes_streaming_to_app"
                        ),
                        FieldOption(
                            R.string.no,
                            "no_streaming_to_app"
                        )
                    )
                )
            )

            val whereYouDoYourWorkouts = Field(
                R.string.where_was_workout_performed,
                360013479471,
                6,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            R.string.at_myzone_gym,
                            "at_a_myzone_enabled_gym_",
                            setOf(
                                didYourHRShowOnTheScreen
                            )
                        ),
                        FieldOption(
                            R.string.elsewhere,
                            "elsewhere",
                            setOf(
                                wereYouStreamingToTheApp
                            )
                        )
                    )
                )
            )

            // Shared by the user and the staff order-inquiry options, so both add the same field
            // id.
            val orderNumberIfApplicableForOrder = Field(
                R.string.order_num_if_applicable,
                360014309391,
                9,
                FieldType.Text()
            )

            // Uses USER_FIELD_ID; getFormId reports USER_FORM_ID whenever the staff id is absent.
            val helpWithDropDown = Field(
                R.string.need_help_with,
                USER_FIELD_ID,
                0,
                FieldType.DropDown(
                    setOf(
                        phoneModel,
                        FieldOption(
                            R.string.dont_know_facility_code,
                            "i_don_t_know_my_facility_code",
                            setOf(
                                whereYouPurchasedDropDown
                            )
                        ),
                        FieldOption(
                            R.string.max_hr_question,
                            "i_have_a_question_about_my_max_heart_rate",
                            setOf(whichMaxHRQuestion)
                        ),
                        FieldOption(
                            R.string.missing_workout_data,
                            "i_m_missing_workout_data",
                            setOf(
                                whatWorkoutDataMissing,
                                whereYouDoYourWorkouts
                            )
                        ),
                        FieldOption(
                            R.string.order_inquiry,
                            "order_inquiry",
                            setOf(
                                orderNumberIfApplicableForOrder
                            )
                        ),
                        FieldOption(
                            R.string.other,
                            "other_need_help"
                        )
                    )
                )
            )
            //endregion

            //region phoneModel fields
            val yourCurrentPhoneModel = Field(
                R.string.phone_model,
                360013415812,
                3,
                FieldType.DropDown(iPhoneModelOptions())
            )

            // One text field serves two phone-type options, so switching between those options
            // clears its text.
            val whichPhoneType = Field(
                R.string.what_phone_model,
                360013463311,
                4,
                FieldType.Text()
            )


            val isThisTheFirstTimeYouHaveConnected = Field(
                R.string.phone_type,
                360013463271,
                2,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            Title.Text("iPhone"),
                            "iphone_phone_type",
                            setOf(yourCurrentPhoneModel)
                        ),
                        FieldOption(
                            Title.Text("Android"),
                            "android_phone_type",
                            setOf(whichPhoneType)
                        ),
                        FieldOption(
                            R.string.other,
                            "other_phone_type",
                            setOf(whichPhoneType)
                        )
                    )
                )
            )

            val whichMyZoneBeltDoYouHaveQuestion = Field(
                R.string.which_myzone_belt,
                360013463291,
                1,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            Title.Text("MZ-3"),
                            "mz-3"
                        ),
                        FieldOption(
                            Title.Text("MZ-1"),
                            "mz-1"
                        )
                    )
                )
            )

            // These follow-ups belong to the phone-connection option only in the staff tree.
            val connectProblemFollowUps = setOf(
                whichMyZoneBeltDoYouHaveQuestion,
                isThisTheFirstTimeYouHaveConnected
            )

            // A copy with the same id and position as helpWithDropDown that differs only in the
            // phone-connection option's follow-ups. helpWithDropDown itself is unchanged, so the
            // non-staff form never shows these questions.
            val connectProblemHelpWithDropDown = helpWithDropDown.replacingOption(
                phoneModel,
                phoneModel.withFollowUpFields(connectProblemFollowUps)
            )

            //endregion

            //region staff fields
            val membersBeltSerial = Field(
                R.string.members_belt_serial,
                360013567391,
                -9,
                FieldType.Text()
            )

            // Positions -10 and -9 place this drop-down and the belt serial between subject and
            // the copied user drop-down at 0. Choosing the user option adds both the serial field
            // and that copied drop-down.
            val adminHelpWithDropDown = Field(
                R.string.need_help_with,
                FACILITY_FIELD_ID,
                -10,
                FieldType.DropDown(
                    setOf(
                        FieldOption(
                            R.string.a_myzone_user,
                            "a_myzone_user_facility_inquiry_type",
                            setOf(
                                membersBeltSerial,
                                connectProblemHelpWithDropDown
                            )
                        ),
                        FieldOption(
                            R.string.a_myzone_hub,
                            "myzone_hub_facility_inquiry_type"
                        ),
                        FieldOption(
                            R.string.myzone_facility_id,
                            "myzone_facility_id_facility_inquiry_type"
                        ),
                        FieldOption(
                            R.string.myzone_license,
                            "myzone_license_facility_inquiry_type"
                        ),
                        FieldOption(
                            R.string.myzone_owners_page,
                            "myzone_owner_page_facility_inquiry_type"
                        ),
                        FieldOption(
                            R.string.order_inquiry,
                            "order_inquiry_facility",
                            setOf(
                                orderNumberIfApplicableForOrder
                            )
                        ),
                        FieldOption(
                            R.string.other,
                            "other_facility_inquiry_type"
                        )
                    )
                )
            )
            //endregion

            return SupportForm(
                mutableSetOf(
                    subject,
                    details
                ).apply {
                    // Exactly one root drop-down is added, and its id decides the result of
                    // getFormId.
                    if (isStaff) {
                        add(
                            adminHelpWithDropDown
                        )
                    } else {
                        add(helpWithDropDown)
                    }
                }
            )
        }

        /**
         * Pairs each id with the title at the same index. zip stops at the shorter list, so both
         * lists must keep the same length and order, currently 17 entries each.
         */
        private fun iPhoneModelOptions(): Set<SupportForm.FieldOption> {
            val ids = listOf(
                "5_iphone",
                "5c_iphone",
                "5s_iphone",
                "6_plus_iphone",
                "6s_iphone",
                "se_iphone",
                "7_iphone",
                "7_plus_iphone",
                "8_iphone",
                "8_plus_iphone",
                "x_iphone",
                "xs_iphone",
                "xsmax_iphone",
                "xr_iphone",
                "11_iphone",
                "11pro_iphone",
                "11pro_max_iphone"
            )
            val titles = listOf(
                "iPhone 5",
                "iPhone 5C",
                "iPhone 5S",
                "iPhone 6 Plus",
                "iPhone 6S",
                "iPhone SE",
                "iPhone 7",
                "iPhone 7 Plus",
                "iPhone 8",
                "iPhone 8 Plus",
                "iPhone X",
                "iPhone XS",
                "iPhone XS Max",
                "iPhone XR",
                "iPhone 11",
                "iPhone 11 Pro",
                "iPhone 11 Pro Max"
            )
            // Titles here are literal text, not string resources.
            return ids.zip(titles).map { FieldOption(
                SupportForm.Title.Text(
                    it.second
                ),
                it.first
            ) }.toSet()
        }
    }
}
