/*
 * Robolectric tests that drive MainActivity, CategorySectionActivity and CategoryListActivity
 * against a RestServer that is started before each test and stopped after it. Each test builds an
 * activity and polls through TestSupport until the adapters the network fills reach the expected
 * counts. It then clicks views and checks the Intent the activity started, which TestSupport.next
 * returns. The helpers vendorsTab and slider find the Vendors tab by switching the main ViewPager
 * to page 1 and looking up its FragmentSlider.
 */
package id.evrivan.nikkaapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import id.evrivan.nikkaapp.activity.CategoryListActivity;
import id.evrivan.nikkaapp.activity.CategorySectionActivity;
import id.evrivan.nikkaapp.activity.DetailArticleActivity;
import id.evrivan.nikkaapp.activity.ImageFullActivity;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.activity.VendorPageActivity;
import id.evrivan.nikkaapp.fragment.FragmentSlider;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static id.evrivan.nikkaapp.TestSupport.next;
import static org.robolectric.Shadows.shadowOf;

/** The Vendors tab's banners and categories, a category's banners and vendors. */
@RunWith(RobolectricTestRunner.class)
public class VendorsTabTest {
    /**
     * A new server for every test, so one test's requests never reach another test's server.
     */
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Four banners with four dots, sixteen categories; a category opens with its own id, name and banners. */
    @Test
    public void vendorsTabShowsBannersAndCategories() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = vendorsTab(main);
        ViewPager banners = tab.findViewById(R.id.pager_slider);
        // Banners arrive asynchronously, so the test waits for all four in the adapter before
        // counting the dot indicator beside them.
        TestSupport.waitUntil(() -> banners.getAdapter().getCount() == 4);
        assertEquals(4, ((ViewGroup) tab.findViewById(R.id.viewPagerCountDots)).getChildCount());
        GridView grid = tab.findViewById(R.id.gridview);
        assertEquals(16, grid.getAdapter().getCount());
        // Grid position 13 is the fourteenth cell, Car, whose category id is 15; because id and
        // position differ, the asserted extra shows the click sends the category's own id, not its
        // index.
        View car = grid.getAdapter().getView(13, null, grid);
        assertEquals("Car", ((TextView) car.findViewById(R.id.category_name)).getText().toString());
        grid.performItemClick(car, 13, 13);
        Intent next = next(main);
        assertEquals(CategorySectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15, next.getIntExtra("id", 0));
        assertEquals("Car Rental", next.getStringExtra("name"));
        // Each category names its own banner set through this extra, here the one for cars.
        assertEquals("SLIDER_VENDOR_CAR", next.getStringExtra("slider_position"));
    }

    /** The banners advance one page a tick; a recreated tab keeps four; an answer after the screen is gone is dropped. */
    @Test
    public void bannersAdvanceOnceATickAndSurviveRecreation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banners = slider(main).getView().findViewById(R.id.pager_slider);
        TestSupport.waitAtSameTime(() -> banners.getAdapter().getCount() == 4);
        // Advancing the main looper 6500 ms must move the pager from item 0 to item 1, exactly one
        // step, so the auto-advance fires once in that span and not twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        assertEquals(1, banners.getCurrentItem());

        ViewPager tabs = main.findViewById(R.id.main_viewpager);
        // Moving to page 3 and then back through vendorsTab brings up the Vendors tab again, and
        // its recreated slider must rebuild four banners and four dots.
        tabs.setCurrentItem(3);
        TestSupport.idle(300);
        View tab = vendorsTab(main);
        ViewPager again = tab.findViewById(R.id.pager_slider);
        TestSupport.waitUntil(() -> ((ViewGroup) tab.findViewById(R.id.viewPagerCountDots)).getChildCount() == 4);
        assertEquals(4, again.getAdapter().getCount());

        ViewPager goneBanners;
        // The second activity is built and destroyed while the test holds the server's monitor, so
        // its banner answer can only come after the screen is gone.
        synchronized (server) {
            ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
            goneBanners = slider(gone.get()).getView().findViewById(R.id.pager_slider);
            gone.pause().stop().destroy();
        }
        TestSupport.idle(500);
        // Half a second after destroy, any late answer has had time to run on the main thread, and
        // the destroyed tab's adapter must still be empty.
        assertEquals(0, goneBanners.getAdapter().getCount());
    }

    /** A banner tap routes by its type: VENDOR, ARTICLE, CLICK_URL, anything else the full image. */
    @Test
    public void bannerTapRoutesByType() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banners = vendorsTab(main).findViewById(R.id.pager_slider);
        TestSupport.waitUntil(() -> banners.getAdapter().getCount() == 4);
        // The server's banner order decides the routes checked below: index 0 goes to a vendor, 1
        // to an article, 2 to a URL, and 3 falls through to the full image.
        Intent[] started = new Intent[4];
        for (int i = 0; i < 4; i++) {
            ((View) banners.getAdapter().instantiateItem(banners, i)).performClick();
            // The Intent is read after each click, so each one lines up with the banner that
            // started it.
            started[i] = next(main);
        }
        assertEquals(VendorPageActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(1, started[0].getIntExtra("vendor_id", 0));
        assertEquals(DetailArticleActivity.class.getName(), started[1].getComponent().getClassName());
        assertEquals(2, started[1].getIntExtra("id", 0));
        // A URL banner names no activity class; it sends ACTION_VIEW with the link as its data.
        assertEquals(Intent.ACTION_VIEW, started[2].getAction());
        assertEquals("https://weddingapp.example/promo", started[2].getDataString());
        assertEquals(ImageFullActivity.class.getName(), started[3].getComponent().getClassName());
        assertEquals("https://images.example.org/banners/season.jpg", started[3].getStringExtra("image"));
    }

    /** A category's banners and featured vendors, all its vendors behind "see all"; a vendor opens its page. */
    @Test
    public void categoryShowsBannersAndVendorsAndOpensVendor() throws Exception {
        // These extras match what the Vendors grid sends, here for category id 1.
        Intent intent = new Intent().putExtra("id", 1).putExtra("name", "Wedding Organizer")
                .putExtra("slider_position", "SLIDER_VENDOR_ORGANIZER");
        CategorySectionActivity section = Robolectric.buildActivity(CategorySectionActivity.class, intent).setup().get();
        ViewPager banners = section.findViewById(R.id.pager_slider);
        RecyclerView featured = section.findViewById(R.id.recycler_view);
        // Banners (2) and featured vendors (1) load independently, so the test waits for both
        // before asserting anything.
        TestSupport.waitUntil(() -> banners.getAdapter().getCount() == 2 && featured.getAdapter().getItemCount() == 1);
        assertEquals("Wedding Organizer", section.getSupportActionBar().getTitle().toString());
        // An item count says nothing of layout; the view holder exists only once the RecyclerView
        // has laid out the row.
        TestSupport.waitUntil(() -> featured.findViewHolderForAdapterPosition(0) != null);
        View row = featured.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bunga Wedding Organizer", ((TextView) row.findViewById(R.id.vendor_name)).getText().toString());
        row.performClick();
        assertEquals(1, vendorOpened(section));

        section.findViewById(R.id.see_all).performClick();
        Intent all = next(section);
        assertEquals(CategoryListActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1, all.getIntExtra("id", 0));
        // The Intent the see-all button started is used to build the list activity, so the list
        // gets exactly the extras the section sent.
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class, all).setup().get();
        RecyclerView vendors = list.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> vendors.getAdapter().getItemCount() == 2 && vendors.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Wedding Organizer", list.getSupportActionBar().getTitle().toString());
        View second = vendors.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Mitra Organizer", ((TextView) second.findViewById(R.id.vendor_name)).getText().toString());
        second.performClick();
        // The second row, Mitra Organizer, opens vendor_id 5, so the id comes from the vendor's
        // data and not from its position.
        assertEquals(5, vendorOpened(list));
    }

    /**
     * Checks that the activity's latest Intent targets VendorPageActivity and returns its
     * vendor_id, or 0 when the extra is absent.
     */
    private static int vendorOpened(Activity activity) {
        Intent intent = next(activity);
        assertEquals(VendorPageActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("vendor_id", 0);
    }

    /**
     * Selects page 1 of the main pager, waits 300 ms for the fragment to attach, and returns the
     * slider's view; fails the test when no FragmentSlider is attached.
     */
    private static View vendorsTab(MainActivity main) throws Exception {
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(1);
        TestSupport.idle(300);
        if (slider(main) != null) return slider(main).getView();
        throw new AssertionError("no Vendors tab");
    }

    /**
     * Returns the first FragmentSlider in MainActivity's fragment manager, or null; the tests
     * treat it as the Vendors tab's.
     */
    private static FragmentSlider slider(MainActivity main) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentSlider) return (FragmentSlider) f;
        }
        return null;
    }
}
