/*
 * Builds a category page from the extras: an auto-advancing banner pager fed by the sliders for
 * "slider_position", above the category's section vendors. onCreate wires both views and starts
 * two independent requests, and either may return first. A Runnable on the main Handler turns the
 * pager every DELAY_SLIDER ms; onResume starts it and onPause removes it, so it runs only while
 * the screen is visible. "See all" passes the same id and name on to CategoryListActivity, and
 * vendor taps open VendorPageActivity with "vendor_id".
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.SliderAdapter;
import id.evrivan.nikkaapp.adapter.VendorListAdapter;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.sliders.SliderResponse;
import id.evrivan.nikkaapp.models.sliders.SlidersData;
import id.evrivan.nikkaapp.models.vendors.Datum;
import id.evrivan.nikkaapp.models.vendors.VendorListModel;
import id.evrivan.nikkaapp.utils.EvrivanRecyclerView;
import id.evrivan.nikkaapp.utils.ViewPagerCustomDuration;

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
 * One vendor category, from the extras "id", "name" and "slider_position": its banners above its
 * featured vendors. "See all" opens CategoryListActivity; a vendor opens VendorPageActivity.
 */
public class CategorySectionActivity extends BaseActivity implements VendorListAdapter.ClickListener {

    @Inject
    RestApiInterface restApiInterface;

    ViewPagerCustomDuration viewPager;
    SliderAdapter mAdapter;
    /**
     * List owned here and handed to SliderAdapter; the slider response appends to it in place.
     */
    List<SlidersData> sliderModels = new ArrayList<>();
    /**
     * Index of the next page the auto-advance turns to; the page listener also sets it.
     */
    private int currentPage = 0;
    /**
     * Banner count. It is 0 until the slider response arrives and is then taken from the adapter.
     */
    private int NUM_PAGES = 0;
    /**
     * Milliseconds between automatic page turns, and also the first delay after onResume.
     */
    private int DELAY_SLIDER = 3000;
    Handler handler = new Handler();
    Runnable runnable;

    EvrivanRecyclerView mRecyclerView;
    VendorListAdapter vendorListAdapter;
    List<Datum> list = new ArrayList<>();

    /**
     * Read once in onCreate and kept, so the see-all intent and getData reuse the same values.
     */
    Integer categoryId;
    String categoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_section);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        categoryId = getIntent().getExtras().getInt("id");
        categoryName = getIntent().getExtras().getString("name");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(categoryName);
        }

        viewPager = findViewById(R.id.pager_slider);
        mAdapter = new SliderAdapter(sliderModels, this);
        viewPager.setAdapter(mAdapter);
        viewPager.setScrollDurationFactor(3);
        runnable = new Runnable() {
            public void run() {
                // Wraps to the first banner after the last. With 3 banners, currentPage runs 0, 1,
                // 2, and when it reaches 3 it is reset so that page 0 is shown next.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
                // The runnable reposts itself, so the single post in onResume keeps the slider
                // turning until onPause removes it.
                handler.postDelayed(this, DELAY_SLIDER);
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Also follows manual swipes, so the auto-advance carries on from the page the
                // user chose rather than from its own count.
                currentPage = position;
            }
        });

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        vendorListAdapter = new VendorListAdapter(this, list);
        mRecyclerView.setAdapter(vendorListAdapter);
        mRecyclerView.setEmptyView(findViewById(R.id.list_empty));
        vendorListAdapter.setOnItemClickListener(this);

        findViewById(R.id.see_all).setOnClickListener(view -> {
            Intent intent = new Intent(this, CategoryListActivity.class);
            intent.putExtra("id", categoryId);
            intent.putExtra("name", categoryName);
            startActivity(intent);
        });

        // The two requests run in parallel and each updates its own view.
        addDataSlider();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeCallbacks in onPause, so each resume starts one chain of page turns.
        handler.postDelayed(runnable, DELAY_SLIDER);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    private void addDataSlider() {
        Call<SliderResponse> call = restApiInterface.getSliders(getIntent().getExtras().getString("slider_position"));
        call.enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                if (response.isSuccessful()) {
                    // Banners are appended, not replaced. NUM_PAGES is refreshed from the adapter
                    // after the new rows are added, so the wrap in the runnable uses the real
                    // banner count.
                    sliderModels.addAll(response.body().getData());
                    mAdapter.notifyDataSetChanged();
                    NUM_PAGES = mAdapter.getCount();
                }
            }

            // A failed slider request is ignored, so the pager stays empty and NUM_PAGES stays 0.
            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
            }
        });
    }

    private void getData() {
        // Uses the section endpoint for the category id, where CategoryListActivity uses the
        // full-category one.
        Call<VendorListModel> call = restApiInterface.getVendorsByCategorySection(categoryId);
        call.enqueue(new Callback<VendorListModel>() {
            @Override
            public void onResponse(Call<VendorListModel> call, Response<VendorListModel> response) {
                if (response.isSuccessful()) {
                    list.clear();
                    list.addAll(response.body().getData());
                    vendorListAdapter.notifyDataSetChanged();
                } else {
                    try {
                        // As in the other screens, a non-JSON error body or a read failure is only
                        // printed.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<VendorListModel> call, Throwable t) {
                call.cancel();
                showLongToast(t.getMessage());
            }
        });
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(this, VendorPageActivity.class);
        // Taps index the same list the adapter shows.
        intent.putExtra("vendor_id", list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
