/*
 * Shows a paged list of on-demand classes for one category, with a search field and a filter
 * dialog that both start a new query on the view model. initialize injects dependencies and gets
 * the view model, which onViewCreated and the click handlers then use. onViewCreated wires the
 * views, builds the adapter from the navigation arguments and observes the view model's class and
 * error LiveData. The search text and the dialog's choices are merged into one SelectedFilter kept
 * in currentFilter, so each query carries both. Starting a class opens its detail screen for
 * premium users and the subscription screen for everyone else.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.list

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.extensions.drawFacilityImage
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.booking.filters.ClassesFilter
import com.melsario.myzoneble.features.booking.filters.FilterEquipment
import com.melsario.myzoneble.features.booking.filters.FilterZone
import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.classes.list.viewmodel.IOnDemandViewModel
import com.melsario.myzoneble.features.booking.ondemand.classes.list.viewmodel.OnDemandViewModel
import com.melsario.myzoneble.features.mz_remote_plus.PremiumSubscription
import com.melsario.myzoneble.util_providers.profile.ProfileProvider

import javax.inject.Inject

class FragmentOnDemandClasses : NavigationFragmentBase() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    private lateinit var viewModel: IOnDemandViewModel
    private lateinit var adapter: OnDemandAdapter
    private lateinit var layoutSearch: ConstraintLayout
    private lateinit var searchField: EditText
    /**
     * Null until the user searches or applies a filter. filterTitle and displayFilters reuse it,
     * so a search keeps the dialog's settings and the dialog reopens with the previous choices.
     */
    private var currentFilter: SelectedFilter? = null

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
        val viewModelProvider = ViewModelProvider(this, viewModelProviderFactory)
        viewModel = viewModelProvider[OnDemandViewModel::class.java]
        setToolbarBackButton(R.id.bookingToolbar)
        setToolbarImage(R.id.bookingToolbarImage)
    }

    override fun setToolbarImage(toolbarImage: Int) {
        // Skipped when the fragment has no context, and then no facility image is drawn.
        context?.let {
            view.findViewById<ImageView>(toolbarImage).drawFacilityImage(
                it,
                ProfileProvider().getClubId()
            )
        }
    }

    override fun setToolbarBackButton(toolbar: Int) {
        (view.findViewById<View>(toolbar) as Toolbar).setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        (view.findViewById<View>(toolbar) as Toolbar).setNavigationOnClickListener {
            navigateBack()
        }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_booking_on_demand
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutSearch = view.findViewById<ConstraintLayout>(R.id.layoutSearch)
        searchField = view.findViewById(R.id.searchField)
        // Runs on any editor action, not only the search key, and returning true consumes the
        // event. The lambda's parameters are unused because the text is read straight from
        // searchField.
        searchField.setOnEditorActionListener { textView, i, keyEvent ->
            filterTitle(searchField.text.toString())
            true
        }
        view.findViewById<ImageButton>(R.id.clearSearch).setOnClickListener {
            searchField.setText("")
            filterTitle("")
        }
        view.findViewById<LinearLayout>(R.id.buttonFilter).setOnClickListener {
            displayFilters()
        }
        view.findViewById<View>(R.id.bookingSearchButton).setOnClickListener {
            // Toggles the search bar, and the keyboard is raised only when the bar becomes
            // visible.
            layoutSearch.visibility = if (layoutSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (layoutSearch.visibility == View.VISIBLE) {
                showKeyboard(searchField)
            }
        }

        // The adapter is built only from navigation arguments, and className and imageUrl are
        // passed through to it.
        arguments?.let {
            val args = FragmentOnDemandClassesArgs.fromBundle(it)
            val className = args.className
            val imageUrl = args.imageUrl
            setAdapter(view, className, imageUrl)
        }

        // On error the adapter is marked as failed to load and the message is shown as a short
        // toast.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            adapter.errorLoading()
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.onDemandClassLiveData.observe(viewLifecycleOwner) {
            Log.v("on_demand_classes", "classes: ${it.classes.size}")
            // Each emission replaces the adapter's items with the whole result object, and the log
            // records how many classes it holds.
            adapter.items = it
        }
    }

    private fun setAdapter(view: View, className: String, imageUrl: String) {
        if (arguments != null) {
            // An adapter from an earlier view is reused, so it keeps its items. Only the
            // RecyclerView gets a new layout manager and has the adapter attached again.
            if (!::adapter.isInitialized) {
                // The first lambda lets the adapter ask the view model for the next page. The
                // favourite and start callbacks route back into this fragment.
                context?.let { adapter = OnDemandAdapter(
                    it,
                    { viewModel.getClassesNextPage() },
                    this::favoriteChanged,
                    this::startClass,
                    className,
                    imageUrl
                ) }
            }
            val onDemandClassesList = view.findViewById<RecyclerView>(R.id.onDemandClassesList)
            onDemandClassesList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            onDemandClassesList.adapter = adapter
        }
    }

    internal fun favoriteChanged(onDemandClass: OnDemandClass) {
        viewModel.favoriteChange(onDemandClass)
    }

    internal fun startClass(name: String, guid: String) {
        // Only premium users log the analytics event and go to the detail screen with the class
        // guid. The name is used only for analytics.
        if (PremiumSubscription.isPremium()) {
            analytics.onDemandClassStarted(name)
            (activity as MainActivity).navigate(
                FragmentOnDemandClassesDirections.actionFragmentOnDemandClassesToFragmentOnDemandDetail(
                    guid
                )
            )
        } else {
            (activity as MainActivity).navigate(R.id.action_fragmentOnDemandClasses_to_fragmentPremiumSubscription)
        }
    }

    private fun filterTitle(title: String) {
        // The keyboard is hidden only for non-empty text, so tapping clear leaves it as it was.
        if (title.isNotEmpty()) {
            hideKeyboard()
        }
        arguments?.let {
            // Keep the current filter settings and only replace the title; without one, use the defaults
            val filter = currentFilter?.let { filter ->
                SelectedFilter(
                    filter.minTimeMinutes,
                    filter.maxTimeMinutes,
                    filter.levels,
                    filter.minMeps,
                    filter.maxMeps,
                    filter.equipment,
                    title
                )
            } ?: SelectedFilter(
                0,
                90,
                FilterZone.values().toSet(),
                0,
                270,
                setOf(FilterEquipment.NONE),
                title
            )
            // Saved before the query so the next search or dialog starts from it. For example,
            // searching "yoga" with no earlier filter queries 0 to 90 minutes, every FilterZone,
            // minMeps 0 to maxMeps 270, equipment NONE and title "yoga".
            currentFilter = filter
            val refName = FragmentOnDemandClassesArgs.fromBundle(it).refName
            // refName comes from the navigation arguments and is separate from the className shown
            // by the adapter.
            viewModel.getClasses(refName, filter)
        }
    }

    private fun displayFilters() {
        val analyticsDialogTracker =
            AnalyticsDialogTracker(analytics, "On Demand Classes", javaClass.simpleName)
        // The tracker tags the dialog's analytics with the screen name and this class's simple
        // name. The current filter is passed in when one exists, and otherwise the dialog starts
        // from its own defaults.
        val filters = currentFilter?.let { filter ->
            ClassesFilter(analyticsDialogTracker, this::filterSelected, filter)
        } ?: ClassesFilter(analyticsDialogTracker, this::filterSelected)
        filters.show(childFragmentManager, "classes_filter")
    }

    /**
     * Stores the chosen filter in currentFilter and passes it to the view model.
     */
    private fun filterSelected(filter: SelectedFilter) {
        currentFilter = filter
        arguments?.let {
            // Uses the same query path as filterTitle. Without arguments the filter is still
            // stored, but no request is made.
            val refName = FragmentOnDemandClassesArgs.fromBundle(it).refName
            viewModel.getClasses(refName, filter)
        }
    }
}
