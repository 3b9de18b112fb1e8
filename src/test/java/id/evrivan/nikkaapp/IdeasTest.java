/*
 * Drives the ideas grid, the like toggle on the idea detail screen and the favourites list against
 * a local REST server. Each test starts a fresh server and empties the stored IdeasDatum rows, so
 * a like from one test cannot leak into the next. The tests check three places: the heart icon's
 * drawable, the like rows kept in Realm, and the server's favourites for user "1". The helpers
 * open a detail screen from a serialised idea, read those favourites, look up a stored row by idea
 * id and user id, click and let the loop run, and read which drawable a heart was built from.
 * Activity results between screens are handed over by hand through receiveResult.
 */
package id.evrivan.nikkaapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.activity.DetailIdeasActivity;
import id.evrivan.nikkaapp.activity.FavouriteIdeasActivity;
import id.evrivan.nikkaapp.activity.LoginActivity;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.config.EvrivanRestApi;
import id.evrivan.nikkaapp.eventbus.LikedSucceedEvent;
import id.evrivan.nikkaapp.fragment.FragmentInspiration;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;
import id.evrivan.nikkaapp.utils.GlobalBus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Ideas tab, liking an idea and the favourite ideas screen. */
@RunWith(RobolectricTestRunner.class)
public class IdeasTest {
    /**
     * FILLED and BORDER are compared with mark(), which tells a liked heart from an unliked one by
     * the resource the drawable was loaded from rather than by its pixels.
     */
    private static final int FILLED = R.drawable.ic_favorite_black_24dp;
    private static final int BORDER = R.drawable.ic_favorite_border_black_24dp;
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        // The returned server is kept in a field so that tearDown can stop it, and so the retry
        // test can replace it.
        server = TestSupport.startServer();
        // Deleting every IdeasDatum row in one transaction makes storedRow return null until a
        // test likes or unlikes something.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(IdeasDatum.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Pages of ideas, refresh without duplicates, tap to the detail and its result marks the row. */
    @Test
    public void ideasTabPagesRefreshesAndTakesDetailResult() throws Exception {
        TestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(2);
        FragmentInspiration tab = null;
        // The loop keeps the last FragmentInspiration among the attached fragments. If there is
        // none, tab stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof FragmentInspiration ? (FragmentInspiration) f : tab;
        }
        RecyclerView grid = tab.getView().findViewById(R.id.recycler_view);
        // The test waits for seven ideas. The 800 ms idle then gives any further page loads time
        // to run, so the assertion that follows shows that paging past the end adds nothing.
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 7);
        TestSupport.idle(800);
        assertEquals(7, grid.getAdapter().getItemCount());
        // A refresh must replace the list rather than append to it: the count stays at 7 and the
        // spinner has stopped.
        tab.onRefresh();
        TestSupport.idle(1500);
        assertEquals(7, grid.getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) tab.getView().findViewById(R.id.swipe_container)).isRefreshing());

        // Row 1 holds idea 2 (the id is checked below) and starts unliked.
        assertEquals(BORDER, mark(row(grid, 1)));
        row(grid, 1).performClick();
        // Tapping a row starts the detail screen instead of showing it. The intent carries the
        // adapter position and the idea as JSON.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailIdeasActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals(2, (int) new Gson().fromJson(open.getStringExtra("data"), IdeasDatum.class).getId());
        // The detail is built from the captured intent, so it sees the same extras. Its heart is
        // expected to turn filled because idea 2 is already among this user's favourites on the
        // server.
        DetailIdeasActivity detail = Robolectric.buildActivity(DetailIdeasActivity.class, open).setup().get();
        TestSupport.waitUntil(() -> mark(detail.findViewById(R.id.imageView2)) == FILLED);
        // Pressing Up sets the detail's result. Robolectric does not route results between
        // activities built separately, so the result is fed to main by hand.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        TestSupport.idle(50);
        // The result marks only the row at the returned position: row 1 becomes filled and row 0
        // stays unliked.
        assertEquals(FILLED, mark(row(grid, 1)));
        assertEquals(BORDER, mark(row(grid, 0)));
    }

    /** Like stores "insert" and reaches the server, unlike stores "delete" and removes it. */
    @Test
    public void likeAndUnlikeStoreRowAndReachServer() throws Exception {
        TestSupport.signIn();
        // Idea 1 is opened with its favourite flag off, and with the fixed title and vendor that
        // openDetail sets.
        DetailIdeasActivity detail = openDetail(1, false);
        assertEquals("Garden Weddings", ((TextView) detail.findViewById(R.id.description)).getText().toString());
        assertEquals("Bunga Wedding Organizer", ((TextView) detail.findViewById(R.id.vendor_name)).getText().toString());
        // The idle lets any favourite lookup finish; the heart must still be unliked afterwards.
        TestSupport.idle(300);
        assertEquals(BORDER, mark(detail.findViewById(R.id.imageView2)));

        // The heart flips as soon as it is clicked, before the server answers. The server change
        // is waited for separately.
        click(detail, R.id.imageView2);
        assertEquals(FILLED, mark(detail.findViewById(R.id.imageView2)));
        TestSupport.waitUntil(() -> serverFavourites().contains(1));
        // The stored row is keyed by idea id and user id "1", and it records the last action
        // taken.
        assertEquals("insert", storedRow(1, "1").getAction());

        // A second click reverses the first: the heart is unliked, the server drops the idea and
        // the row's action becomes "delete".
        click(detail, R.id.imageView2);
        assertEquals(BORDER, mark(detail.findViewById(R.id.imageView2)));
        TestSupport.waitUntil(() -> !serverFavourites().contains(1));
        assertEquals("delete", storedRow(1, "1").getAction());
        shadowOf(detail).clickMenuItem(android.R.id.home);
        // The default is true, so this assertion fails if the "favourite" extra is missing as well
        // as when it is true.
        assertFalse(shadowOf(detail).getResultIntent().getBooleanExtra("favourite", true));
    }

    /** Signed out a like opens login; a like the server refuses (404) reverts; one it never gets stays and is sent again. */
    @Test
    public void likeSignedOutOpensLoginRefusedLikeRevertsUnsentLikeRetries() throws Exception {
        // No signIn comes first here, so no user is stored. The click must open LoginActivity and
        // store no row, which storedRow finds by a null user id.
        DetailIdeasActivity detail = openDetail(3, false);
        click(detail, R.id.imageView2);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(storedRow(3, null));

        // Signs in as user "999", whose like the server refuses with 404 according to the test's
        // description.
        new id.evrivan.nikkaapp.config.MsharedPreferences(RuntimeEnvironment.getApplication())
                .createUserLogin("ghost@example.com", "Ghost", "999", "email", null);
        List<Boolean> likes = new ArrayList<>();
        // The subscriber records the status of each LikedSucceedEvent in the order the events
        // arrive.
        GlobalBus.getInstance().register(new Object() {
            @Subscribe
            public void onLike(LikedSucceedEvent event) {
                likes.add(event.getStatus());
            }
        });
        click(detail, R.id.imageView2);
        // The refused like posts one event, puts the heart back to unliked and keeps no row for
        // user 999.
        TestSupport.waitUntil(() -> likes.size() == 1 && mark(detail.findViewById(R.id.imageView2)) == BORDER && storedRow(3, "999") == null);

        // Signs back in as user "1", then stops the server so that the next like cannot reach it.
        TestSupport.signIn();
        server.stop();
        click(detail, R.id.imageView2);
        // After 500 ms no event has arrived, yet the heart stays filled and the "insert" row is
        // kept, waiting to be sent again.
        TestSupport.idle(500);
        assertEquals(1, likes.size());
        assertEquals(FILLED, mark(detail.findViewById(R.id.imageView2)));
        assertEquals("insert", storedRow(3, "1").getAction());
        // Port 0 gives the new server a free port, which may differ from the old one, so the API
        // host property is pointed at its base URL.
        server = RestServer.start(0);
        System.setProperty("evrivan.api.host", server.baseUrl());
        // The stored like is sent again once the server is back. It posts a second event, true,
        // after the earlier false.
        TestSupport.waitUntil(() -> likes.size() == 2 && serverFavourites().contains(3));
        assertEquals(Arrays.asList(false, true), likes);
        assertEquals(FILLED, mark(detail.findViewById(R.id.imageView2)));
    }

    /** An unlike with no stored row creates the row under the image's key; storing, liking and deleting leave no Realm open. */
    @Test
    public void unlikeWithoutRowStoresItAndClosesRealm() {
        // Counts the open Realm instances before the calls, so the last assertion can show that
        // none of them left an instance open.
        int open = Realm.getGlobalInstanceCount(null);
        IdeasDatum idea = new IdeasDatum();
        idea.setId(4);
        idea.setUserId("1");
        idea.setImageFavourite(false);
        // No row for idea 4 and user "1" exists yet. With imageFavourite false, the call creates
        // that row with action "delete".
        idea.saveOrUpdateToRealm("1", 4);
        Realm realm = Realm.getDefaultInstance();
        assertEquals("delete", realm.where(IdeasDatum.class).equalTo("mId", 4).equalTo("userId", "1").findFirst().getAction());
        // The test closes its own instance so that it does not count against the final check.
        realm.close();
        idea.setImageFavourite(true);
        IdeasDatum.getInstance().saveOrUpdateToRealm(idea);
        IdeasDatum.getInstance().deleteFromRealm("1", 4);
        assertEquals(open, Realm.getGlobalInstanceCount(null));
    }

    /** The server's favourites; the detail shows one as liked and a tap unlikes it, removing the row; a like elsewhere reloads. */
    @Test
    public void favouritesListRemovesUnlikedAndReloadsOnLike() throws Exception {
        TestSupport.signIn();
        // The controller is kept so the test can pause the list while the detail is open and
        // resume it afterwards, as a real navigation would.
        ActivityController<FavouriteIdeasActivity> controller = Robolectric.buildActivity(FavouriteIdeasActivity.class).setup();
        FavouriteIdeasActivity favourites = controller.get();
        RecyclerView grid = favourites.findViewById(R.id.recycler_view);
        // The server's favourites for user "1" start with one idea, id 2, which the list shows as
        // liked.
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(FILLED, mark(row(grid, 0)));

        row(grid, 0).performClick();
        Intent open = shadowOf(favourites).getNextStartedActivity();
        assertEquals(2, (int) new Gson().fromJson(open.getStringExtra("data"), IdeasDatum.class).getId());
        controller.pause();
        DetailIdeasActivity detail = Robolectric.buildActivity(DetailIdeasActivity.class, open).setup().get();
        assertEquals(FILLED, mark(detail.findViewById(R.id.imageView2)));
        click(detail, R.id.imageView2);
        TestSupport.waitUntil(() -> !serverFavourites().contains(2));
        shadowOf(detail).clickMenuItem(android.R.id.home);
        // The result carries the unliked state. After resume the list must be empty, because the
        // server no longer has idea 2.
        shadowOf(favourites).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        controller.resume();
        assertEquals(0, grid.getAdapter().getItemCount());

        // Idea 5 is liked from a separate detail screen that returns no result to the list. The
        // list still has to reload and show it.
        click(openDetail(5, false), R.id.imageView2);
        TestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(5, (int) serverFavourites().get(0));
    }

    /**
     * Builds an idea with fixed title and vendor fields and passes it as Gson JSON under "data"
     * with position 0. setup() takes the activity through create, start and resume.
     */
    private static DetailIdeasActivity openDetail(int id, boolean favourite) {
        IdeasDatum idea = new IdeasDatum();
        idea.setId(id);
        idea.setAlbumTitle("Garden Weddings");
        idea.setVendorName("Bunga Wedding Organizer");
        idea.setVendorId(1);
        idea.setImageFavourite(favourite);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailIdeasActivity.class)
                .putExtra("data", new Gson().toJson(idea)).putExtra("position", 0);
        return Robolectric.buildActivity(DetailIdeasActivity.class, intent).setup().get();
    }

    /**
     * Asks the server synchronously, with execute(), for the favourites of user "1" and returns
     * their ids in server order. waitUntil conditions call it again and again.
     */
    private static List<Integer> serverFavourites() throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (IdeasDatum idea : EvrivanRestApi.WsClientNoAuth().getIdeasFavourite("1").execute().body().getData()) {
            ids.add(idea.getId());
        }
        return ids;
    }

    /**
     * Returns the first IdeasDatum row matching both idea id and user id, or null when none
     * matches. A null userId matches rows stored without a user.
     */
    private static IdeasDatum storedRow(int id, String userId) {
        return Realm.getDefaultInstance().where(IdeasDatum.class).equalTo("mId", id).equalTo("userId", userId).findFirst();
    }

    /**
     * The 20 ms idle lets the work posted by the click run before the test asserts.
     */
    private static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestSupport.idle(20);
    }

    /**
     * Accepts either the heart image itself or a grid row, which holds the heart as
     * ideas_favourite. getCreatedFromResId gives the resource the drawable came from.
     */
    private static int mark(View view) {
        ImageView image = view instanceof ImageView ? (ImageView) view : view.findViewById(R.id.ideas_favourite);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out. Scrolling
     * to it and idling first gets the holder bound.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        TestSupport.idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
