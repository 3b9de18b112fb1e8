/*
 * Shows the photos of one vendor album in a three-column grid with pull-to-refresh. onCreate binds
 * views, injects the REST interface, titles the action bar from the starting intent and attaches
 * the adapter to the shared list. Half a second later getData fetches the album by the intent's
 * "id" extra, and its callback refills that list and notifies the adapter. Tapping a photo opens
 * DetailIdeasActivity with that item serialized as JSON.
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.FavouriteIdeasAdapter;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;
import id.evrivan.nikkaapp.models.vendor_gallery.VendorAlbumsModel;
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

public class AlbumDetailActivity extends BaseActivity implements FavouriteIdeasAdapter.ClickListener {

    /**
     * Passed to the adapter at construction; getData clears and refills it in place and then calls
     * notifyDataSetChanged.
     */
    List<IdeasDatum> list = new ArrayList<>();

    FavouriteIdeasAdapter favouriteIdeasAdapter;


    @BindView(R.id.recycler_view)
    EvrivanRecyclerView mRecyclerView;
    @BindView(R.id.list_empty)
    TextView listEmpty;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @Inject
    RestApiInterface restApiInterface;
    /**
     * Created with the activity on the UI thread, so delayed work posted here runs on the main
     * thread; it delays the first load and each refresh by 500 ms.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view_refresh);
        // Views must be bound before the setup below touches mRecyclerView and swipeContainer, and
        // injection must fill restApiInterface before getData runs.
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            // Expects the starting intent to carry extras with a "title" string; getData reads an
            // "id" string from the same extras.
            getSupportActionBar().setTitle(getIntent().getExtras().getString("title"));
        }

        favouriteIdeasAdapter = new FavouriteIdeasAdapter(getApplicationContext(), list);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(favouriteIdeasAdapter);
        mRecyclerView.setEmptyView(listEmpty);
        favouriteIdeasAdapter.setOnItemClickListener(this);


        // The first load starts 500 ms after onCreate with the spinner shown; the response
        // callback turns it off.
        handler.postDelayed(() -> {

            swipeContainer.setRefreshing(true);
            swipeContainer.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);


            getData();
        }, 500);

        swipeContainer.setOnRefreshListener(() -> {
            swipeContainer.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            // Each pull waits 500 ms, enqueues a new request and hides the spinner straight away
            // rather than waiting for the reply.
            handler.postDelayed(() -> {
                getData();
                swipeContainer.setRefreshing(false);
            }, 500);
        });

    }

    /**
     * Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
     * they can touch the views and the list directly.
     */
    private void getData() {
        Call<VendorAlbumsModel> call = restApiInterface.getVendorAlbumsDetail(getIntent().getExtras().getString("id"));

        call.enqueue(new Callback<VendorAlbumsModel>() {
            @Override
            public void onResponse(Call<VendorAlbumsModel> call, Response<VendorAlbumsModel> response) {
                swipeContainer.setRefreshing(false);
                if (response.isSuccessful()) {
                    // Old items are replaced only on success; after an error response the previous
                    // contents stay and are redrawn.
                    list.clear();
                    for (int i = 0; i < response.body().getmDataGallery().size(); i++) {
                        // Each gallery item is copied into an IdeasDatum by a JSON round trip, so
                        // only fields whose serialized names match carry over; the favourite flag
                        // always starts false.
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body().getmDataGallery().get(i));
                        IdeasDatum ideasDatum = gson.fromJson(json, IdeasDatum.class);
                        ideasDatum.setImageFavourite(false);
                        list.add(ideasDatum);
                    }
                } else {

                    try {
                        // The error body is read as JSON with a "message" field; if it is not JSON
                        // or lacks that field, the exception is only printed and no toast appears.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                }
                favouriteIdeasAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<VendorAlbumsModel> call, Throwable t) {
                // On a network or conversion failure the spinner stops, the unchanged list is
                // redrawn and the throwable's message is shown.
                call.cancel();
                swipeContainer.setRefreshing(false);
                favouriteIdeasAdapter.notifyDataSetChanged();
                showLongToast(t.getMessage());
            }
        });
    }


    @Override
    public void onItemClick(int position, View v) {
        // The detail screen receives the tapped item as JSON under "data" and its index under
        // "position".
        Intent intent = new Intent(this, DetailIdeasActivity.class);
        intent.putExtra("data", new Gson().toJson(list.get(position)));
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
