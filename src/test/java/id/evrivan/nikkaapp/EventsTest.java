/*
 * Exercises the Events tab in MainActivity, the event detail screen and a vendor's event list
 * under Robolectric, with a fresh RestServer per test and the default Realm as the store that both
 * the app and the tests read. Tests seed events through the store helper, then compare what the
 * screens show against the stored rows. RecyclerView rows are reached by scrolling to them first,
 * and waits go through TestSupport.
 */
package id.evrivan.nikkaapp;

import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.evrivan.nikkaapp.activity.DetailEventActivity;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.activity.VendorEventsActivity;
import id.evrivan.nikkaapp.fragment.EventFragment;
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;

import io.realm.Realm;
import io.realm.Sort;


import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The Events tab, the event detail and a vendor's refresh of its events. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private RestServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Every test starts with no stored events, so the rows it checks are only the ones it
        // writes or the server sends.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(DatumEvent.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The tab replaces stale stored events with the server's pages and opens a tapped event. */
    @Test
    public void eventsTabRefreshesStoreAndOpensDetail() throws Exception {
        // Event 99 is expected to be absent from the server's pages, so its removal shows that the
        // tab replaced the stored rows rather than adding to them.
        store(99, "Old event", "", "Jan, 01 2020");
        RecyclerView list = openEventsTab();
        Realm realm = Realm.getDefaultInstance();
        // The stored row already makes the scroll listener ask for page 2, and page 1's answer
        // may land after it and clear it again, so the rows are checked against the store.
        TestSupport.waitUntil(() -> realm.where(DatumEvent.class).equalTo("mId", 99).findFirst() == null
                && list.getAdapter().getItemCount() >= 5);
        // The extra idle lets a page answer that arrives late be included before the counts are
        // compared.
        TestSupport.idle(800);
        // Sorting by id descending gives the order the row assertions expect the list to show.
        List<DatumEvent> stored = realm.where(DatumEvent.class).findAllSorted("mId", Sort.DESCENDING);
        assertEquals(stored.size(), list.getAdapter().getItemCount());
        assertEquals(stored.get(0).getEventName(), rowText(list, 0, R.id.event_name));
        assertEquals(stored.get(0).getEventLocation(), rowText(list, 0, R.id.event_location));
        row(list, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailEventActivity.class.getName(), next.getComponent().getClassName());
        // The data extra carries the event id as an int.
        assertEquals((int) stored.get(1).getId(), next.getIntExtra("data", 0));
        boolean latEmpty = stored.get(1).getLatitude().isEmpty();
        // The default given is the opposite of the expected value, so a missing extra fails rather
        // than passing by chance.
        assertEquals(latEmpty, next.getBooleanExtra("is_lat_empty", !latEmpty));
    }

    /** With the server down the stored events stay shown. */
    @Test
    public void eventsTabShowsStoredEventsWhenServerDown() throws Exception {
        // Stopping the server before the tab opens makes each request fail.
        server.stop();
        store(99, "Old event", "", "Jan, 01 2020");
        RecyclerView list = openEventsTab();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The second check, after a further second, catches a late answer or failure that would
        // clear the list.
        TestSupport.idle(1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Old event", rowText(list, 0, R.id.event_name));
    }

    /** A vendor's page-1 refresh keeps another vendor's stored events, which still open. */
    @Test
    public void vendorRefreshKeepsOtherVendorsEvents() throws Exception {
        store(1, "Wedding Expo Jakarta", "-6.2146", "Mar, 14 2026");
        // The vendor id goes as a String extra. The wait ends once event 5 from that vendor's
        // refresh is stored.
        Robolectric.buildActivity(VendorEventsActivity.class, new Intent().putExtra("vendor_id", "4")).setup();
        Realm realm = Realm.getDefaultInstance();
        TestSupport.waitUntil(() -> realm.where(DatumEvent.class).equalTo("mId", 5).findFirst() != null);
        // Event 1 is stored with vendor id 1, so opening it after vendor 4's refresh shows that
        // the refresh left it in the store.
        DetailEventActivity detail = openDetail(1, false);
        assertEquals("Wedding Expo Jakarta", text(detail, R.id.dark_title));
        assertEquals("Mar, 14 2026", text(detail, R.id.event_date1));
        assertEquals("Jakarta Convention Hall", text(detail, R.id.event_location));
    }

    /** Storing an event closes its Realm; a failed write also ends its transaction, so other threads go on. */
    @Test
    public void storingEventsClosesRealmAndEndsFailedTransaction() throws Exception {
        // The count taken before both writes must match the one after, so any Realm instance left
        // open by them shows up as a difference.
        int open = Realm.getGlobalInstanceCount(null);
        store(1, "Wedding Expo Jakarta", "-6.2146", "Mar, 14 2026");
        try {
            // A null event must make the save throw. fail throws an AssertionError, which the
            // RuntimeException catch does not swallow.
            DatumEvent.getInstance().saveOrUpdateToRealm(null);
            fail();
        } catch (RuntimeException expected) {
        }
        assertEquals(open, Realm.getGlobalInstanceCount(null));
        // Realm write transactions are exclusive across threads, so a transaction left open by the
        // failed save would block this write. join waits up to 3 seconds, and the thread must be
        // done by then.
        Thread other = new Thread(() -> store(2, "Bridal Fair", "", "Apr, 02 2026"));
        other.start();
        other.join(3000);
        assertFalse(other.isAlive());
    }

    /** The stored event's texts, the map and calendar intents and the share text. */
    @Test
    public void detailShowsEventAndOpensMapCalendarAndShare() throws Exception {
        store(1, "Wedding Expo Jakarta", "-6.2146", "Mar, 14 2026");
        DetailEventActivity detail = openDetail(1, false);
        assertEquals("Wedding Expo Jakarta", text(detail, R.id.dark_title));
        assertEquals("Mar, 14 2026", text(detail, R.id.event_date1));
        assertEquals("Jakarta Convention Hall", text(detail, R.id.event_location));
        assertEquals("Meet our planners.", text(detail, R.id.event_description).trim());
        assertEquals("Bunga Wedding Organizer", text(detail, R.id.vendorName));

        click(detail, R.id.mapBtn);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The URI joins the stored latitude and the fixed longitude that store writes, and its
        // label begins with the event name after an encoded comma.
        assertTrue(map.getData().toString().startsWith("geo:-6.2146,106.8451?q=-6.2146%2C106.8451(Wedding"));

        click(detail, R.id.calendarButton);
        Intent calendar = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Wedding Expo Jakarta", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Jakarta Convention Hall", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The begin time is the stored date at the start of that day in the system time zone, in
        // epoch milliseconds.
        assertEquals(LocalDate.of(2026, 3, 14).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        shadowOf(detail).clickMenuItem(R.id.share);
        // Sharing goes through a chooser, so the actual send intent is read from its EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is a link ending in the event's slug, which store builds from the id.
        assertEquals("https://weddingapp.example/event/slug-1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** No coordinates gives the map toast, an unreadable date the calendar toast. */
    @Test
    public void detailWithoutLocationOrDateShowsToasts() throws Exception {
        // An empty latitude also leaves the longitude empty, and the date string cannot be parsed,
        // so both buttons take their fallback path.
        store(2, "Open Kitchen Tasting", "", "Sometime in April");
        DetailEventActivity detail = openDetail(2, true);
        click(detail, R.id.mapBtn);
        assertEquals("No Google maps location", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.calendarButton);
        assertEquals("Cannot add to calendar", ShadowToast.getTextOfLatestToast());
        // Neither button started an activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private RecyclerView openEventsTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(3);
        TestSupport.idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof EventFragment) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no events tab");
    }

    private static DetailEventActivity openDetail(int id, boolean latEmpty) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailEventActivity.class)
                .putExtra("data", id).putExtra("is_lat_empty", latEmpty);
        return Robolectric.buildActivity(DetailEventActivity.class, intent).setup().get();
    }

    private static void store(int id, String name, String latitude, String date) {
        DatumEvent event = new DatumEvent();
        event.setId(id);
        event.setEventName(name);
        event.setLatitude(latitude);
        // Longitude is set only when a latitude is given, so an empty latitude means no
        // coordinates at all.
        event.setLongitude(latitude.isEmpty() ? "" : "106.8451");
        event.setEventDate(date);
        event.setEventLocation("Jakarta Convention Hall");
        // Stored as HTML; the detail test expects only the inner text, trimmed.
        event.setDescription("<p>Meet our planners.</p>");
        event.setVendorName("Bunga Wedding Organizer");
        event.setmVendorId(1);
        event.setSlug("slug-" + id);
        // Saving through DatumEvent's own method means each seeded row also exercises that path.
        DatumEvent.getInstance().saveOrUpdateToRealm(event);
    }

    private static void click(android.app.Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // A short idle lets the click's effects run before the caller reads intents or toasts.
        TestSupport.idle(20);
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list scrolls there and idles first.
        list.scrollToPosition(position);
        TestSupport.idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) throws Exception {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
