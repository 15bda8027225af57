package com.melsario.myzoneble.Activities.registration

import androidx.fragment.app.Fragment
import com.melsario.myzoneble.features.analytics.Analytics
import javax.inject.Inject

/**
 * Base of the sign-up screens that get their own Analytics injected.
 */
abstract class FragmentRegistrationBase : Fragment() {

    @Inject
    lateinit var analytics: Analytics
}
