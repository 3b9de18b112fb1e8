/*
 * Builds a vendor detail screen: onCreate sets up adapters and sends one Retrofit request for the
 * vendor, and its success callback fills the image slider, package grid, counts, contact list, up
 * to three reviews and the star rating. Reviews are held in memory in reviewDataList, together
 * with a running reviewSum and reviewCount. Locally stored ReviewPost rows for the vendor are
 * merged into that list on the first load. A review written or edited in ReviewActivity comes back
 * through onActivityResult, which updates the list, redraws the reviews and recomputes the
 * half-star average. The event bus subscription lives only between onResume and onPause, and
 * onDestroy stops the slider timer and closes the Realm instance opened in onCreate.
 */
package id.evrivan.nikkaapp.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.ContactAdapter;
import id.evrivan.nikkaapp.adapter.PackageDetailVendor;
import id.evrivan.nikkaapp.adapter.SliderAdapter;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.EvrivanConfig;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.eventbus.EventReview;
import id.evrivan.nikkaapp.models.review.ReviewData;
import id.evrivan.nikkaapp.models.review.ReviewPost;
import id.evrivan.nikkaapp.models.sliders.SlidersData;
import id.evrivan.nikkaapp.models.vendor_packages.PackageDatum;
import id.evrivan.nikkaapp.models.vendors.Contact;
import id.evrivan.nikkaapp.models.vendors.Data;
import id.evrivan.nikkaapp.models.vendors.UserReviewData;
import id.evrivan.nikkaapp.models.vendors.VendorListModel;
import id.evrivan.nikkaapp.utils.ExpandableHeightGridView;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.ViewPagerCustomDuration;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Most fields stay at their initial values until getDataDetail succeeds. For example, datumVendors
 * is an empty Data and the contact list is empty, so clicks made before the response act on that
 * empty state.
 */
public class VendorPageActivity extends BaseActivity {
    @BindView(R.id.banar1)
    CircleImageView banar1;
    @BindView(R.id.vendor_name)
    TextView vendorName;
    @BindView(R.id.vendor_address)
    TextView vendorAddress;
    @BindView(R.id.share_vendor)
    TextView shareVendor;
    @BindView(R.id.contactBtn)
    TextView contactBtn;
    @BindView(R.id.pager_slider)
    ViewPagerCustomDuration pagerSlider;
    @BindView(R.id.packages_count)
    TextView packagesCount;
    @BindView(R.id.events_count)
    TextView eventsCount;
    @BindView(R.id.albums_count)
    TextView albumsCount;
    @BindView(R.id.vendor_packages)
    LinearLayout vendorPackages;
    @BindView(R.id.vendor_albums)
    LinearLayout vendorAlbums;
    @BindView(R.id.vendor_events)
    LinearLayout vendorEvents;
    @BindView(R.id.review_card)
    CardView reviewCard;
    @BindView(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @BindView(R.id.message_vendor)
    TextView messageVendor;
    @BindView(R.id.review_layout)
    LinearLayout reviewLayout;
    @BindView(R.id.activity_vendor_page)
    RelativeLayout activityVendorPage;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.edit_review_container)
    LinearLayout editReviewContainer;
    @BindView(R.id.review_edit_title)
    TextView reviewEditTitle;
    @BindView(R.id.review_edit_name)
    TextView reviewEditName;
    @BindView(R.id.review_edit_description)
    TextView reviewEditDescription;
    @BindView(R.id.edit_review_button)
    TextView editReviewButton;
    @BindView(R.id.ratingBarEdit)
    RatingBar ratingBarEdit;
    @BindView(R.id.scroll_layout)
    ScrollView scrollLayout;
    @BindView(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;

    @Inject
    RestApiInterface restApiInterface;
    @Inject
    MsharedPreferences msharedPreferences;

    SliderAdapter mAdapter;
    Realm realm;
    List<SlidersData> sliderModels = new ArrayList<>();
    /**
     * currentPage is the slider position used by the auto-advance runnable, and NUM_PAGES is the
     * number of slides; addDataSlider sets NUM_PAGES once the gallery URLs arrive.
     */
    private int currentPage = 0;
    private int NUM_PAGES = 0;
    Runnable runnable;
    View view, viewLayout;
    ExpandableHeightGridView gridView;
    LayoutInflater layoutInflater;
    /**
     * Request code shared by the write-review and edit-review launches; onActivityResult acts only
     * on results carrying this code.
     */
    private int REVIEW = 1;
    /**
     * Milliseconds between automatic slider moves, used both for the first post and for each
     * re-post.
     */
    private int DELAY_SLIDER = 3000;
    /**
     * The slider runnable is posted to this handler, and onDestroy removes it from the same
     * handler.
     */
    final Handler handler = new Handler();
    /**
     * Set by the window attach and detach callbacks; setData loads the vendor picture only while
     * this is true.
     */
    Boolean isAttached = false;
    Integer vendorId;
    /**
     * The logged-in user's own review for this vendor. It stays null until the server reports one
     * or the user writes one, and setEditReviewData reads its title, content and rating.
     */
    UserReviewData userReviewData;

    Data datumVendors = new Data();
    /**
     * Running count and sum of all ratings, seeded from the server response; reCalculateRating
     * adds to them and the edit path subtracts the old rating first.
     */
    Integer reviewCount = 0;
    Double reviewSum = 0.0;
    List<Contact> contacts = new ArrayList<>();
    List<PackageDatum> packagesModels = new ArrayList<>();
    PackageDetailVendor packageAdapterVendor;
    ContactAdapter contactAdapter;
    List<ReviewData> reviewDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_page);
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        // This Realm instance is used by readReview and must stay open until onDestroy closes it.
        realm = Realm.getDefaultInstance();
        mAdapter = new SliderAdapter(sliderModels, this);
        layoutInflater = LayoutInflater.from(this);

        gridView = findViewById(R.id.gridview);
        gridView.setExpanded(true);
        // The grid adapter keeps a reference to packagesModels, so the later addAll plus
        // notifyDataSetChanged in the response handler is what fills the grid.
        packageAdapterVendor = new PackageDetailVendor(this, packagesModels);
        gridView.setAdapter(packageAdapterVendor);
        gridView.setFocusable(false);

        // Built over the still-empty contacts list; the response handler fills that same list and
        // showDialog reuses this adapter each time.
        contactAdapter = new ContactAdapter(this, contacts);
        // getInt returns 0 when the vendor_id key is missing, while a launch intent with no extras
        // at all makes getExtras() return null and this line throw.
        vendorId = getIntent().getExtras().getInt("vendor_id");
        getDataDetail();
    }

    @OnClick(R.id.message_vendor)
    public void sendMessage() {
        // Opens a mail composer addressed to the vendor's email via a mailto URI, with the
        // logged-in user's stored name in the subject. If no app can take the chooser, the
        // exception is turned into a toast.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", datumVendors.getVendorEmail(), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "[EVRIVAN] Vendor inquiry from " + msharedPreferences.getUserDetail().get("name"));
        intent.putExtra(Intent.EXTRA_TEXT, "Hi, put your message here");
        try {
            startActivity(Intent.createChooser(intent, "Send mail."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.review_card)
    public void reviewDetail() {
        // reviewCount comes from the server and grows by one for each review written here, so the
        // detail screen opens only once at least one review is counted.
        if (reviewCount > 0) {
            Intent intent = new Intent(this, VendorDetailReviewActivity.class);
            intent.putExtra("vendor_id", vendorId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.share_vendor)
    public void shareVendor() {
        EvrivanConfig evrivanConfig = new EvrivanConfig();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the configured website base URL with the vendor's slug appended
        // directly, with no separator added here.
        sendIntent.putExtra(Intent.EXTRA_TEXT, evrivanConfig.websiteUrl() + datumVendors.getSlug());
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, getResources().getString(R.string.share_this));
        startActivity(shareIntent);
    }

    @OnClick(R.id.vendor_albums)
    public void clickVendorAlbum() {
        Intent intent = new Intent(this, VendorAlbumsActivity.class);
        // vendor_id is sent as a String to the albums, packages, events and review screens, but as
        // an Integer to the review detail screen, so each receiver must read the matching type.
        intent.putExtra("vendor_id", String.valueOf(vendorId));
        startActivity(intent);
    }

    @OnClick(R.id.floatingActionButton)
    public void clickReview() {
        Intent intent = new Intent(this, ReviewActivity.class);
        intent.putExtra("vendor_id", String.valueOf(vendorId));
        // Started for a result so that the new review can be merged into this screen without
        // reloading the vendor.
        startActivityForResult(intent, REVIEW);
    }

    @OnClick(R.id.vendor_packages)
    public void clickVendorPackages() {
        Intent intent = new Intent(this, VendorPackageActivity.class);
        intent.putExtra("vendor_id", String.valueOf(vendorId));
        startActivity(intent);
    }

    @OnClick(R.id.vendor_events)
    public void clickVendorEvents() {
        Intent intent = new Intent(this, VendorEventsActivity.class);
        intent.putExtra("vendor_id", String.valueOf(vendorId));
        startActivity(intent);
    }

    /**
     * Called from addDataSlider after the slide list is filled, so the adapter is attached with
     * its data already present.
     */
    private void vendorImages() {
        pagerSlider.setAdapter(mAdapter);
        pagerSlider.setScrollDurationFactor(3);
        runnable = new Runnable() {
            public void run() {
                // Wraps the position back to the first slide once it reaches the slide count. For
                // example, with 3 slides the position goes back to 0 when it reaches 3.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                pagerSlider.setCurrentItem(currentPage++, true);
                // The runnable re-posts itself, so it keeps running every DELAY_SLIDER ms until
                // onDestroy removes it.
                handler.postDelayed(this, DELAY_SLIDER);
            }
        };
        handler.postDelayed(runnable, DELAY_SLIDER);
        pagerSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage in step with the page actually shown, including pages the user
                // swipes to, so auto-advance continues from there.
                currentPage = position;
                pagerSlider.setCurrentItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Otto delivers EventReview posts to this activity only while it is registered, so events
        // posted while the screen is paused are not received here.
        GlobalBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getStatus(EventReview event) {
        // Only a failed status produces feedback; a successful status is ignored here.
        if (!event.getStatus()) {
            showLongToast("An error occurred, please try again later");
        }
    }

    /**
     * With isRefreshWrite false (first load), Realm rows for this vendor whose isUpdate is false
     * are added to the in-memory list first. With true, the list is only redrawn.
     */
    private void readReview(Boolean isRefreshWrite) {
        if (!isRefreshWrite) {
            RealmResults<ReviewPost> results =
                    realm.where(ReviewPost.class)
                            .equalTo("mVendorId", String.valueOf(vendorId))
                            .equalTo("isUpdate", false)
                            .findAll();
            // Each row is inserted at index 0, so the rows end up ahead of the server reviews in
            // reverse Realm order. For example, results A then B give the list B, A, then the
            // server reviews.
            for (int i = 0; i < results.size(); i++) {
                ReviewData reviewData = new ReviewData();
                reviewData.setTitle(results.get(i).getTitle());
                reviewData.setContent(results.get(i).getContent());
                reviewData.setUser(results.get(i).getmUserIdName());
                // The stored vendor id is a String and is parsed back to an Integer here; a
                // non-numeric value would throw NumberFormatException.
                reviewData.setVendorId(Integer.valueOf(results.get(i).getVendorId()));
                reviewData.setUserId(results.get(i).getUserId());
                reviewData.setRating(results.get(i).getRating());
                reviewDataList.add(0, reviewData);
            }
        }
        // Clears earlier review views so that a refresh after a write does not duplicate them.
        reviewLayout.removeAllViews();
        if (reviewDataList.size() > 0) {
            for (int i = 0; i < reviewDataList.size(); i++) {
                // The loop walks the whole list but inflates only the first three entries, so the
                // newest or prepended reviews are the ones shown.
                if (i < 3) {
                    viewLayout = layoutInflater.inflate(R.layout.review_layout, null);
                    TextView textViewName = viewLayout.findViewById(R.id.review_name);
                    textViewName.setText(reviewDataList.get(i).getUser());
                    TextView textViewTitle = viewLayout.findViewById(R.id.review_title);
                    textViewTitle.setText(reviewDataList.get(i).getTitle());
                    TextView textViewContent = viewLayout.findViewById(R.id.description);
                    textViewContent.setText(reviewDataList.get(i).getContent());
                    TextView textViewDays = viewLayout.findViewById(R.id.review_days);
                    textViewDays.setText(reviewDataList.get(i).getCreateDate());
                    RatingBar ratingBar = viewLayout.findViewById(R.id.ratingBar);
                    // A null rating leaves the row's bar at its layout default; a non-null rating
                    // must parse as a float.
                    if (reviewDataList.get(i).getRating() != null) {
                        ratingBar.setRating(Float.parseFloat(reviewDataList.get(i).getRating()));
                    }
                    reviewLayout.addView(viewLayout);
                }
            }
        } else {
            // An empty list shows a single placeholder view with a fixed message instead of review
            // rows.
            viewLayout = layoutInflater.inflate(R.layout.no_data_layout, null);
            TextView textView = viewLayout.findViewById(R.id.nodata);
            textView.setText("There's no review for this vendor yet");
            reviewLayout.addView(viewLayout);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful REVIEW result with extras whose is_write flag is true changes
        // anything. Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REVIEW) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.getBoolean("is_write")) {
                        String jsonData = extras.getString("data");
                        // The returned review arrives as JSON in the "data" extra and is parsed
                        // into a ReviewPost for its title, content, name and rating.
                        ReviewPost resultPost = new Gson().fromJson(jsonData, ReviewPost.class);
                        // Editing an existing review: the entry whose user_id matches the
                        // logged-in user is replaced with the returned data, and all other entries
                        // keep their own content and order.
                        if (extras.getBoolean("is_update")) {
                            // A fresh list is built and then copied back, so the entries keep
                            // their positions while the matching user's entry takes the returned
                            // values.
                            List<ReviewData> reviewDataListTemp = new ArrayList<>();
                            for (int i = 0; i < reviewDataList.size(); i++) {
                                if(reviewDataList.get(i).getUserId().contentEquals(msharedPreferences.getUserDetail().get("user_id"))){
                                    ReviewData reviewData = new ReviewData();
                                    reviewData.setTitle(resultPost.getTitle());
                                    reviewData.setContent(resultPost.getContent());
                                    reviewData.setUser(resultPost.getmUserIdName());
                                    reviewData.setVendorId(vendorId);
                                    reviewData.setUserId(msharedPreferences.getUserDetail().get("user_id"));
                                    reviewData.setRating(resultPost.getRating());
                                    reviewDataListTemp.add(reviewData);
                                }else{
                                    ReviewData reviewData = new ReviewData();
                                    reviewData.setTitle(reviewDataList.get(i).getTitle());
                                    reviewData.setContent(reviewDataList.get(i).getContent());
                                    reviewData.setUser(reviewDataList.get(i).getUser());
                                    reviewData.setVendorId(vendorId);
                                    reviewData.setUserId(reviewDataList.get(i).getUserId());
                                    reviewData.setRating(reviewDataList.get(i).getRating());
                                    reviewDataListTemp.add(reviewData);
                                }
                            }
                            reviewDataList.clear();
                            reviewDataList.addAll(reviewDataListTemp);
                            readReview(true);
                            // The edited review replaces the user's earlier one in the average.
                            reviewSum -= Double.valueOf(userReviewData.getRating());
                            // Worked example: with sum 8.0 and count 2 where the user's old rating
                            // was 3, the subtraction leaves 5.0 and 1. A new rating of 5 then
                            // gives 10.0 over 2, an average of 5.0.
                            reviewCount--;
                            reCalculateRating(resultPost.getRating());
                        } else {
                            // A first review from this user is put at the front of the list, so
                            // readReview shows it among the first three.
                            ReviewData reviewData = new ReviewData();
                            reviewData.setTitle(resultPost.getTitle());
                            reviewData.setContent(resultPost.getContent());
                            reviewData.setUser(resultPost.getmUserIdName());
                            reviewData.setVendorId(vendorId);
                            reviewData.setUserId(msharedPreferences.getUserDetail().get("user_id"));
                            reviewData.setRating(resultPost.getRating());
                            reviewDataList.add(0, reviewData);
                            readReview(true);
                            reCalculateRating(resultPost.getRating());
                            // Created only after reCalculateRating, then filled just below with
                            // the returned title, rating and content so the edit card can show
                            // them.
                            userReviewData = new UserReviewData();
                        }
                        userReviewData.setTitle(resultPost.getTitle());
                        userReviewData.setRating(resultPost.getRating());
                        userReviewData.setContent(resultPost.getContent());
                        // Shows the edit card and hides the write button, so after either path the
                        // user is offered editing rather than a second new review.
                        setEditReviewData();
                    }
                }
            }
        }
    }

    /**
     * Counts the given rating as one more review on top of the running totals, shows the rounded
     * average and stores the unrounded sum and count. For example, sum 7.0, count 2 and rating "4"
     * give 11.0 / 3 ≈ 3.67, shown as 3.5.
     */
    private void reCalculateRating(String rating) {
        // The rating string must be numeric, since Double.valueOf throws NumberFormatException
        // otherwise.
        Double totalSum = Double.valueOf(rating) + reviewSum;
        Integer totalCount = reviewCount + 1;
        Double total = totalSum / totalCount;

        // Round the average down to the nearest half star
        Double totalRating = 0.0;
        // Averages at or above 5 show 5 stars, and a negative average matches no branch and keeps
        // the initial 0.0.
        if (total >= 5) {
            totalRating = 5.0;
        } else if (total >= 4.5) {
            totalRating = 4.5;
        } else if (total >= 4.0) {
            totalRating = 4.0;
        } else if (total >= 3.5) {
            totalRating = 3.5;
        } else if (total >= 3.0) {
            totalRating = 3.0;
        } else if (total >= 2.5) {
            totalRating = 2.5;
        } else if (total >= 2.0) {
            totalRating = 2.0;
        } else if (total >= 1.5) {
            totalRating = 1.5;
        } else if (total >= 1.0) {
            totalRating = 1.0;
        } else if (total >= 0.5) {
            totalRating = 0.5;
        } else if (total >= 0.0) {
            totalRating = 0.0;
        }


        ratingBar.setRating(Float.parseFloat(String.valueOf(totalRating)));
        // The stored totals are the exact values, not the rounded display value, so later
        // recalculations start from the true sum.
        reviewSum = totalSum;
        reviewCount = totalCount;
    }

    private void getDataDetail() {
        // The logged-in user's id is sent with the request, so the response can report whether
        // that user has already reviewed this vendor; a guest is sent as user "0".
        Call<VendorListModel> call = restApiInterface.getVendorDetails(vendorId, msharedPreferences.isLoggedIn() ? msharedPreferences.getUserDetail().get("user_id") : "0");
        // The callback runs on the main thread, which lets it touch the views directly.
        call.enqueue(new retrofit2.Callback<VendorListModel>() {
            @Override
            public void onResponse(Call<VendorListModel> call, Response<VendorListModel> response) {
                // An answer that comes after the screen is gone finds its Realm closed.
                if (isDestroyed()) return;
                avloadingIndicatorView.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // Each contact is converted to JSON and parsed back as a Contact, giving the
                    // contacts list separate Contact objects that the dialog adapter reads.
                    for (int i = 0; i < response.body().getDetailData().getContact().size(); i++) {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body().getDetailData().getContact().get(i));
                        Contact contact = gson.fromJson(json, Contact.class);
                        contacts.add(contact);
                    }

                    // Fills the slider and starts its auto-advance timer as soon as the gallery
                    // URLs are known.
                    addDataSlider(response.body().getDetailData().getGallery());
                    packagesCount.setText(response.body().getDetailData().getPackagesCount());
                    eventsCount.setText(response.body().getDetailData().getEventsCount());
                    albumsCount.setText(response.body().getDetailData().getAlbumsCount());
                    packagesModels.addAll(response.body().getDetailData().getPackages());
                    packageAdapterVendor.notifyDataSetChanged();
                    // Server reviews are appended before readReview(false) runs, so the local
                    // Realm reviews it adds go in front of them.
                    reviewDataList.addAll(response.body().getDetailData().getReview());
                    readReview(false);
                    addRatingStar(String.valueOf(response.body().getDetailData().getTotal_rating()));
                    // The running totals are seeded here from the server, after the initial star
                    // value was taken from its total_rating, and reCalculateRating builds on these
                    // totals later.
                    reviewCount = response.body().getDetailData().getReviewCount();
                    reviewSum = response.body().getDetailData().getReviewSum();

                    scrollLayout.setVisibility(View.VISIBLE);
                    if (msharedPreferences.isLoggedIn()) {
                        floatingActionButton.setVisibility(View.VISIBLE);
                    }
                    datumVendors = response.body().getDetailData();
                    setData();

                    if (!msharedPreferences.isLoggedIn()) {
                        floatingActionButton.setVisibility(View.GONE);
                    }else{
                        floatingActionButton.setVisibility(View.VISIBLE);
                    }
                    // This runs after the write-button visibility lines above, so a user who
                    // already has a review sees the edit card and setEditReviewData hides the
                    // write button again.
                    if(response.body().getDetailData().getUserReview()){
                        userReviewData =  response.body().getDetailData().getUserReviewData();
                        setEditReviewData();
                    }else{
                        editReviewContainer.setVisibility(View.GONE);
                    }
                } else {
                    try {
                        // Error responses are expected to be a JSON object with a "message" field.
                        // Parse or read errors are logged and shown as a general error.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                        showLongToast("An error occurred, please try again later");
                    }
                }
            }

            @Override
            public void onFailure(Call<VendorListModel> call, Throwable t) {
                // A network failure hides the loader and shows the throwable's message as the
                // toast text.
                avloadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                showLongToast(t.getMessage());
            }
        });
    }

    /**
     * Needs userReviewData to be non-null with a rating string that parses as a float; the name
     * shown comes from the stored user details, not from the review.
     */
    private void setEditReviewData(){
        floatingActionButton.setVisibility(View.GONE);
        editReviewContainer.setVisibility(View.VISIBLE);
        reviewEditTitle.setText(userReviewData.getTitle());
        reviewEditName.setText(msharedPreferences.getUserDetail().get("name"));
        reviewEditDescription.setText(userReviewData.getContent());
        ratingBarEdit.setRating(Float.parseFloat(userReviewData.getRating()));
    }

    @OnClick(R.id.edit_review_button)
    public void editReviewPopUp() {
        Intent intent = new Intent(this, ReviewActivity.class);
        intent.putExtra("vendor_id", String.valueOf(vendorId));
        // The current review is passed as JSON so ReviewActivity can open with it. Its result
        // returns through onActivityResult under the same REVIEW code.
        intent.putExtra("data", new Gson().toJson(userReviewData));
        startActivityForResult(intent, REVIEW);
    }

    @Override
    public void onAttachedToWindow() {
        // Activity window callbacks keep isAttached current for setData.
        isAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        isAttached = false;
    }

    private void setData() {
        vendorName.setText(datumVendors.getDisplayName());
        vendorAddress.setText(datumVendors.getAddress());
        // When the response arrives before the window is attached, the picture request is skipped
        // and this code does not make it again.
        if (isAttached) {
            Glide.with(this)
                    .load(datumVendors.getDisplayPicture())
                    .asBitmap()
                    .placeholder(R.drawable.person)
                    .error(R.drawable.person)
                    .into(banar1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the slider runnable so it no longer posts to the handler after the activity is
        // gone, and closes this screen's Realm instance.
        handler.removeCallbacks(runnable);
        realm.close();
    }

    /**
     * Each gallery URL becomes one slide in the list the slider adapter already holds. NUM_PAGES
     * is updated before the auto-advance starts.
     */
    private void addDataSlider(List<String> strings) {
        for (int i = 0; i < strings.size(); i++) {
            SlidersData sliderModel = new SlidersData();
            sliderModel.setImageUrl(strings.get(i));
            sliderModels.add(sliderModel);
        }
        NUM_PAGES = sliderModels.size();
        vendorImages();
    }

    @OnClick(R.id.contactBtn)
    public void showDialog() {
        // A new dialog view is inflated on every click, but it shares the one contactAdapter and
        // its contacts list.
        final View dialogView = View.inflate(this, R.layout.contact_dialog, null);
        ListView lv = dialogView.findViewById(R.id.listViewCamera);
        lv.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();
        lv.setOnItemClickListener((adapterView, itemView, position, id) -> {
            // A contact whose type contains "phone" is dialled directly, and only when CALL_PHONE
            // is already granted; otherwise the tap does nothing and no permission is requested
            // here.
            if (contacts.get(position).getContactType().contains("phone")) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + contacts.get(position).getValue()));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }
            } else {
                // Any other contact value is opened as a URI with ACTION_VIEW, so it must be a URI
                // that some installed app can handle.
                String url = contacts.get(position).getValue();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView).setCancelable(true);
        AlertDialog dialog = builder.create();
        // The reveal runs once the dialog is on screen; null is passed for the dialog because only
        // the hide branch of revealShow uses it.
        dialog.setOnShowListener(dialogInterface -> revealShow(dialogView, true, null));

        // The dialog is shown only when it has a window, with a transparent background so the
        // reveal view's own shape is what appears.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    private void addRatingStar(String rating) {
        // The rating arrives as a String and must parse as a float.
        ratingBar.setRating(Float.parseFloat(rating));
    }

    private void revealShow(View rootView, boolean reveal, final AlertDialog dialog) {
        final View view = rootView.findViewById(R.id.reveal_view);
        int w = view.getWidth();
        int h = view.getHeight();
        // The radius is half the view's diagonal, computed with integer division before the square
        // root. For example, w = 400 and h = 300 give sqrt(40000 + 22500) = 250.
        float maxRadius = (float) Math.sqrt(w * w / 4 + h * h / 4);
        // Circular reveal needs API 21 or later; older devices just show the view without
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (reveal) {
                Animator revealAnimator = ViewAnimationUtils.createCircularReveal(view, w / 2, h / 2, 0, maxRadius);
                view.setVisibility(View.VISIBLE);
                revealAnimator.start();
            } else {
                // The hide branch shrinks the circle to zero and dismisses the given dialog when
                // the animation ends, so it needs a non-null dialog.
                Animator anim = ViewAnimationUtils.createCircularReveal(view, w / 2, h / 2, maxRadius, 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        dialog.dismiss();
                        view.setVisibility(View.INVISIBLE);
                    }
                });
                anim.start();
            }
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

}
