package id.evrivan.nikkaapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import id.evrivan.nikkaapp.activity.ImageFullActivity;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.activity.PackageActivity;
import id.evrivan.nikkaapp.activity.PackageDescriptionActivity;
import id.evrivan.nikkaapp.activity.VendorPageActivity;
import id.evrivan.nikkaapp.fragment.FragmentHomeDashboard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static id.evrivan.nikkaapp.TestSupport.click;
import static id.evrivan.nikkaapp.TestSupport.next;
import static org.robolectric.Shadows.shadowOf;

/** The home timeline of packages and a package's detail. */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {
    /**
     * Fresh for each test and stopped afterwards; one test stops it early to make requests fail.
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

    /** Page 1 then page 2 on scroll, refresh reloads without doubling, a tap opens the package. */
    @Test
    public void homePagesRefreshesAndOpensPackage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Picks the home fragment out of the main screen's fragments; if there is none, home stays
        // null and the next line throws NullPointerException.
        FragmentHomeDashboard home = null;
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentHomeDashboard) home = (FragmentHomeDashboard) f;
        }
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        // The first page has arrived once at least five rows exist; scrolling down then triggers
        // the next page, and seven rows in total means page two added at least two.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() >= 5);
        list.scrollBy(0, 2000);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 7);
        // Scrolling further and idling without the count leaving seven shows that nothing is
        // loaded past the last page.
        list.scrollBy(0, 4000);
        TestSupport.idle(800);
        assertEquals(7, list.getAdapter().getItemCount());
        // After a refresh the count settles at seven again, not fourteen, so the reload replaces
        // the rows rather than appending to them.
        home.onRefresh();
        TestSupport.idle(1500);
        list.scrollToPosition(0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, so the
        // wait covers the layout as well as the count.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 7 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hall Rental Weekend", text(row, R.id.package_name));
        assertEquals("Taman Sari Hall", text(row, R.id.vendor_name));
        assertEquals(3, ((ViewGroup) row.findViewById(R.id.imgChild)).getChildCount());
        row.performClick();
        Intent next = next(main);
        assertEquals(PackageActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row passes the package id and the vendor name as extras, here 5 and the
        // hall's vendor.
        assertEquals(5, next.getIntExtra("id", 0));
        assertEquals("Taman Sari Hall", next.getStringExtra("vendor_name"));
    }

    /** A reload that fails after the screen is gone shows no toast and does not crash. */
    @Test
    public void reloadFailingAfterLeavingDoesNotCrash() throws Exception {
        // With the server stopped, the screen's load fails; the screen is then destroyed so the
        // failure arrives only after it is gone.
        server.stop();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().destroy();
        // Clears toasts from before destruction, so the count measures only what happens
        // afterwards.
        ShadowToast.reset();
        TestSupport.idle(1000);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Name, address, price, field rows (filled, empty, none) and gallery thumbs. */
    @Test
    public void packageShowsItsData() throws Exception {
        PackageActivity p = open(1);
        assertEquals("Bunga Wedding Organizer", p.getTitle().toString());
        assertEquals("Jl. Melati 12, Jakarta", text(p.getWindow().getDecorView(), R.id.vendor_address));
        assertEquals("IDR 45.000.000", text(p.getWindow().getDecorView(), R.id.price));
        ViewGroup fields = p.findViewById(R.id.package_fields);
        // Two field groups; the first joins its entries as "label : value" lines separated by a
        // newline.
        assertEquals(2, fields.getChildCount());
        assertEquals("Includes", text(fields.getChildAt(0), R.id.field_label));
        assertEquals("Guests : 150\nCoordinators : 6", text(fields.getChildAt(0), R.id.field_value));
        assertEquals("Hours : 8", text(fields.getChildAt(1), R.id.field_value));
        assertEquals(2, ((ViewGroup) p.findViewById(R.id.imgChild)).getChildCount());

        // Package 2 still gives two groups but hides the second one's label; package 4 has no
        // fields and shows a single placeholder row.
        ViewGroup empty = open(2).findViewById(R.id.package_fields);
        assertEquals(2, empty.getChildCount());
        assertEquals(View.GONE, empty.getChildAt(1).findViewById(R.id.field_label).getVisibility());
        ViewGroup none = open(4).findViewById(R.id.package_fields);
        assertEquals(1, none.getChildCount());
        assertEquals("No Package Informations", text(none.getChildAt(0), R.id.field_label));
    }

    /** While the server holds its answer only the loading indicator shows; then the package. */
    @Test
    public void packageContentShowsOnlyAfterAnswer() throws Exception {
        final PackageActivity p;
        // The block holds the server object's lock, and the test relies on the server's answer
        // being held until the block ends; inside it, only the loading indicator may be visible.
        synchronized (server) {
            p = Robolectric.buildActivity(PackageActivity.class, new Intent().putExtra("id", 1)).setup().get();
            TestSupport.idle(300);
            assertEquals(View.GONE, p.findViewById(R.id.layout).getVisibility());
            assertEquals(View.VISIBLE, p.findViewById(R.id.avloadingIndicatorView).getVisibility());
        }
        // Once the lock is released, the answer arrives and the content layout becomes visible.
        TestSupport.waitUntil(() -> p.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        assertEquals("Intimate Garden Package", text(p.getWindow().getDecorView(), R.id.package_name));
        assertEquals("IDR 45.000.000", text(p.getWindow().getDecorView(), R.id.price));
    }

    /** Description, email, share, vendor picture and a thumb each start their screen. */
    @Test
    public void packageLinksStartTheirScreens() throws Exception {
        // Sign-in is needed because the mail subject below includes the user's name.
        TestSupport.signIn();
        PackageActivity p = open(1);
        // click idles the main looper after tapping, so the next tap is not swallowed as a double
        // tap.
        click(p.findViewById(R.id.cardviewDescription));
        Intent description = next(p);
        assertEquals(PackageDescriptionActivity.class.getName(), description.getComponent().getClassName());
        assertEquals("<p>Full planning for up to <b>150 guests</b> in a garden setting.</p>", description.getStringExtra("content"));
        // The description screen is built from the started intent, and its WebView must have
        // received the HTML through loadDataWithBaseURL.
        WebView web = Robolectric.buildActivity(PackageDescriptionActivity.class, description).setup().get().findViewById(R.id.description);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("150 guests"));

        click(p.findViewById(R.id.sendMessage));
        // The started intent carries the mail intent in EXTRA_INTENT, which holds the SENDTO
        // address and the subject.
        Intent mail = next(p).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("hello@bunga.example.com", mail.getData().getSchemeSpecificPart());
        assertEquals("[EVRIVAN] Package inquiry for Intimate Garden Package by Demo User", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        shadowOf(p).clickMenuItem(R.id.share_package);
        Intent share = next(p).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://weddingapp.example/package/intimate-garden-package", share.getStringExtra(Intent.EXTRA_TEXT));

        click(p.findViewById(R.id.vendor_picture));
        Intent vendor = next(p);
        assertEquals(VendorPageActivity.class.getName(), vendor.getComponent().getClassName());
        assertEquals(1, vendor.getIntExtra("vendor_id", 0));

        ((ViewGroup) p.findViewById(R.id.imgChild)).getChildAt(1).findViewById(R.id.imageGallery).performClick();
        // The thumb at index 1 of package 1 opens that package's second image URL.
        Intent image = next(p);
        assertEquals(ImageFullActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://images.example.org/packages/1/2.jpg", image.getStringExtra("image"));
    }

    private static PackageActivity open(int id) throws Exception {
        // The fixed vendor_name extra is what the package screen's title is expected to show.
        Intent intent = new Intent().putExtra("id", id).putExtra("vendor_name", "Bunga Wedding Organizer");
        PackageActivity p = Robolectric.buildActivity(PackageActivity.class, intent).setup().get();
        // An empty package name means the answer has not been bound yet.
        TestSupport.waitUntil(() -> text(p.getWindow().getDecorView(), R.id.package_name).length() > 0);
        return p;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
