/*
 * Covers the review form, the vendor page's review list and average rating, and the all-reviews
 * list, against the local REST server. Each test starts the server, signs in and clears every
 * ReviewPost row in Realm, where a review waits while its upload is pending. The helpers open a
 * vendor page and wait for a given number of review rows, fill in and submit the form, and post a
 * review straight through the API. Others store a pending review, or read the average stars or one
 * text from each shown row. A result from the form reaches the vendor page only through
 * receiveResult, called by hand.
 */
package id.evrivan.nikkaapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;


import id.evrivan.nikkaapp.activity.ReviewActivity;
import id.evrivan.nikkaapp.activity.VendorDetailReviewActivity;
import id.evrivan.nikkaapp.activity.VendorPageActivity;
import id.evrivan.nikkaapp.config.EvrivanRestApi;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.models.LoginPost;
import id.evrivan.nikkaapp.models.review.ReviewPost;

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
import org.robolectric.shadows.ShadowToast;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing, editing and listing reviews. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    private static final String CONTENT = "Friendly staff and the food arrived right on time.";
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn();
        Realm.getDefaultInstance().executeTransaction(r -> r.where(ReviewPost.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A new review is posted, its local copy dropped, and the page folds it into the average. */
    @Test
    public void writeReviewPostsItAndFoldsRatingIntoAverage() throws Exception {
        // Vendor 2 starts with one server review, and its average shows 4.5.
        VendorPageActivity page = openVendorPage(2, 1);
        assertEquals(4.5f, average(page), 0);
        click(page, R.id.floatingActionButton);
        Intent write = shadowOf(page).getNextStartedActivity();
        // The write intent carries the vendor id as a String, while the page itself was opened
        // with an int extra.
        assertEquals("2", write.getStringExtra("vendor_id"));
        // A one-star review is submitted. The form closes and thanks the user in a toast.
        ReviewActivity review = fillAndSubmit(write, "Decent food", 1);
        assertTrue(review.isFinishing());
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
        shadowOf(page).receiveResult(write, Activity.RESULT_OK, shadowOf(review).getResultIntent());
        // The new rating pulls the shown average down to 2.5, and the new review is listed first.
        assertEquals(2.5f, average(page), 0);
        assertEquals(Arrays.asList("Decent food", "Tasty food"), shown(page, R.id.review_title));
        // Because the user now has a review, the edit card is shown and the write button is
        // hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_review_container).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.floatingActionButton).getVisibility());
        // The upload eventually puts the review first in the server's list for vendor 2, and the
        // pending copy is removed from Realm.
        TestSupport.waitUntil(() -> "Decent food".equals(
                EvrivanRestApi.WsClientNoAuth().getReviewListByVendor(2, 1).execute().body().getData().get(0).getTitle())
                && queued().isEmpty());
    }

    /** The local copy is queued until the server answers; a refused upload drops it and the page reports the error. */
    @Test
    public void failedUploadDropsLocalCopyAndShowsError() throws Exception {
        // The stored login is user "999", an account the server refuses.
        new MsharedPreferences(RuntimeEnvironment.getApplication()).createUserLogin("ghost@example.com", "Ghost", "999", "email", null);
        VendorPageActivity page = openVendorPage(1, 2);
        click(page, R.id.floatingActionButton);
        synchronized (server) {
            fillAndSubmit(shadowOf(page).getNextStartedActivity(), "Great planners", 5);
            TestSupport.waitUntil(() -> !queued().isEmpty());
            // The pending copy takes the user id from the stored login, holds the rating as the
            // string "5.0" and has its update flag false, marking a new review.
            ReviewPost copy = queued().get(0);
            assertEquals("Great planners", copy.getTitle());
            assertEquals("999", copy.getUserId());
            assertEquals("5.0", copy.getRating());
            assertFalse(copy.getUpdate());
        }
        // The refused upload removes the pending copy and toasts the error.
        TestSupport.waitUntil(() -> "An error occurred, please try again later".equals(ShadowToast.getTextOfLatestToast())
                && queued().isEmpty());
    }

    /** Title required, content of 30 characters, a star rating, each message short-toasted or inline. */
    @Test
    public void reviewValidationStopsSubmit() throws Exception {
        Intent write = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class).putExtra("vendor_id", "1");
        // An empty title sets an error on the title field and stops the submit.
        ReviewActivity review = fillAndSubmit(write, "", 3);
        assertTrue(((TextView) review.findViewById(R.id.title)).getError() != null);
        ((TextView) review.findViewById(R.id.title)).setText("Nice");
        ((TextView) review.findViewById(R.id.content)).setText("Too short.");
        // "Too short." has 10 characters, under the 30 required, so the error appears on the
        // content field.
        click(review, R.id.create_button);
        assertEquals("Review atleast 30 characters.", ((TextView) review.findViewById(R.id.content)).getError().toString());
        ((TextView) review.findViewById(R.id.content)).setText(CONTENT);
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(0);
        // A rating of 0 is refused with a short toast, and the form stays open.
        click(review, R.id.create_button);
        assertEquals("Please give a star rating", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertFalse(review.isFinishing());
        TestSupport.idle(300);
        // After all three refusals nothing was queued in Realm.
        assertTrue(queued().isEmpty());
    }

    /** A queued review (isUpdate false) shows first on the vendor page before its upload ends. */
    @Test
    public void queuedReviewShowsFirst() throws Exception {
        // A pending review by user "1" is listed above vendor 1's two server reviews, giving three
        // rows.
        queue("1", "Demo User");
        VendorPageActivity page = openVendorPage(1, 3);
        assertEquals(Arrays.asList("Still uploading", "Good value", "Calm and organised"), shown(page, R.id.review_title));
    }

    /** Another account's queued review shows first with its stars; the user's edit replaces only the user's entry. */
    @Test
    public void queuedReviewOfAnotherAccountKeepsItsUserAndRating() throws Exception {
        // User "1" has a review on the server, while a pending review from account "2" sits in
        // Realm.
        postReview("1", "First try");
        queue("2", "Other User");
        VendorPageActivity page = openVendorPage(1, 3);
        ViewGroup rows = page.findViewById(R.id.review_layout);
        // The first row is the pending review, showing its own stored rating of 4.0.
        assertEquals(4.0f, ((RatingBar) rows.getChildAt(0).findViewById(R.id.ratingBar)).getRating(), 0f);
        click(page, R.id.edit_review_button);
        Intent edit = shadowOf(page).getNextStartedActivity();
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, edit).setup().get();
        ((TextView) review.findViewById(R.id.title)).setText("Edited");
        click(review, R.id.create_button);
        shadowOf(page).receiveResult(edit, Activity.RESULT_OK, shadowOf(review).getResultIntent());
        // The edit replaces the user's entry where it stood. The pending review stays first with
        // its own author.
        assertEquals(Arrays.asList("Still uploading", "Edited", "Good value"), shown(page, R.id.review_title));
        assertEquals(Arrays.asList("Other User", "Demo User", "Dimas"), shown(page, R.id.review_name));
        assertEquals(4.0f, ((RatingBar) rows.getChildAt(0).findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    /** Two edits replace your review in place; others keep their authors and order. */
    @Test
    public void editingReviewKeepsOthersAndOrder() throws Exception {
        postReview("1", "First try");
        VendorPageActivity page = openVendorPage(1, 3);
        // The edit card shows the title of the user's review on the server.
        assertEquals("First try", ((TextView) page.findViewById(R.id.review_edit_title)).getText().toString());
        for (String title : new String[]{"Edited once", "Edited twice"}) {
            click(page, R.id.edit_review_button);
            Intent edit = shadowOf(page).getNextStartedActivity();
            ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, edit).setup().get();
            // The edit form opens prefilled with the stored content.
            assertEquals(CONTENT, ((TextView) review.findViewById(R.id.content)).getText().toString());
            ((TextView) review.findViewById(R.id.title)).setText(title);
            click(review, R.id.create_button);
            // The result marks the submit as an update through "is_update".
            assertTrue(shadowOf(review).getResultIntent().getBooleanExtra("is_update", false));
            shadowOf(page).receiveResult(edit, Activity.RESULT_OK, shadowOf(review).getResultIntent());
            assertEquals(Arrays.asList(title, "Good value", "Calm and organised"), shown(page, R.id.review_title));
            assertEquals(Arrays.asList("Demo User", "Dimas", "Rina"), shown(page, R.id.review_name));
            assertEquals(title, ((TextView) page.findViewById(R.id.review_edit_title)).getText().toString());
            // Only the title changes, so the average stays at 4.0 after each edit.
            assertEquals(4.0f, average(page), 0f);
        }
        // The server ends up with the second edit's title.
        TestSupport.waitUntil(() -> "Edited twice".equals(
                EvrivanRestApi.WsClientNoAuth().getReviewListByVendor(1, 1).execute().body().getData().get(0).getTitle()));
    }

    /** The review card opens all reviews; a second page adds to the first, paging past the end keeps them. */
    @Test
    public void allReviewsPagesVendorReviews() throws Exception {
        // Signs up users 2 to 5 and posts one review as each. Vendor 1 then has six reviews,
        // newest, "Review 5", first.
        for (int user = 2; user <= 5; user++) {
            LoginPost signUp = new LoginPost();
            signUp.setName("Guest " + user);
            signUp.setEmail("guest" + user + "@example.com");
            signUp.setPassword("secret123");
            EvrivanRestApi.WsClientNoAuth().doSignup(signUp).execute();
            postReview(String.valueOf(user), "Review " + user);
        }
        VendorPageActivity page = openVendorPage(1, 3);
        click(page, R.id.review_card);
        Intent all = shadowOf(page).getNextStartedActivity();
        assertEquals(VendorDetailReviewActivity.class.getName(), all.getComponent().getClassName());
        VendorDetailReviewActivity reviews = Robolectric.buildActivity(VendorDetailReviewActivity.class, all).setup().get();
        RecyclerView list = reviews.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // The idle gives paging past the end time, and the count must stay at 6.
        TestSupport.idle(1000);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Review 5", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.review_title)).getText().toString());
    }

    /**
     * Passes vendor_id as an int and waits until the review layout holds exactly the expected
     * number of rows.
     */
    private VendorPageActivity openVendorPage(int vendorId, int reviews) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VendorPageActivity.class).putExtra("vendor_id", vendorId);
        VendorPageActivity page = Robolectric.buildActivity(VendorPageActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> ((ViewGroup) page.findViewById(R.id.review_layout)).getChildCount() == reviews);
        return page;
    }

    /**
     * Fills in the title, a content string of over 30 characters and the star rating, then presses
     * submit.
     */
    private static ReviewActivity fillAndSubmit(Intent intent, String title, int stars) throws Exception {
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
        ((TextView) review.findViewById(R.id.title)).setText(title);
        ((TextView) review.findViewById(R.id.content)).setText(CONTENT);
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(stars);
        click(review, R.id.create_button);
        return review;
    }

    /**
     * Posts through the API, bypassing the form and Realm, with rating "3" for vendor 1, and fails
     * the test unless the server accepts it.
     */
    private static void postReview(String userId, String title) throws Exception {
        ReviewPost review = new ReviewPost();
        review.setTitle(title);
        review.setContent(CONTENT);
        review.setRating("3");
        review.setUserId(userId);
        review.setVendorId("1");
        assertTrue(EvrivanRestApi.WsClientNoAuth().postReview(review).execute().isSuccessful());
    }

    /** Stores a review that is still waiting to be sent, as ReviewJob leaves it after a failed upload. */
    private static void queue(String userId, String userName) {
        // The local id "-" plus the user id keeps pending reviews of different users apart, and
        // the update flag false marks the review as new.
        ReviewPost post = new ReviewPost();
        post.setTitle("Still uploading");
        post.setContent(CONTENT);
        post.setRating("4.0");
        post.setUserId(userId);
        post.setVendorId("1");
        post.setmUserIdName(userName);
        post.setmLocalId("-" + userId);
        post.setUpdate(false);
        ReviewPost.getInstance().saveReview(post);
    }

    private static List<ReviewPost> queued() {
        // Returns every ReviewPost row, all of them pending reviews, since setUp cleared the
        // table.
        return Realm.getDefaultInstance().where(ReviewPost.class).findAll();
    }

    private static float average(VendorPageActivity page) {
        // Reads the page's average rating bar, the first ratingBar view the lookup finds.
        return ((RatingBar) page.findViewById(R.id.ratingBar)).getRating();
    }

    private static List<String> shown(VendorPageActivity page, int id) {
        // Walks the review rows in display order and collects the text of the given view from each
        // one.
        ViewGroup rows = page.findViewById(R.id.review_layout);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void click(Activity activity, int id) throws Exception {
        // The 20 ms idle lets the work posted by the click run before the test asserts.
        activity.findViewById(id).performClick();
        TestSupport.idle(20);
    }
}
