/*
 * Shows one vendor's reviews in a swipe-to-refresh list and fetches the pages as background jobs.
 * onCreate sets up the adapter over listReview. After 200 ms it shows the spinner and queues page
 * 1. Scrolling near the end queues the next page, and pulling down queues page 1 again. The data
 * does not come back from the job call; it arrives on the event bus, where getStatus (registered
 * only between onResume and onPause) replaces listReview with each ReviewEventBus payload and
 * stops the spinner.
 */
package id.evrivan.nikkaapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.ReviewAdapter;
import id.evrivan.nikkaapp.eventbus.ReviewEventBus;
import id.evrivan.nikkaapp.job.FetchReviewJob;
import id.evrivan.nikkaapp.models.review.ReviewData;
import id.evrivan.nikkaapp.utils.EndlessRecyclerViewScrollListener;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VendorDetailReviewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set by the application component's inject call in onCreate, which must run before any
     * getReview call.
     */
    @Inject JobManager jobManager;
    @BindView(R.id.recycler_view)
    EvrivanRecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.list_empty)
    TextView listEmpty;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    LinearLayoutManager linearLayoutManager;
    ReviewAdapter reviewAdapter;
    /**
     * Shared by the adapter and getStatus and changed in place, so the adapter shows changes only
     * after notifyDataSetChanged.
     */
    List<ReviewData> listReview = new ArrayList<>();
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Created in a field initializer, so it is tied to the thread that builds the activity, and
     * every delayed fetch posted here runs on that thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view_refresh);
        // Every bound view field below stays null until this call, so it must come before any use
        // of them.
        ButterKnife.bind(this);

        GlobalApplication application = (GlobalApplication) getApplication();
        // Fills jobManager; without it getReview would dereference a null manager.
        application.getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Reviews");
        }

        linearLayoutManager = new LinearLayoutManager(VendorDetailReviewActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        reviewAdapter = new ReviewAdapter(VendorDetailReviewActivity.this, listReview);
        recyclerView.setAdapter(reviewAdapter);
        recyclerView.setEmptyView(listEmpty);

        // The spinner colours, the spinner itself and the first fetch all run 200 ms after
        // onCreate returns, not during it.
        handler.postDelayed(() -> {
            swipeContainer.setRefreshing(true);
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            getReview(1);
        }, 200);

        // Pagination
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int pages, int totalItemsCount, RecyclerView view) {
                // If the listener reports pages = 2, page 3 is queued 300 ms later.
                handler.postDelayed(() -> getReview(pages + 1), 300);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getStatus(ReviewEventBus event) {
        swipeContainer.setRefreshing(false);
        listReview.clear();
        listReview.addAll(event.getData());
        reviewAdapter.notifyDataSetChanged();
    }

    private void getReview(final Integer page) {
        // getExtras() is dereferenced directly, so the activity must be started with extras; a
        // missing vendor_id key yields getInt's default of 0.
        Integer vendor_id = getIntent().getExtras().getInt("vendor_id");
        jobManager.addJobInBackground(new FetchReviewJob(vendor_id, page));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // There is no break here; after finish() control still reaches the superclass call and
            // returns its result.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * SwipeRefreshLayout calls this on a pull, and getStatus turns the spinner off when the reply
     * event arrives.
     */
    public void onRefresh() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // reset state
        scrollListener.resetState();
        // Paging state is cleared first, so scrolling after the refresh counts pages from page 1
        // again.
        handler.postDelayed(() -> {
            getReview(1);
        }, 200);
    }

}
