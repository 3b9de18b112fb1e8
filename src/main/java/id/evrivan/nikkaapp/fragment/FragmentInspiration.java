/*
 * Shows a three-column grid of ideas items inside a swipe-to-refresh container, loading them page
 * by page through FetchIdeasJob background jobs whose results come back as IdeasBus events on
 * GlobalBus. The first page is requested only when the fragment first becomes visible to the user,
 * later pages come from the endless scroll listener, and pull-to-refresh resets paging and asks
 * again for page 1 with the clear flag set. Each arriving batch lands in the list the adapter
 * displays. Tapping an item opens the detail screen for a result, and the favourite state it
 * returns is written back into the same list slot. Events reach this fragment only while it is
 * registered on the bus, between onStart and onStop.
 */
package id.evrivan.nikkaapp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.DetailIdeasActivity;
import id.evrivan.nikkaapp.adapter.InspirationAdapter;
import id.evrivan.nikkaapp.eventbus.IdeasBus;
import id.evrivan.nikkaapp.job.FetchIdeasJob;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;
import id.evrivan.nikkaapp.utils.EndlessRecyclerViewScrollListener;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentInspiration extends BaseFragment implements InspirationAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

    GridLayoutManager mLayoutManager;

    InspirationAdapter inspirationAdapter;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    @Inject
    JobManager jobManager;

    @BindView(R.id.recycler_view)
    EvrivanRecyclerView mRecyclerView;

    View view;

    /**
     * Item store handed to the adapter; batches from getData are appended here, and the positions
     * passed to the detail screen index into it.
     */
    List<IdeasDatum> list = new ArrayList<>();

    Handler handler = new Handler();

    /**
     * Request code used to start DetailIdeasActivity; onActivityResult uses it to recognise that
     * screen's reply.
     */
    private int FROM_IDEAS = 1;

    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Makes the first load happen once per fragment instance, on the first time it becomes
     * visible.
     */
    Boolean _areDataLoaded = false;

    /**
     * While true, scroll-triggered paging is skipped; onRefresh sets it back to false.
     */
    Boolean reached = false;

    /**
     * Set by a refresh and reset by the next arriving batch; the batch that replaces the list is
     * the one that its IdeasBus marks to clear.
     */
    Boolean isRefresh = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.staggeredgrid, container, false);
        ButterKnife.bind(this, view);
        ((GlobalApplication) getActivity().getApplication()).getComponent().inject(this);

        // Three items per row.
        mLayoutManager = new GridLayoutManager(getActivity(), 3);

        mRecyclerView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        inspirationAdapter = new InspirationAdapter(getActivity(), list);
        mRecyclerView.setAdapter(inspirationAdapter);
        inspirationAdapter.setOnItemClickListener(this);

        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready, so they can be shown again without
        // rebinding.
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        mRecyclerView.setEmptyView(view.findViewById(R.id.list_empty));

        swipeContainer.setOnRefreshListener(this);

//        endlessrecyclerview scroll listener
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!reached) {
                    handler.postDelayed(() -> {
                        // Asks for the page after the one the listener reports, for example
                        // reported page 1 fetches page 2. The clear flag is false, so that batch
                        // is appended to the list.
                        loadData(page + 1, false);
                    }, 200);
                }
            }
        };

        mRecyclerView.addOnScrollListener(scrollListener);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call starts a load; later visibility changes leave the list as it
        // is.
        if (isVisibleToUser && !_areDataLoaded) {

            handler.postDelayed(() -> {
                // The spinner stays up until getData receives a batch and calls
                // setRefreshing(false).
                swipeContainer.setRefreshing(true);
                swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

                // Page 1 without the clear flag, because the list is still empty on the first
                // load.
                loadData(1, false);
            }, 200);

            _areDataLoaded = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so batches posted while the
        // fragment is stopped are not delivered to it.
        GlobalBus.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GlobalBus.getInstance().unregister(this);
    }

    @Subscribe
    public void getData(IdeasBus bus) {
        if (bus.getClear()) {
            // Old items stay on screen until the refreshed batch arrives, then are dropped; a
            // page that was asked for before the refresh is added, not kept alone.
            list.clear();
        }

        isRefresh = false;

        for (int i = 0; i < bus.getData().size(); i++) {
            IdeasDatum ideasD = bus.getData().get(i);
            // Every incoming item starts as not favourite; only the result from the detail screen
            // sets the flag on an item.
            ideasD.setImageFavourite(false);
            list.add(ideasD);
            inspirationAdapter.notifyDataSetChanged();
        }

        // Ends the spinner for both the first load and a pull-to-refresh.
        swipeContainer.setRefreshing(false);
        System.out.println("MASUK SINI GAN");
    }

    private void loadData(final Integer page, final Boolean isClear) {
        // Only queues the job; the fetched page comes back later through getData as an IdeasBus
        // event.
        jobManager.addJobInBackground(new FetchIdeasJob(page, isClear));
    }


    private void getData(Integer page, Boolean isReload) {}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == FROM_IDEAS) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (data.hasExtra("favourite")) {
                    Boolean isFavourite = data.getExtras().getBoolean("favourite");
                    // The detail screen returns the index that onItemClick sent, so this addresses
                    // the same slot in list.
                    Integer position = data.getExtras().getInt("position");

                    list.get(position).setImageFavourite(isFavourite);
                    inspirationAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(getActivity(), DetailIdeasActivity.class);
        // The item is turned into a JSON string with Gson so it fits in an Intent extra, and its
        // position goes with it so the result can be matched to the item.
        intent.putExtra("data",new Gson().toJson(list.get(position)));
        intent.putExtra("position", position);

        startActivityForResult(intent, FROM_IDEAS);
    }

    @Override
    public void onRefresh() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        reached = false;
        // Resets the endless listener's paging state so that page counting starts again from the
        // beginning after the reload.
        scrollListener.resetState();
        isRefresh = true;

        handler.postDelayed(() -> {
            // Page 1 with the clear flag set, so the batch that arrives replaces the list instead
            // of being added to it.
            loadData(1, true);
        }, 400);
    }
}
