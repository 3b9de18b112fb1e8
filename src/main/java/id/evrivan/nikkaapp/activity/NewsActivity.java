/*
 * Shows a paged news list that is filled through a job queue and an event bus rather than a direct
 * call. loadData queues a FetchArticleJob, and each page comes back as a BlogsEventBus event that
 * getData receives while the activity is registered on GlobalBus, between onResume and onPause.
 * The activity owns the list, and the adapter reads that same list object, so every change is
 * followed by notifyDataSetChanged. The isRefresh flag, set by pull-to-refresh and cleared by the
 * next event, chooses between replacing the rows and appending to them.
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.birbit.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.NewsAdapter;
import id.evrivan.nikkaapp.eventbus.BlogsEventBus;
import id.evrivan.nikkaapp.job.FetchArticleJob;
import id.evrivan.nikkaapp.models.blogs.BlogDatum;
import id.evrivan.nikkaapp.utils.EndlessRecyclerViewScrollListener;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;
import id.evrivan.nikkaapp.utils.GlobalBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * News list. Each page is fetched by a queued FetchArticleJob and arrives as a BlogsEventBus
 * event. An article opens DetailArticleActivity.
 */
public class NewsActivity extends BaseActivity implements NewsAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    JobManager jobManager;

    EvrivanRecyclerView mRecyclerView;
    SwipeRefreshLayout swipeContainer;
    LinearLayoutManager mLayoutManager;
    NewsAdapter newsAdapter;
    List<BlogDatum> list = new ArrayList<>();
    EndlessRecyclerViewScrollListener scrollListener;
    Handler handler = new Handler();

    /**
     * When set, the next arriving page replaces the list instead of being appended to it.
     */
    Boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, or every lookup returns null.
        setContentView(R.layout.recycler_view_refresh);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("News");
        }

        mRecyclerView = findViewById(R.id.recycler_view);
        swipeContainer = findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter keeps this very list object. getData changes it in place instead of handing
        // the adapter a new list.
        newsAdapter = new NewsAdapter(this, list);
        mRecyclerView.setAdapter(newsAdapter);
        mRecyclerView.setEmptyView(findViewById(R.id.list_empty));
        newsAdapter.setOnItemClickListener(this);

        // The listener reports a page count when the user nears the end, and the next page is
        // requested. For example, a report of 1 loads page 2.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int pages, int totalItemsCount, RecyclerView view) {
                // The 300 ms delay posts the load on the handler. The job is then queued after the
                // current scroll callback has returned.
                handler.postDelayed(() -> loadData(pages + 1), 300);
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
        swipeContainer.setOnRefreshListener(this);

        // The first load sets the spinner by hand because setRefreshing(true) does not call
        // onRefresh. isRefresh therefore stays false, and page 1 is appended to the still-empty
        // list.
        handler.postDelayed(() -> {
            swipeContainer.setRefreshing(true);
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            loadData(1);
        }, 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is tied to onResume and onPause. A page that arrives while the activity is
        // paused never reaches getData and is not added to the list.
        GlobalBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalBus.getInstance().unregister(this);
    }

    /**
     * Runs for each BlogsEventBus event posted on the bus, whichever page it carries.
     */
    @Subscribe
    public void getData(BlogsEventBus event) {
        // The spinner stops for every event, including one with no data, so a failed fetch does
        // not leave it spinning.
        swipeContainer.setRefreshing(false);
        // The list is cleared only when a refresh requested this event. For example, with
        // isRefresh true and 10 items arriving, the list becomes exactly those 10. An event with
        // null data after a refresh leaves the list empty, so the empty view shows.
        if (isRefresh) {
            list.clear();
        }
        // The flag is reset whether or not data came, so later scroll pages append.
        isRefresh = false;
        if (event.getData() != null) {
            list.addAll(event.getData());
        }
        newsAdapter.notifyDataSetChanged();
    }

    private void loadData(Integer page) {
        // This returns at once. The page reaches the list only later, through getData.
        jobManager.addJobInBackground(new FetchArticleJob(page));
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(this, DetailArticleActivity.class);
        // The adapter shows this same list, so the tapped position indexes the matching article.
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // resetState makes the scroll listener count pages from the start again. isRefresh is set
        // before the delayed load, so the reply to page 1 replaces the old rows.
        scrollListener.resetState();
        isRefresh = true;
        handler.postDelayed(() -> loadData(1), 200);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes this screen. The call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
