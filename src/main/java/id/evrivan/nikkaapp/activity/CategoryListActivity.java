/*
 * Lists the vendors of one category with pull-to-refresh. onCreate titles the bar from the "name"
 * extra, wires the adapter to the shared list, and after a 200 ms post shows the spinner and calls
 * getData; each swipe also calls getData after 200 ms. getData requests the vendors for the int
 * extra "id", refills the list in place and notifies the adapter, or toasts the server's or
 * network's message. Taps read from the same list, so positions match the rows on screen.
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.VendorListAdapter;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.vendors.Datum;
import id.evrivan.nikkaapp.models.vendors.VendorListModel;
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
 * All vendors of the category in the extras "id" and "name". A vendor opens VendorPageActivity.
 */
public class CategoryListActivity extends BaseActivity implements VendorListAdapter.ClickListener {

    @Inject
    RestApiInterface restApiInterface;

    EvrivanRecyclerView mRecyclerView;
    SwipeRefreshLayout swipeContainer;
    VendorListAdapter vendorListAdapter;
    /**
     * Backing list owned here and handed to the adapter. It is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing the same object.
     */
    List<Datum> list = new ArrayList<>();
    /**
     * Created on the main thread, so the delayed loads it runs can touch views.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view_refresh);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(getIntent().getExtras().getString("name"));
        }

        mRecyclerView = findViewById(R.id.recycler_view);
        swipeContainer = findViewById(R.id.swipe_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        vendorListAdapter = new VendorListAdapter(this, list);
        mRecyclerView.setAdapter(vendorListAdapter);
        mRecyclerView.setEmptyView(findViewById(R.id.list_empty));
        vendorListAdapter.setOnItemClickListener(this);

        // The first load is posted 200 ms later instead of run at once. The spinner colours are
        // set here, before the first refresh shows.
        handler.postDelayed(() -> {
            swipeContainer.setRefreshing(true);
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            getData();
        }, 200);

        // A swipe already shows the spinner itself, so only the load is posted. Two quick swipes
        // start two requests, and because each response clears the list, whichever arrives last
        // fills it.
        swipeContainer.setOnRefreshListener(() -> handler.postDelayed(this::getData, 200));
    }

    private void getData() {
        // The category id is read again on each load. An extras bundle without "id" gives 0 from
        // getInt.
        Call<VendorListModel> call = restApiInterface.getVendorsByCategory(getIntent().getExtras().getInt("id"));
        call.enqueue(new Callback<VendorListModel>() {
            @Override
            public void onResponse(Call<VendorListModel> call, Response<VendorListModel> response) {
                // The spinner is stopped before the result is checked, so it stops on both success
                // and error responses.
                swipeContainer.setRefreshing(false);
                if (response.isSuccessful()) {
                    list.clear();
                    list.addAll(response.body().getData());
                    vendorListAdapter.notifyDataSetChanged();
                } else {
                    try {
                        // The error body is read as JSON with a "message" field. If parsing or
                        // reading fails, the exception is only printed and the previous rows stay.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<VendorListModel> call, Throwable t) {
                // On a network failure the throwable's message is toasted and the current rows
                // stay on screen.
                call.cancel();
                swipeContainer.setRefreshing(false);
                showLongToast(t.getMessage());
            }
        });
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(this, VendorPageActivity.class);
        // position indexes the same list the adapter draws, so it maps to the tapped vendor, whose
        // id is passed as "vendor_id".
        intent.putExtra("vendor_id", list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the caller.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
