/*
 * Shows installed apps the user can toggle, filter chips and a search box, forwarding each user
 * action to AlreTiaPresenter and taking results through the AlreTiaView callbacks. onCreate
 * injects, applies the theme and inflates the layout in that order; the adapter is attached once
 * and later only gets new data.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.vallazo.alretia.implementation.AlreTiaTheme
import com.vallazo.alretia.presentation.feature.alreTia.adapter.AppListAdapter
import com.vallazo.alretia.presentation.feature.alreTia.filter.FilterChip
import com.vallazo.alretia.presentation.owner.presenter.PresenterOwnerActivity
import javax.inject.Inject
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import app.alretia.di.AlreTiaComponent
import lib.vpn.ui.R

class AlreTiaActivity : PresenterOwnerActivity<AlreTiaPresenter>(), AlreTiaView {
    @Inject
    lateinit var theme: AlreTiaTheme

    /**
     * The presenter is read only when the callback fires, which is after onCreate has injected it,
     * so building the adapter at construction time works.
     */
    private val appsAdapter = AppListAdapter { item, enabled ->
        presenter.toggleApp(item.applicationPackage, enabled)
    }

    private fun setupAppsList() {
        val recyclerView = findViewById<RecyclerView>(R.id.appsListRecyclerView)
        recyclerView.adapter = appsAdapter
    }

    override fun updateApps(resultsList: List<ApplicationInfoModel2>) {
        appsAdapter.applicationInfoList = resultsList
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun showFilters(filterList: List<AlreTiaFilterApps>) {
        val filtersLayout = findViewById<LinearLayout>(R.id.filtersScrollView)
        // Clearing first stops repeated calls from stacking duplicate chips.
        filtersLayout.removeAllViews()
        filterList.forEachIndexed { index, filter ->
            val selectionListener = object : FilterChip.SelectionListener {
                override fun onSelected(position: Int) {
                    // The position is the chip's index in filterList, so with filters A, B, C,
                    // tapping B sends selectFilter(1) and then refreshSelection(1) to every chip.
                    presenter.selectFilter(position)
                    // Let every filter chip update its selection state
                    val layout = findViewById<LinearLayout>(R.id.filtersScrollView)
                    for (i in 0..layout.childCount) {
                        if (layout.getChildAt(i) is FilterChip) {
                            (layout.getChildAt(i) as FilterChip).refreshSelection(position)
                        }
                    }
                }

                override fun onDeselected(position: Int) {
                    // Deselecting any chip clears all filters, not only that one.
                    presenter.clearFilters()
                }
            }
            filtersLayout.addView(FilterChip(this, selectionListener, filter.filterName, index), index)
        }
    }

    override fun showLoading(show: Boolean) {
        val progressBar = findViewById<ProgressBar>(R.id.loadingProgress)
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Unlike updateApps, this also makes the list visible.
     */
    override fun showApps(list: List<ApplicationInfoModel2>) {
        val recyclerView = findViewById<RecyclerView>(R.id.appsListRecyclerView)
        recyclerView.visibility = View.VISIBLE
        appsAdapter.applicationInfoList = list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = AlreTiaComponent.createActivityComponent(this)
        // Injection must run before theme is read below, because reading the lateinit field
        // earlier throws.
        component.inject(this)

        // setTheme is called before setContentView so the inflated views pick up the chosen style.
        when (theme) {
            AlreTiaTheme.LIGHT -> setTheme(R.style.LightTheme)
            AlreTiaTheme.DARK -> setTheme(R.style.DarkTheme)
            AlreTiaTheme.DAY_NIGHT -> setTheme(R.style.DayNightTheme)
        }

        setContentView(R.layout.activity_split_tunnel)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setupAppsList()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_split_tunnel, menu)

        // The menu's search item carries a SearchView as its action view; if the item is missing,
        // no listener is attached.
        val searchView = menu?.findItem(R.id.search)?.let { it.actionView as SearchView }
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                presenter.searchApps(newText!!)
                // Returning false from both callbacks keeps the SearchView's default handling, and
                // each text change starts a new search.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home id is the Up arrow enabled in onCreate, and it simply closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
