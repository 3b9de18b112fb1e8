package id.evrivan.nikkaapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import id.evrivan.nikkaapp.activity.AlbumDetailActivity;
import id.evrivan.nikkaapp.activity.DetailEventActivity;
import id.evrivan.nikkaapp.activity.DetailIdeasActivity;
import id.evrivan.nikkaapp.activity.PackageActivity;
import id.evrivan.nikkaapp.activity.VendorAlbumsActivity;
import id.evrivan.nikkaapp.activity.VendorEventsActivity;
import id.evrivan.nikkaapp.activity.VendorPackageActivity;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static id.evrivan.nikkaapp.TestSupport.click;
import static id.evrivan.nikkaapp.TestSupport.next;
import static org.robolectric.Shadows.shadowOf;

/** A vendor's packages, albums and events. */
@RunWith(RobolectricTestRunner.class)
public class VendorSectionsTest {
    /**
     * Fresh for each test, with its seed data, and stopped afterwards.
     */
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Without this, events stored by an earlier test would appear in the first display and
        // change the counts below.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(DatumEvent.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The vendor's packages, newest first; a row opens its package. */
    @Test
    public void vendorPackagesOpenPackage() throws Exception {
        // The sections receive vendor_id as a String, not an int.
        VendorPackageActivity packages = Robolectric.buildActivity(VendorPackageActivity.class,
                new Intent().putExtra("vendor_id", "1")).setup().get();
        RecyclerView list = packages.findViewById(R.id.recycler_view);
        // Two packages, with the newest first: row 0 is the garden package and row 1 the ballroom
        // package, which opens id 2 with the vendor's name.
        View row = row(list, 1, 2);
        assertEquals("Intimate Garden Package", text(row(list, 0, 2), R.id.package_name));
        assertEquals("Grand Ballroom Package", text(row, R.id.package_name));
        row.performClick();
        Intent next = next(packages);
        assertEquals(PackageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("Bunga Wedding Organizer", next.getStringExtra("vendor_name"));
    }

    /** The vendor's albums; an album opens its photo grid; a photo opens the idea. */
    @Test
    public void vendorAlbumOpensPhotosThenIdea() throws Exception {
        VendorAlbumsActivity albums = Robolectric.buildActivity(VendorAlbumsActivity.class,
                new Intent().putExtra("vendor_id", "1")).setup().get();
        // A single album with three thumbnails in its strip.
        View album = row(albums.findViewById(R.id.recycler_view), 0, 1);
        assertEquals("Garden Weddings", text(album, R.id.album_title));
        assertEquals(3, ((ViewGroup) album.findViewById(R.id.imgChild)).getChildCount());
        album.performClick();
        Intent detail = next(albums);
        assertEquals(AlbumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Garden Weddings", detail.getStringExtra("title"));
        // The album's id is passed as the String "1", together with its title.
        assertEquals("1", detail.getStringExtra("id"));

        AlbumDetailActivity photos = Robolectric.buildActivity(AlbumDetailActivity.class, detail).setup().get();
        // Tapping the photo at position 2 of 3 passes that position, along with the photo
        // serialized as JSON under "data", which Gson reads back into an IdeasDatum.
        row(photos.findViewById(R.id.recycler_view), 2, 3).performClick();
        Intent idea = next(photos);
        assertEquals(DetailIdeasActivity.class.getName(), idea.getComponent().getClassName());
        assertEquals(2, idea.getIntExtra("position", -1));
        IdeasDatum datum = new Gson().fromJson(idea.getStringExtra("data"), IdeasDatum.class);
        assertEquals("Table flowers", datum.getTitle());
    }

    /** Stored events first, then the job's page replaces them; no coordinates gives the "no location" toast, coordinates a map. */
    @Test
    public void vendorEventsShowStoredThenFetchedAndOpenDetail() throws Exception {
        // A stored event, id 99 for vendor 1, is saved before the screen opens so that the first
        // display comes from Realm.
        DatumEvent stale = new DatumEvent();
        stale.setId(99);
        stale.setmVendorId(1);
        stale.setEventName("Stored Event");
        stale.saveOrUpdateToRealm(stale);
        VendorEventsActivity events = Robolectric.buildActivity(VendorEventsActivity.class,
                new Intent().putExtra("vendor_id", "1")).setup().get();
        RecyclerView list = events.findViewById(R.id.recycler_view);
        List<Integer> shown = new ArrayList<>();
        // Records the item count on each full data change, so the order of displays can be
        // checked: 1 first for the stored event, 3 later once the fetch lands.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown.add(list.getAdapter().getItemCount());
            }
        });
        TestSupport.waitUntil(() -> shown.contains(3));
        assertEquals(1, (int) shown.get(0));
        // Three rows in Realm afterwards means the stored id 99 was replaced rather than kept
        // alongside the fetched ones.
        assertEquals(3, Realm.getDefaultInstance().where(DatumEvent.class).findAll().size());
        assertEquals("Bridal Fair Bekasi", text(row(list, 0, 3), R.id.event_name));

        // Row 1 has no coordinates: its intent carries 4 under "data" and is_lat_empty true, so
        // the map button toasts and starts nothing.
        row(list, 1, 3).performClick();
        Intent noMap = next(events);
        assertEquals(DetailEventActivity.class.getName(), noMap.getComponent().getClassName());
        assertEquals(4, noMap.getIntExtra("data", 0));
        assertTrue(noMap.getBooleanExtra("is_lat_empty", false));
        DetailEventActivity detail = Robolectric.buildActivity(DetailEventActivity.class, noMap).setup().get();
        assertEquals("Planning Workshop", text(detail.getWindow().getDecorView(), R.id.dark_title));
        click(detail.findViewById(R.id.mapBtn));
        assertEquals("No Google maps location", ShadowToast.getTextOfLatestToast());
        assertNull(next(detail));

        // Row 0 has coordinates, so the map button starts a geo: URI built from latitude and
        // longitude with a query.
        row(list, 0, 3).performClick();
        Intent withMap = next(events);
        assertFalse(withMap.getBooleanExtra("is_lat_empty", true));
        DetailEventActivity mapped = Robolectric.buildActivity(DetailEventActivity.class, withMap).setup().get();
        click(mapped.findViewById(R.id.mapBtn));
        assertTrue(next(mapped).getDataString().startsWith("geo:-6.2383,106.9756?q="));
    }

    /** Row i of a list once it holds count items and has laid them out. */
    private static View row(RecyclerView list, int i, int count) throws Exception {
        // findViewHolderForAdapterPosition is null until the row is laid out, so the count and the
        // layout are waited on together; this fails after ten seconds.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is absent under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
