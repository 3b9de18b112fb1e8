/*
 * Pages through one vendor's albums with Retrofit calls made directly from the activity. getData
 * requests a page, and the callback either replaces the list (isReload true: the first load and
 * pull-to-refresh) or appends to it (scroll paging). The adapter reads the activity's own list, so
 * each successful page ends with notifyDataSetChanged. ButterKnife binding and injection both
 * happen in onCreate before any load, because getData uses restApiInterface and the swipe view.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.VendorAlbumsAdapter;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.vendor_gallery.Datum;
import id.evrivan.nikkaapp.models.vendor_gallery.VendorAlbumsModel;
import id.evrivan.nikkaapp.utils.EndlessRecyclerViewScrollListener;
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

/**
 * Pages of one vendor's albums, for the String extra "vendor_id". An album opens
 * AlbumDetailActivity.
 */
public class VendorAlbumsActivity extends BaseActivity implements VendorAlbumsAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    RestApiInterface restApiInterface;

    @BindView(R.id.recycler_view)
    EvrivanRecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.list_empty)
    TextView listEmpty;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;

    VendorAlbumsAdapter vendorAlbumsAdapter;
    List<Datum> list = new ArrayList<>();
    LinearLayoutManager mLayoutManager;
    EndlessRecyclerViewScrollListener scrollListener;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view_refresh);
        // Must follow setContentView. The @BindView fields are looked up in the layout that was
        // just set.
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Albums");
        }

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        vendorAlbumsAdapter = new VendorAlbumsAdapter(this, list);
        mRecyclerView.setAdapter(vendorAlbumsAdapter);
        // The empty text view is shown in place of the list while it has no rows.
        mRecyclerView.setEmptyView(listEmpty);
        vendorAlbumsAdapter.setOnItemClickListener(this);

        // A reported page count of 2, for example, requests page 3 and appends it (isReload
        // false).
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int pages, int totalItemsCount, RecyclerView view) {
                handler.postDelayed(() -> getData(false, pages + 1), 300);
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
        swipeContainer.setOnRefreshListener(this);

        // The first load passes isReload true and sets the spinner by hand, since
        // setRefreshing(true) does not trigger onRefresh.
        handler.postDelayed(() -> {
            swipeContainer.setRefreshing(true);
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            getData(true, 1);
        }, 200);
    }

    /**
     * isReload true clears the list before adding the page, and false appends. The vendor id is
     * read from the intent extras on every call. If the intent has no extras, getExtras() returns
     * null and this throws.
     */
    private void getData(Boolean isReload, Integer page) {
        Call<VendorAlbumsModel> call = restApiInterface.getVendorAlbums(getIntent().getExtras().getString("vendor_id"), page);
        // enqueue runs the request off the main thread. Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views.
        call.enqueue(new Callback<VendorAlbumsModel>() {
            @Override
            public void onResponse(Call<VendorAlbumsModel> call, Response<VendorAlbumsModel> response) {
                swipeContainer.setRefreshing(false);
                // The list is cleared only after a successful response, so a refresh that fails
                // keeps the old albums on screen.
                if (response.isSuccessful()) {
                    if (isReload) list.clear();
                    list.addAll(response.body().getData());
                    vendorAlbumsAdapter.notifyDataSetChanged();
                } else {
                    try {
                        // The error body is expected to be a JSON object with a "message" key. If
                        // it is not JSON, lacks the key, or cannot be read, the exception is
                        // printed and no toast appears.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<VendorAlbumsModel> call, Throwable t) {
                // Failure covers cases such as no network or a body that cannot be parsed. The
                // spinner is stopped and the throwable's message is shown.
                call.cancel();
                swipeContainer.setRefreshing(false);
                showLongToast(t.getMessage());
            }
        });
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(this, AlbumDetailActivity.class);
        // The tapped album's title and id are passed on. The list index matches the row, because
        // the adapter shows this same list.
        intent.putExtra("title", list.get(position).getTitle());
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // resetState restarts the scroll listener's page count. The reload with isReload true then
        // replaces every row with page 1.
        scrollListener.resetState();
        handler.postDelayed(() -> getData(true, 1), 200);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
