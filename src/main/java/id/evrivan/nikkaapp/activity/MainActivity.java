/*
 * Hosts the four top-level tabs in a ViewPager bound to a TabLayout, with an options menu that
 * follows the login flag in MsharedPreferences. Favourite ideas and logout are shown only when
 * signed in, and login only when signed out. Logout clears the stored user data, posts an
 * EventLogout on GlobalBus for any registered subscribers, and calls invalidateOptionsMenu so the
 * menu is rebuilt for the signed-out state.
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.eventbus.EventLogout;
import id.evrivan.nikkaapp.fragment.EventFragment;
import id.evrivan.nikkaapp.fragment.FragmentHomeDashboard;
import id.evrivan.nikkaapp.fragment.FragmentInspiration;
import id.evrivan.nikkaapp.fragment.FragmentSlider;
import id.evrivan.nikkaapp.utils.GlobalBus;

import javax.inject.Inject;

/**
 * Home screen: four tabs (Home, Vendors, Ideas, Events) and the options menu.
 */
public class MainActivity extends BaseActivity {
    @Inject
    MsharedPreferences msharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewPager viewPager = findViewById(R.id.main_viewpager);
        TabLayout tabLayout = findViewById(R.id.main_tabs);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, so item visibility follows the current login state.
        boolean loggedIn = msharedPreferences.isLoggedIn();
        menu.findItem(R.id.action_favourite_ideas).setVisible(loggedIn);
        menu.findItem(R.id.action_logout).setVisible(loggedIn);
        menu.findItem(R.id.action_login).setVisible(!loggedIn);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_news) {
            startActivity(new Intent(this, NewsActivity.class));
            return true;
        } else if (id == R.id.action_favourite_ideas) {
            startActivity(new Intent(this, FavouriteIdeasActivity.class));
            return true;
        } else if (id == R.id.action_login) {
            startActivity(new Intent(this, LoginActivity.class));
            return true;
        } else if (id == R.id.action_logout) {
            // Data is cleared before the event is posted, so subscribers already see the
            // signed-out state.
            msharedPreferences.clearUserData();
            GlobalBus.getInstance().post(new EventLogout(true));
            // Makes onPrepareOptionsMenu run again, which swaps logout for login.
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only
     * for a page whose fragment does not exist yet.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FragmentHomeDashboard();
                case 1:
                    return new FragmentSlider();
                case 2:
                    return new FragmentInspiration();
                // Positions past 2 land here; with getCount at 4, only position 3 does.
                default:
                    return new EventFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem and getPageTitle.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.main_tab_home);
                case 1:
                    return getString(R.string.main_tab_vendors);
                case 2:
                    return getString(R.string.main_tab_ideas);
                default:
                    return getString(R.string.main_tab_events);
            }
        }
    }
}
