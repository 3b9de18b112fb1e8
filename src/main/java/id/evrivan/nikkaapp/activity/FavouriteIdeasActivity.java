/*
 * Shows the signed-in user's favourite ideas in a three-column grid and keeps it in step with the
 * server. onCreate binds the views, injects the REST client and preferences, and wires the
 * adapter, then starts a first load after 500 ms. Pull-to-refresh and a true LikedSucceedEvent on
 * the bus each call getData again. getData refills the list field that was handed to the adapter
 * and then notifies the adapter. Tapping a cell opens DetailIdeasActivity for a result, and a
 * result saying the idea is no longer a favourite removes it from the list by position.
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
import com.squareup.otto.Subscribe;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.adapter.FavouriteIdeasAdapter;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.eventbus.LikedSucceedEvent;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;
import id.evrivan.nikkaapp.models.ideas.IdeasFavourite;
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

public class FavouriteIdeasActivity extends BaseActivity implements FavouriteIdeasAdapter.ClickListener {

    @Inject
    RestApiInterface restApiInterface;

    @Inject
    MsharedPreferences msharedPreferences;

    FavouriteIdeasAdapter favouriteIdeasAdapter;
    /**
     * The same instance is given to the adapter in onCreate, so it is cleared and refilled in
     * place rather than replaced. Its positions must stay aligned with the adapter's for
     * onItemClick and onActivityResult to find the right item.
     */
    List<IdeasDatum> list = new ArrayList<>();

    @BindView(R.id.recycler_view)
    EvrivanRecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.list_empty)
    TextView listEmpty;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;

    /**
     * Created with the activity on the main thread, so the runnables posted to it may touch views.
     */
    Handler handler = new Handler();
    /**
     * Request code for DetailIdeasActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private int FROM_FAV_IDEAS = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recycler_view_refresh);
        // Binding must come before the views below are used, and injection before getData reads
        // restApiInterface and msharedPreferences.
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Favourite Ideas");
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


        // The first load waits 500 ms and shows the spinner before getData; both of getData's
        // callbacks hide it again.
        handler.postDelayed(() -> {
            swipeContainer.setRefreshing(true);
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            getData();

        }, 500);


        /// swipe refresh
        swipeContainer.setOnRefreshListener(() -> {
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            // On a pull, getData starts after 500 ms and the spinner is hidden straight away,
            // before the response arrives.
            handler.postDelayed(() -> {
                getData();
                swipeContainer.setRefreshing(false);
            }, 500);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only while the activity is resumed, so a LikedSucceedEvent posted
        // while it is paused does not reach this activity and causes no reload.
        GlobalBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalBus.getInstance().unregister(this);
    }

    /**
     * Otto calls this for each LikedSucceedEvent posted on the shared bus while this activity is
     * registered; only a true status reloads the list.
     */
    @Subscribe
    public void getStatus(LikedSucceedEvent event) {
        if (event.getStatus()) {
            getData();
        }
    }

    private void getData() {
        // The favourites are requested for the user_id stored in preferences; Retrofit delivers
        // the callback on Android's main thread, where the list and views may be changed.
        Call<IdeasFavourite> call = restApiInterface.getIdeasFavourite(msharedPreferences.getUserDetail().get("user_id"));
        call.enqueue(new Callback<IdeasFavourite>() {
            @Override
            public void onResponse(Call<IdeasFavourite> call, Response<IdeasFavourite> response) {
                swipeContainer.setRefreshing(false);

                if (response.isSuccessful()) {

                    // The list is cleared only on success, so an error status leaves the previous
                    // items showing.
                    list.clear();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // Each element is serialised to JSON and parsed back as IdeasDatum,
                        // converting it to the type the adapter shows; the favourite flag is then
                        // set because every item here is a favourite.
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body().getData().get(i));
                        IdeasDatum ideasDatum = gson.fromJson(json, IdeasDatum.class);
                        ideasDatum.setImageFavourite(true);
                        list.add(ideasDatum);

                    }

                } else {
                    // error case

                    try {
                        // The error body is read as a JSON object with a message field; if that
                        // parsing fails, the exception is only printed and no toast appears.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        showLongToast(jObjError.getString("message"));
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }

                favouriteIdeasAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<IdeasFavourite> call, Throwable t) {
                // On a network or conversion failure the list keeps its items and only the
                // throwable's message is shown.
                call.cancel();
                swipeContainer.setRefreshing(false);
                favouriteIdeasAdapter.notifyDataSetChanged();
                showLongToast(t.getMessage());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(this, DetailIdeasActivity.class);
        // The position is sent along with the idea's JSON because the result echoes it back to
        // locate the same item in list.
        intent.putExtra("data", new Gson().toJson(list.get(position)));
        intent.putExtra("position", position);
        startActivityForResult(intent, FROM_FAV_IDEAS);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: with three items, a result of favourite=false and position=1 removes the second
        // item and refreshes the grid, leaving two; favourite=true only updates the flag.
        if (resultCode == RESULT_OK && requestCode == FROM_FAV_IDEAS) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (data.hasExtra("favourite")) {


                    Boolean isFavourite = data.getExtras().getBoolean("favourite");
                    int position = data.getExtras().getInt("position");
                    list.get(position).setImageFavourite(isFavourite);
                    if (!isFavourite) {
                        list.remove(position);

                        favouriteIdeasAdapter.notifyDataSetChanged();

                    }
                }
            }

        }
    }
}
