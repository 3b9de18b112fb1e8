/*
 * Lists one vendor's events. Events already stored in Realm are shown first, then page 1 is
 * fetched in the background; scrolling queues more pages while reached is false, and a pull queues
 * page 1 again. A fetch does not return data directly: when an EventPromoBus event arrives,
 * reloadAdapterEvent clears the list and reloads it from Realm, so the adapter always shows
 * database rows. The bus subscription lasts from onStart to onStop. Tapping an item opens
 * DetailEventActivity with that event's id and whether its latitude is empty.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.EventsAdapter;
import id.evrivan.nikkaapp.eventbus.EventPromoBus;
import id.evrivan.nikkaapp.job.FetchEventByVendorJob;
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;
import id.evrivan.nikkaapp.utils.EndlessRecyclerViewScrollListener;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VendorEventsActivity extends BaseActivity implements EventsAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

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
    EventsAdapter eventsAdapter;
    /**
     * Filled only from Realm query results and read by position in onItemClick, so it must stay in
     * step with what the adapter shows.
     */
    List<DatumEvent> listEvent = new ArrayList<>();
    Handler handler = new Handler();
    /**
     * Gates onLoadMore; onRefresh sets it back to false.
     */
    Boolean reached = false;
    EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view_refresh);
        ButterKnife.bind(this);

        // Inject
        ((GlobalApplication)getApplication()).getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Events");
        }

        linearLayoutManager = new LinearLayoutManager(VendorEventsActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        eventsAdapter = new EventsAdapter(VendorEventsActivity.this, listEvent);
        recyclerView.setAdapter(eventsAdapter);
        // Passes the same list_empty view as the listEmpty field, looked up again by id.
        recyclerView.setEmptyView(findViewById(R.id.list_empty));
        eventsAdapter.setOnItemClickListener(this);

        swipeContainer.setOnRefreshListener(this);
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int pages, int totalItemsCount, RecyclerView view) {
                // With reached false and pages = 1, page 2 is queued after 300 ms.
                if (!reached)
                    handler.postDelayed(() -> getData(pages + 1), 300);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        // Local rows are added before the network job is queued, so stored events show without
        // waiting for the fetch.
        handler.postDelayed(() -> {
            getLocalData();
            getData(1);
        }, 200);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so bus events are still delivered while the activity
        // is visible but paused.
        GlobalBus.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GlobalBus.getInstance().unregister(this);
    }

    @Subscribe
    public void reloadAdapterEvent(EventPromoBus event) {
        swipeContainer.setRefreshing(false);
        // Clearing first stops getLocalData's addAll from adding rows that are already shown a
        // second time.
        listEvent.clear();
        getLocalData();
    }

    /* Database */
    private void getLocalData() {
        // Uses the realm field inherited from the superclass. vendor_id is read as a String extra
        // and parsed, so a missing or non-numeric value throws here, and rows are ordered by mId,
        // highest first.
        RealmResults<DatumEvent> results = realm.where(DatumEvent.class)
                .equalTo("mVendorId",
                        Integer.valueOf(getIntent().getExtras().getString("vendor_id")))
                .findAllSorted("mId", Sort.DESCENDING);
        // With zero results neither the list nor the adapter is touched.
        if (results.size() > 0) {
            listEvent.addAll(results);
            eventsAdapter.notifyDataSetChanged();
        }
    }

    private void getData(final Integer page) {
        String vendorId = getIntent().getExtras().getString("vendor_id");
        // Passes the page first and the vendor id as the raw String extra.
        jobManager.addJobInBackground(new FetchEventByVendorJob(page, vendorId));
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(VendorEventsActivity.this, DetailEventActivity.class);
        intent.putExtra("data", listEvent.get(position).getId());
        // getLatitude() is dereferenced, so every listed event needs a non-null latitude string.
        intent.putExtra("is_lat_empty", listEvent.get(position).getLatitude().isEmpty());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onRefresh() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Reopens paging before the listener's state is reset and page 1 is requested again.
        reached = false;
        scrollListener.resetState();
        handler.postDelayed(() -> getData(1), 200);
    }


}
