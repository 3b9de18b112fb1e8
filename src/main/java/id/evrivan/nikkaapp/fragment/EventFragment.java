/*
 * Lists wedding events cached in Realm, newest mId first, and asks a background job queue for
 * pages from the network. The first load runs once, on the first time the fragment becomes
 * visible; later pages are requested as the list nears its end, and page 1 again on
 * pull-to-refresh. Fetch results are not read here directly: each EventPromoBus received on
 * GlobalBus between onStart and onStop clears the list and refills it from Realm. One Realm
 * instance, opened in onCreate and closed in onDestroy, serves every query.
 */
package id.evrivan.nikkaapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.DetailEventActivity;
import id.evrivan.nikkaapp.adapter.EventsAdapter;
import id.evrivan.nikkaapp.eventbus.EventPromoBus;
import id.evrivan.nikkaapp.job.FetchEventEvrivanJob;
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;
import id.evrivan.nikkaapp.utils.EndlessRecyclerViewScrollListener;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows DatumEvent rows read from Realm. Network pages are fetched by FetchEventEvrivanJob, and the
 * list is rebuilt from Realm whenever an EventPromoBus is received.
 */
public class EventFragment extends BaseFragment implements EventsAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Null until the injection in onCreateView, so loadData must not run before the view is
     * created.
     */
    @Inject
    JobManager jobManager;
    @BindView(R.id.recycler_view)
    EvrivanRecyclerView recyclerView;
    /**
     * Created with the fragment, so its delayed posts run on the thread that built the fragment.
     */
    Handler handler = new Handler();
    LinearLayoutManager linearLayoutManager;
    EventsAdapter eventsAdapter;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    /**
     * Passed to EventsAdapter at construction; getLocalData and reloadAdapterEvent change it in
     * place and then call notifyDataSetChanged.
     */
    List<DatumEvent> list = new ArrayList<>();
    View view;
    Realm realm;
    /**
     * Makes the first-visible load run only once per fragment instance.
     */
    Boolean _areDataLoaded = false;
    private EndlessRecyclerViewScrollListener scrollListener;
    Boolean reached = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy; getLocalData must only run between the two.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.recycler_view_refresh, container, false);
        ButterKnife.bind(this, view);
        ((GlobalApplication) getActivity().getApplication()).getComponent().inject(this);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        eventsAdapter = new EventsAdapter(getActivity(), list);
        recyclerView.setAdapter(eventsAdapter);
        recyclerView.setEmptyView(view.findViewById(R.id.list_empty));
        eventsAdapter.setOnItemClickListener(this);
        swipeContainer.setOnRefreshListener(this);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int pages, int totalItemsCount, RecyclerView view) {
                if (!reached) {
                    // Asks for the page after the listener's count, so a callback with pages 1
                    // fetches page 2, after a 300 ms delay.
                    handler.postDelayed(() -> loadData(false, pages + 1), 300);
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is set at once, not inside the delayed block, so repeated visibility changes
        // during the 200 ms wait do not post a second load.
        if (isVisibleToUser && !_areDataLoaded) {
            handler.postDelayed(() -> {
                swipeContainer.setRefreshing(true);
                swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                        android.R.color.holo_green_light,
                        android.R.color.holo_orange_light,
                        android.R.color.holo_red_light);
                // Cached rows are shown first, then page 1 is queued; the spinner stays on until
                // an EventPromoBus arrives.
                getLocalData();
                loadData(false, 1);

            }, 200);
            _areDataLoaded = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the fragment is stopped are not
        // delivered to it.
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
        // getLocalData appends, so without this clear every reload would duplicate all rows.
        list.clear();
        getLocalData();
    }

    private void loadData(Boolean isReload, Integer page) {
        // Only the page reaches the job; it is queued in the background, so this returns before
        // any network work.
        jobManager.addJobInBackground(new FetchEventEvrivanJob(page));
    }

    private void getLocalData() {
        // Sorted by mId descending, so the highest mId is shown at the top.
        RealmResults<DatumEvent> results = realm.where(DatumEvent.class).findAllSorted("mId", Sort.DESCENDING);
        // With no cached rows the adapter is not notified.
        if (results.size() > 0) {
            list.addAll(results);
            eventsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(getActivity(), DetailEventActivity.class);
        // Only the event id is passed, under "data", not the DatumEvent itself.
        intent.putExtra("data", list.get(position).getId());

        // getLatitude must not be null here; an empty latitude sets is_lat_empty true.
        if (list.get(position).getLatitude().isEmpty()) {
            intent.putExtra("is_lat_empty", true);
        } else {
            intent.putExtra("is_lat_empty", false);
        }
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Resetting both the pagination flag and the listener state makes scrolling after a
        // refresh request page 2 again.
        reached = false;
        scrollListener.resetState();
        handler.postDelayed(() -> {
            // The refresh spinner started by the swipe is cleared only in reloadAdapterEvent.
            loadData(true, 1);
        }, 200);
    }

}
