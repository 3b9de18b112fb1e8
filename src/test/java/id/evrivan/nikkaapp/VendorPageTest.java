package id.evrivan.nikkaapp;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import id.evrivan.nikkaapp.activity.PackageActivity;
import id.evrivan.nikkaapp.activity.VendorAlbumsActivity;
import id.evrivan.nikkaapp.activity.VendorDetailReviewActivity;
import id.evrivan.nikkaapp.activity.VendorEventsActivity;
import id.evrivan.nikkaapp.activity.VendorPackageActivity;
import id.evrivan.nikkaapp.activity.VendorPageActivity;
import id.evrivan.nikkaapp.models.review.ReviewPost;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static id.evrivan.nikkaapp.TestSupport.click;
import static id.evrivan.nikkaapp.TestSupport.next;
import static org.robolectric.Shadows.shadowOf;

/** The vendor page's data, its links, and a guest's visit. */
@RunWith(RobolectricTestRunner.class)
public class VendorPageTest {
    /**
     * Fresh for each test so that the seed data is unchanged, and stopped in tearDown.
     */
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Queued reviews live in the default Realm, not on the server, so they would otherwise
        // survive from one test into the next.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(ReviewPost.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Details, counts, packages grid, the queued review first of the top three, the star average. */
    @Test
    public void vendorPageShowsDetailsCountsPackagesAndReviews() throws Exception {
        // Signed in as the seed user, whose name the queued reviews carry.
        TestSupport.signIn();
        for (String title : new String[] {"Queued one", "Queued two"}) {
            ReviewPost post = new ReviewPost();
            post.setTitle(title);
            post.setContent("Waiting for the upload to the server to finish.");
            post.setVendorId("1");
            post.setmUserIdName("Demo User");
            // Saved with update false as reviews still waiting for upload; the page lists these
            // ahead of the server's reviews.
            post.setUpdate(false);
            post.saveReview(post);
        }
        VendorPageActivity page = open(1);
        assertEquals("Bunga Wedding Organizer", text(page.findViewById(R.id.vendor_name)));
        assertEquals("Jl. Melati 12, Jakarta", text(page.findViewById(R.id.vendor_address)));
        assertEquals("2", text(page.findViewById(R.id.packages_count)));
        assertEquals("3", text(page.findViewById(R.id.events_count)));
        assertEquals("1", text(page.findViewById(R.id.albums_count)));
        assertEquals(2, ((GridView) page.findViewById(R.id.gridview)).getAdapter().getCount());
        ViewGroup reviews = page.findViewById(R.id.review_layout);
        // Three review rows, with the most recently queued first: "Queued two" at index 0, "Queued
        // one" at 1, then the server's "Good value".
        assertEquals(3, reviews.getChildCount());
        assertEquals("Queued two", text(reviews.getChildAt(0).findViewById(R.id.review_title)));
        assertEquals("Queued one", text(reviews.getChildAt(1).findViewById(R.id.review_title)));
        assertEquals("Good value", text(reviews.getChildAt(2).findViewById(R.id.review_title)));
        // The rating comes from the review card's bar, which shows 4.5 for vendor 1.
        assertEquals(4.5f, ((RatingBar) page.findViewById(R.id.review_card).findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    /** Contact dialog (call only with the permission, else a URL), share, email and the four sections. */
    @Test
    public void vendorPageLinksStartTheirScreens() throws Exception {
        TestSupport.signIn();
        VendorPageActivity page = open(1);
        click(page.findViewById(R.id.contactBtn));
        // The contact dialog lists two entries: position 0 is the phone call and position 1 is the
        // website.
        ListView contacts = ShadowDialog.getLatestDialog().findViewById(R.id.listViewCamera);
        assertEquals(2, contacts.getAdapter().getCount());
        // Without CALL_PHONE, the tap starts nothing; after the permission is granted, the same
        // tap starts ACTION_CALL with a tel: URI.
        contacts.performItemClick(null, 0, 0);
        assertNull(next(page));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contacts.performItemClick(null, 0, 0);
        Intent call = next(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+62215550101", call.getDataString());
        contacts.performItemClick(null, 1, 1);
        Intent site = next(page);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://bunga.example.com", site.getDataString());

        click(page.findViewById(R.id.share_vendor));
        // The share and mail intents are read from the EXTRA_INTENT of the started intent.
        Intent share = next(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://weddingapp.example/bunga-wedding-organizer", share.getStringExtra(Intent.EXTRA_TEXT));
        click(page.findViewById(R.id.message_vendor));
        Intent mail = next(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello@bunga.example.com", mail.getData().getSchemeSpecificPart());
        assertEquals("[EVRIVAN] Vendor inquiry from Demo User", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // The three sections sit in parallel arrays, and each one receives vendor_id as the String
        // "1", whereas the review and package screens below receive an int.
        int[] ids = {R.id.vendor_packages, R.id.vendor_albums, R.id.vendor_events};
        Class<?>[] screens = {VendorPackageActivity.class, VendorAlbumsActivity.class, VendorEventsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(page.findViewById(ids[i]));
            Intent section = next(page);
            assertEquals(screens[i].getName(), section.getComponent().getClassName());
            assertEquals("1", section.getStringExtra("vendor_id"));
        }
        click(page.findViewById(R.id.review_card));
        Intent reviews = next(page);
        assertEquals(VendorDetailReviewActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(1, reviews.getIntExtra("vendor_id", 0));
        GridView packages = page.findViewById(R.id.gridview);
        // The first package cell is built straight from the grid's adapter and tapped; it opens
        // package id 1.
        packages.getAdapter().getView(0, null, packages).performClick();
        Intent pkg = next(page);
        assertEquals(PackageActivity.class.getName(), pkg.getComponent().getClassName());
        assertEquals(1, pkg.getIntExtra("id", 0));
    }

    /** A signed-out user sees the vendor; with no reviews the card says so and opens nothing; a missing vendor shows the server's message. */
    @Test
    public void guestSeesVendorAndErrorsShowServerMessage() throws Exception {
        // No sign-in here: a guest can still load vendor 5, which has no reviews.
        VendorPageActivity page = open(5);
        assertEquals("Mitra Organizer", text(page.findViewById(R.id.vendor_name)));
        assertEquals("Jl. Cempaka 21, Jakarta", text(page.findViewById(R.id.vendor_address)));
        ViewGroup reviews = page.findViewById(R.id.review_layout);
        assertEquals("There's no review for this vendor yet", text(reviews.getChildAt(0).findViewById(R.id.nodata)));
        // With no reviews, tapping the card starts no screen.
        click(page.findViewById(R.id.review_card));
        assertNull(next(page));

        // No vendor exists with id 99, and the toast must show the server's message text.
        Robolectric.buildActivity(VendorPageActivity.class, new Intent().putExtra("vendor_id", 99)).setup();
        TestSupport.waitUntil(() -> "Vendor 99 not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The gallery moves on every other three-second tick and wraps to the first; leaving closes the page's Realm. */
    @Test
    public void galleryWrapsAndLeavingClosesRealm() throws Exception {
        // The count of open Realm instances before the page is built; it must be the same again
        // after destruction.
        int open = Realm.getGlobalInstanceCount(null);
        ActivityController<VendorPageActivity> controller = Robolectric.buildActivity(VendorPageActivity.class,
                new Intent().putExtra("vendor_id", 1)).setup();
        ViewPager gallery = controller.get().findViewById(R.id.pager_slider);
        // waitAtSameTime runs only due tasks without moving the clock, so the gallery's timer
        // cannot advance while the three images load.
        TestSupport.waitAtSameTime(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);
        // Each pass advances the clock by one three-second tick: the page stays 0, moves to 1,
        // stays, moves to 2, stays, then wraps to 0 on the sixth tick.
        for (int page : new int[] {0, 1, 1, 2, 2, 0}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals(page, gallery.getCurrentItem());
        }
        // Taking the page through pause, stop and destroy must close the Realm it opened.
        controller.pause().stop().destroy();
        assertEquals(open, Realm.getGlobalInstanceCount(null));
    }

    private static VendorPageActivity open(int vendorId) throws Exception {
        VendorPageActivity page = Robolectric.buildActivity(VendorPageActivity.class,
                new Intent().putExtra("vendor_id", vendorId)).setup().get();
        // An empty vendor name means the answer has not been bound yet; waitUntil gives up after
        // ten seconds.
        TestSupport.waitUntil(() -> text(page.findViewById(R.id.vendor_name)).length() > 0);
        return page;
    }

    private static String text(View view) {
        // Throws ClassCastException for a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }
}
