/*
 * Shows a paged, pull-to-refresh timeline of vendor packages and opens a package screen when an
 * item is tapped. onCreateView binds the views, injects the REST interface and preferences, and
 * wires the adapter, an endless-scroll listener and the swipe container. Loading first starts when
 * the fragment becomes visible to the user, and later comes from pull-to-refresh or from
 * scrolling; each of these paths ends in getData, which fetches one page and either replaces or
 * extends list before notifying the adapter. The fragment is registered on the global event bus
 * only between onStart and onStop, so logout events reach it only while it is started.
 */
package id.evrivan.nikkaapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.activity.PackageActivity;
import id.evrivan.nikkaapp.adapter.PackageTimelineAdapter;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.eventbus.EventLogout;
import id.evrivan.nikkaapp.models.vendor_packages.PackageDatum;
import id.evrivan.nikkaapp.models.vendor_packages.VendorPackages;
import id.evrivan.nikkaapp.utils.EndlessRecyclerViewScrollListener;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeDashboard extends BaseFragment implements PackageTimelineAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener{


  PackageTimelineAdapter packageAdapter;
  /**
   * Handed to the adapter at creation; getData changes this list in place before calling
   * notifyDataSetChanged, and onItemClick reads items from it by adapter position.
   */
  List<PackageDatum> list = new ArrayList<>();
  View view;
  @BindView(R.id.recycler_view)
  EvrivanRecyclerView mRecyclerView;
  @BindView(R.id.swipe_container)
  SwipeRefreshLayout swipeContainer;
  LinearLayoutManager mLayoutManager;
  @BindView(R.id.list_empty)
  TextView listEmpty;
  /**
   * While true, onLoadMore asks for no further pages; onRefresh sets it back to false.
   */
  Boolean reached = false;
  @BindView(R.id.layout_error)
  LinearLayout layoutError;
  @BindView(R.id.rootLayout)
  RelativeLayout rootLayout;
  EndlessRecyclerViewScrollListener scrollListener;
  /**
   * Delays every getData call: 300 ms for load-more, and 200 ms for the first load and for
   * refresh.
   */
  Handler handler = new Handler();
  @Inject
  RestApiInterface restApiInterface;
  @BindView(R.id.floatingActionButton)
  FloatingActionButton floatingActionButton;
  @Inject
  MsharedPreferences msharedPreferences;

  public FragmentHomeDashboard() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // ButterKnife.bind needs the inflated view, so it must run before any bound field is used
    // below.
    view = inflater.inflate(R.layout.recycler_view_timeline, container, false);
    ButterKnife.bind(this, view);
    ((GlobalApplication)getActivity().getApplication()).getComponent().inject(this);
    rootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.recycler_bg));
    mLayoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(mLayoutManager);
    packageAdapter = new PackageTimelineAdapter(getActivity(), list);
    mRecyclerView.setAdapter(packageAdapter);
    packageAdapter.setOnItemClickListener(this);

    if(msharedPreferences.isLoggedIn()){
      floatingActionButton.setVisibility(View.GONE);
    } else {
      floatingActionButton.setVisibility(View.GONE);
    }

    // Appends pages as the list scrolls; it shares mLayoutManager with the recycler view so it
    // reads the same positions.
    scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
      @Override
      public void onLoadMore(int pages, int totalItemsCount, RecyclerView view) {
        // Triggered only when new data needs to be appended to the list
        if(!reached){
          // Requests page pages + 1 with isReload false, so the new items are added after the
          // existing ones; the first load and refresh always request page 1.
          handler.postDelayed(() -> getData(false, pages + 1), 300);
        }
      }

      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
        // Calls the parent's onScrolled first so its own scroll handling still runs before the
        // button logic.
        super.onScrolled(view, dx, dy);
        if(msharedPreferences.isLoggedIn()){
          if (dy > 0 ){
            if(floatingActionButton.isShown()){
              floatingActionButton.hide();
            }
          }
          else if (dy < 0 ){
            if(!floatingActionButton.isShown()){
              floatingActionButton.hide();
            }
          }
        }

      }
    };

    // Adds the scroll listener to RecyclerView
    mRecyclerView.addOnScrollListener(scrollListener);
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setItemViewCacheSize(20);
    mRecyclerView.setDrawingCacheEnabled(true);
    mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    mRecyclerView.setEmptyView(view.findViewById(R.id.list_empty));
    // Pull-to-refresh routes to onRefresh below.
    swipeContainer.setOnRefreshListener(this);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Paired with unregister in onStop; registering twice without unregistering would make the bus
    // reject the call.
    GlobalBus.getInstance().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    GlobalBus.getInstance().unregister(this);

  }

  /**
   * Receives EventLogout posts from GlobalBus while the fragment is registered.
   */
  @Subscribe
  public void removeFab(EventLogout event){
    if(event.getStatus()){
      floatingActionButton.setVisibility(View.GONE);
    } else {
      floatingActionButton.setVisibility(View.GONE);
    }
  }

  /**
   * Makes the first load run once per fragment instance rather than on every visibility change.
   */
  Boolean _areDataLoaded=false;

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if(isVisibleToUser && !_areDataLoaded){
      handler.postDelayed(() -> {
        // Shows the spinner that onResponse and onFailure turn off again.
        swipeContainer.setRefreshing(true);
        // Set the color scheme of the SwipeRefreshLayout by providing 4 color resource ids
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light);
        getData(true, 1);
      }, 200);
      // Set at once, before the delayed post runs, so a second visibility change within the 200 ms
      // does not queue another first load.
      _areDataLoaded=true;

    }

  }

  /**
   * isReload true clears list before adding, so a refresh replaces the content; false appends. For
   * example, page 1 with 10 items then page 2 with 10 items gives 20 rows, and a refresh that
   * returns 10 items leaves 10.
   */
  private void getData(Boolean isReload, Integer page){
    Call<VendorPackages> call = restApiInterface.getTimelinePackages(page);
    call.enqueue(new Callback<VendorPackages>() {
      @Override
      public void onResponse(Call<VendorPackages> call, Response<VendorPackages> response) {
        // Stops the spinner for every response, successful or not.
        swipeContainer.setRefreshing(false);
        if(response.isSuccessful()){
          if(isReload) list.clear();
          // An empty page leaves list unchanged, but the adapter is still notified, which matters
          // after a reload has cleared the list.
          if(response.body().getData().size() > 0){
            List<PackageDatum> result = response.body().getData();
            list.addAll(result);
          }
          packageAdapter.notifyDataSetChanged();
        } else {
          try {
            // Expects a JSON error body with a "message" field; if the body can't be read or
            // parsed, only the stack trace is printed and no toast is shown.
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            showLongToast(jObjError.getString("message"));
          } catch (JSONException | IOException e) {
            e.printStackTrace();
          }
        }
      }

      @Override
      public void onFailure(Call<VendorPackages> call, Throwable t) {
        call.cancel();
        swipeContainer.setRefreshing(false);
        // Shows the throwable's message as the toast text.
        showLongToast(t.getMessage());
      }
    });
  }

  @Override
  public void onItemClick(int position, View v) {
    Intent intent = new Intent(getActivity(), PackageActivity.class);
    // The "id" and "vendor_name" extras carry the tapped item's values to PackageActivity.
    intent.putExtra("id", list.get(position).getId());
    intent.putExtra("vendor_name", list.get(position).getVendor());
    startActivity(intent);
  }

  @Override
  public void onRefresh() {
    // Set the color scheme of the SwipeRefreshLayout by providing 4 color resource ids
    swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
        android.R.color.holo_green_light,
        android.R.color.holo_orange_light,
        android.R.color.holo_red_light);

    // Both resets come before the reload so that load-more after a refresh is allowed again and
    // follows the fresh first page.
    reached = false;
    scrollListener.resetState();
    handler.postDelayed(() -> getData(true, 1), 200);
  }
}
