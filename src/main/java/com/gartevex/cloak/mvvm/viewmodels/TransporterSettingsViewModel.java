/*
 * Backs the transporter settings screen through data binding: observable fields hold the
 * search-mode flag, the tab visibility derived from it, the menu item to expand and the current
 * connection name from CloakPreferences. Static helpers take views and wire them up: a circular
 * reveal for the search bar, the tab listener, the pager adapter and the search toolbar. Search
 * starts in onMenuSearchSelected, which enters search mode and posts an event on the bus, and ends
 * when the toolbar's search item collapses or hideSearchBar runs. Query text changes go straight
 * to the SearchChangeListener, and every mode change recomputes isTabVisible.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.R;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.ui.adapters.transporter.TransporterTabAdapter;
import com.gartevex.cloak.ui.fragments.TransporterFragment;
import com.gartevex.cloak.util.CloakPreferences;

import timber.log.Timber;

public class TransporterSettingsViewModel {

    /**
     * Duration of both the reveal and the hide animation in bindCircularRevealAnim.
     */
    private static final long CIRCULAR_REVEAL_ANIMATION_TIME_MS = 250L;
    public ObservableBoolean isOnSearchMode = new ObservableBoolean(false);
    public ObservableBoolean isTabVisible = new ObservableBoolean(true);
    /**
     * Id of the toolbar item to expand; it starts as the search item and onMenuSearchSelected sets
     * it to that same id.
     */
    public ObservableInt menuToExpand = new ObservableInt(R.id.action_filter_search);
    public ObservableField<String> currentConnection = new ObservableField<>();
    public int tabPosition = 0;
    // Remembers the position of the selected tab.
    public TabLayout.OnTabSelectedListener tabChangeListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TransporterSettingsViewModel.this.tabPosition = tab.getPosition();
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {}
    };
    private CloakPreferences cloakPreferences;
    private SearchChangeListener searchChangedListener;
    private CloakBus cloakBus;

    /**
     * updateValues reads only cloakPreferences, so it runs safely here before cloakBus is
     * assigned; moving it above the first assignment would throw a NullPointerException.
     */
    public TransporterSettingsViewModel(CloakPreferences cloakPreferences, SearchChangeListener searchChangedListener, CloakBus cloakBus) {
        this.cloakPreferences = cloakPreferences;
        this.searchChangedListener = searchChangedListener;
        updateValues();
        this.cloakBus = cloakBus;
    }

    /**
     * Shows the view by growing a circle from the last action-button slot and hides it by
     * shrinking that circle back to nothing.
     */
    @SuppressLint({"PrivateResource", "NewApi"})
    public static void bindCircularRevealAnim(final View view, final boolean isOnSearchMode) {
        // A view not in a window is left exactly as it is, because the reveal animator cannot
        // start on a detached view.
        if (!view.isAttachedToWindow()) {
            return;
        }

        // Old platforms get no animation, and hiding there uses GONE, whereas the animated path
        // below ends at INVISIBLE and keeps the view's space.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (isOnSearchMode) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
            return;
        }

        Resources r = view.getResources();
        // The centre is half a minimum action-button width in from the right edge: with a width of
        // 1080 px and a minimum width of 96 px, cX is 1080 - (96 - 48) = 1032, and cY is half the
        // height.
        final int cX = view.getWidth() - (r.getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) -
                (r.getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2));
        final int cY = view.getHeight() / 2;

        Animator va = null;
        // The radius runs from 0 to cX when showing and from cX to 0 when hiding; cX, the centre's
        // distance from the left edge, is the radius that reaches that edge.
        if (isOnSearchMode) {
            va = ViewAnimationUtils.createCircularReveal(view, cX, cY,
                    0, cX);
        } else {
            va = ViewAnimationUtils
                    .createCircularReveal(view, cX, cY, cX, 0);
        }

        va.setDuration(CIRCULAR_REVEAL_ANIMATION_TIME_MS);
        // Only the hide makes the view invisible, and only once the animation has ended, so the
        // shrinking circle stays on screen.
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isOnSearchMode) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The view is made visible before start so the growing circle is drawn from the first
        // frame.
        if (isOnSearchMode) {
            view.setVisibility(View.VISIBLE);
        }
        va.start();

    }

    public static void bindTabListener(TabLayout tabLayout, TabLayout.OnTabSelectedListener tabChangeListener) {
        tabLayout.addOnTabSelectedListener(tabChangeListener);
    }

    /**
     * Builds a new tab adapter on the activity's support fragment manager each time it runs,
     * replacing any adapter the pager already has.
     */
    public static void bindViewPagerAdapter(final ViewPager viewPager, CloakActivity activity) {
        TransporterTabAdapter transporterTabAdapter = new TransporterTabAdapter(viewPager.getContext(), activity.getSupportFragmentManager());
        viewPager.setAdapter(transporterTabAdapter);
    }

    public static void bindViewPagerTabs(TabLayout tabLayout, ViewPager viewPager) {tabLayout.setupWithViewPager(viewPager, true);}

    /**
     * Only on entering search mode: selects the first tab and swaps the root frame for a
     * TransporterFragment with fade animations; the back-stack entry lets back return to the
     * previous fragment.
     */
    public static void bindSearchMode(TabLayout tabLayout, boolean isOnSearchMode, CloakActivity cloakActivity){
        if (isOnSearchMode) {
            Timber.d("Executing SearchMode");
            TabLayout.Tab wifiTab = tabLayout.getTabAt(0);
            if (wifiTab != null){
                wifiTab.select();
                if (wifiTab.getPosition() == 0) {
                    FragmentManager fragmentManager = cloakActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out);
                        fragmentTransaction.replace(R.id.root_frame, TransporterFragment.newInstance(5, ""));
                        fragmentTransaction.setTransition(4097);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }
                }
            }
        }
    }

    /**
     * Inflates the search menu into the toolbar, expands the search item at once and styles its
     * SearchView; a null toolbar is skipped without error.
     */
    public static void bindViewPagerTabs(Toolbar toolbar, TransporterSettingsViewModel transporterSettingsViewModel) {
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.menu_search);
            Menu menu = toolbar.getMenu();
            MenuItem searchItem = menu.findItem(R.id.action_filter_search);

            searchItem.expandActionView();

            // Setup menu Expand event.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    // Collapsing the item is how search mode ends from the toolbar; returning true
                    // lets the collapse go ahead.
                    transporterSettingsViewModel.setSearchMode(false);
                    transporterSettingsViewModel.searchChangedListener.searchModeChangeListener(true);
                    return true;
                }
            });

            // Setup SearchView handlers and do extra changes.
            final SearchView searchView = (SearchView) menu.findItem(R.id.action_filter_search).getActionView();
            // The SearchView is stretched to full width, and the submit button is hidden because
            // queries apply as they are typed.
            ViewGroup.LayoutParams layoutParams = searchView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            searchView.setSubmitButtonEnabled(false);

            ImageView closeButton = (ImageView)searchView.findViewById(R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.icon_clear);
            AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            searchTextView.setHint(R.string.action_search);
            int hintColor = androidx.core.content.ContextCompat.getColor(toolbar.getContext(), R.color.theme_transporter_toolbar_search_hint_color);
            searchTextView.setHintTextColor(hintColor);
            searchTextView.clearFocus();
            int textColor = androidx.core.content.ContextCompat.getColor(toolbar.getContext(), R.color.theme_transporter_toolbar_search_text_color);
            searchTextView.setTextColor(textColor);
            searchTextView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Submit only drops focus, so the keyboard closes while the current query
                    // keeps applying.
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // Each edit, including clearing the text, is passed on as it happens.
                    transporterSettingsViewModel.onQueryChanged(query);
                    return true;
                }
            });
        }
    }

    /**
     * Forwards the query unchanged; nothing here filters it or waits between keystrokes.
     */
    private void onQueryChanged(String newText) {
        searchChangedListener.queryChange(newText);
    }

    private void setCurrentConnection() {
        String targetName = cloakPreferences.getCurrentTargetDisplayedName();
        currentConnection.set(targetName);
    }

    /**
     * The listener is notified first with true, then the flag is updated and the tab visibility
     * recomputed from it.
     */
    private void setSearchMode(boolean isSearching) {
        searchChangedListener.searchModeChangeListener(true);
        isOnSearchMode.set(isSearching);
        // set() notifies only when the value changes, so notifyChange makes observers, such as the
        // reveal animation, react even if the mode is set to the value it already has.
        isOnSearchMode.notifyChange();
        updateIsTabVisible();
    }

    /**
     * Expands the item with that id if the toolbar's menu has it; otherwise it only logs.
     */
    public static void showActionMenu(Toolbar toolbar, int menuItemId) {
        MenuItem item = toolbar.getMenu().findItem(menuItemId);
        if (item != null) {
            item.expandActionView();
        } else {
          Timber.d("Item search is null");
        }
    }

    private void updateIsTabVisible() {
        isTabVisible.set(!isOnSearchMode.get());
    }

    /**
     * Returns false when the call has left search mode, and true without any change when search
     * mode was already off, so a caller can tell whether the call did anything.
     */
    public boolean hideSearchBar() {
        if (isOnSearchMode.get()) {
            setSearchMode(false);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Forces a notification on menuToExpand even though its value is usually unchanged, then
     * enters search mode and posts a TransporterUpdateEvent on the bus.
     */
    public void onMenuSearchSelected() {
        menuToExpand.set(R.id.action_filter_search);
        menuToExpand.notifyChange();
        setSearchMode(true);
        cloakBus.post(new TransporterUpdateEvent("SEARCH_EVENT"));
    }

    /**
     * Refreshes the connection name from preferences and re-derives tab visibility from the
     * current search flag.
     */
    public void updateValues() {
        setCurrentConnection();
        updateIsTabVisible();
    }

}
