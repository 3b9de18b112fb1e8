/*
 * Shows one idea passed in through the intent extras: its image, album title, vendor name and
 * picture, and a favourite heart icon. For a logged-in user, the heart's starting state comes from
 * a local Realm row for this user and idea, then from the passed-in flag, and, if it is still not
 * favourited and has no action, from a server query. Tapping the heart changes the icon and the
 * flag at once and queues an IdeasLikeJob, and a failed-like event from the bus undoes that
 * change. Pressing Up returns the flag and the list position to the caller. Tapping the vendor
 * opens the vendor page, tapping the image opens it full screen, and the share button sends the
 * website address.
 */
package id.evrivan.nikkaapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.birbit.android.jobqueue.JobManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import de.hdodenhof.circleimageview.CircleImageView;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.EvrivanConfig;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.eventbus.LikedSucceedEvent;
import id.evrivan.nikkaapp.job.IdeasLikeJob;
import id.evrivan.nikkaapp.models.ideas.IdeasDatum;
import id.evrivan.nikkaapp.models.ideas.IdeasFavourite;
import id.evrivan.nikkaapp.utils.GlobalBus;
import id.evrivan.nikkaapp.utils.NetworkUtil;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailIdeasActivity extends BaseActivity {

    /**
     * Parsed from the "data" extra. Its favourite flag drives the heart icon and is the value
     * returned to the caller on Up.
     */
    IdeasDatum ideasDatum;
    /**
     * Index given by the caller and handed back unchanged in the result, so the caller can update
     * that list item.
     */
    Integer position;


    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.vendor_picture)
    CircleImageView vendorPicture;
    @BindView(R.id.vendor_name)
    TextView vendorName;

    @Inject
    JobManager jobManager;

    @Inject
    RestApiInterface restApiInterface;

    @Inject
    MsharedPreferences msharedPreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_ideas);
        // Binding and injection must both finish before the code below, which reads the bound
        // views and msharedPreferences.
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);


        // The caller must supply "data" as IdeasDatum JSON and "position". Bundle.getInt gives 0
        // when "position" is absent.
        ideasDatum = new Gson().fromJson(getIntent().getExtras().getString("data"), IdeasDatum.class);
        position = getIntent().getExtras().getInt("position");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);//for enable or disable title visibility
            getSupportActionBar().setTitle("Ideas");
        }


        Glide.with(this)
                .load(ideasDatum.getImageUrl())
                .centerCrop()
                .error(R.drawable.gradient_header_background)
                .placeholder(R.drawable.gradient_header_background)
                .crossFade()
                .into(imageView);

        description.setText(ideasDatum.getAlbumTitle());
        vendorName.setText(ideasDatum.getVendorName());

        Glide.with(this)
                .load(ideasDatum.getVendorImage())
                .asBitmap()
                .centerCrop()
                .error(R.drawable.person)
                .placeholder(R.drawable.person)
                .into(vendorPicture);




        //set default icon  start


        if (msharedPreferences.isLoggedIn())
        {
            // Matches on both the idea id and the logged-in user id, so another user's like on
            // this device is not picked up. The result is null when no row is stored.
            IdeasDatum results = realm.where(IdeasDatum.class).equalTo("mId",ideasDatum.getId()).equalTo("userId",msharedPreferences.getUserDetail().get("user_id")).findFirst();


            System.out.println("TOTAL GAN " + results);

            if (results != null){

                // Checking if the Ideas was liked.
                if (results.getImageFavourite())
                {

                    // A row still marked favourite but whose action contains "delete" is an unlike
                    // not yet confirmed, so the icon is not set to liked and the flag is left as
                    // it was passed in.
                    if (!results.getAction().contains("delete")) {
                        blackIcon();
                        ideasDatum.setImageFavourite(true);
                    }

                }
                else if (!results.getImageFavourite())
                {
                    // A stored non-favourite row shows the outline icon.
                    blackBorderIcon();
                }
            }
            else if (ideasDatum.getImageFavourite())
            {
                // A passed-in favourite with no local record is shown as liked.
                blackIcon();
            }

            // live below is used for checking favourite ideas to the server
            if (ideasDatum.getImageFavourite() == false && ideasDatum.getAction() == null)
            {
                // A local liked row has already set the flag above, so it skips this network call.
                // Only ideas that are unliked and have no action are checked with the server.
                checkFavourite();
            }
        }



    }


    @OnClick(R.id.vendor_picture)
    public void clickVendor(){
        // Both vendor taps open VendorPageActivity with the same vendor id extra.
        Intent paramIntent = new Intent(this,VendorPageActivity.class);
        paramIntent.putExtra("vendor_id",ideasDatum.getVendorId());
        startActivity(paramIntent);
    }



    @OnClick(R.id.vendor_name)
    public void clickVendorName(){
        Intent paramIntent = new Intent(this,VendorPageActivity.class);
        paramIntent.putExtra("vendor_id",ideasDatum.getVendorId());
        startActivity(paramIntent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so like-result events posted while this screen is paused
        // do not reach getMessage.
        GlobalBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalBus.getInstance().unregister(this);
    }



    /**
     * On a failed like, this deletes the stored row for this user and idea and always reverts to
     * not favourited, even if the last tap was an unlike.
     */
    @Subscribe
    public void getMessage(LikedSucceedEvent event){
        if (!event.getStatus()){
            IdeasDatum.getInstance().deleteFromRealm(msharedPreferences.getUserDetail().get("user_id"),ideasDatum.getId());
            ideasDatum.setImageFavourite(false);
            blackBorderIcon();
        }
    }

    private void blackIcon()
    {
        imageView2.setImageDrawable(ContextCompat.getDrawable(DetailIdeasActivity.this, R.drawable.ic_favorite_black_24dp));
    }

    private void blackBorderIcon()
    {
        imageView2.setImageDrawable(ContextCompat.getDrawable(DetailIdeasActivity.this, R.drawable.ic_favorite_border_black_24dp));
    }

    /**
     * Asks the server for this user's entries for this idea. Each entry is turned into an
     * IdeasDatum, and any entry marked favourite turns the icon black and sets this screen's flag,
     * so the call can only move the state to liked, never back.
     */
    private void checkFavourite()
    {
        // With no connection no request is made. A failed call is also ignored. In both cases the icon
        // stays as it is.
        int status = NetworkUtil.getConnectionStatus(getApplicationContext());
        if (status != NetworkUtil.NOT_CONNECTED)
        {
            Call<IdeasFavourite> call = restApiInterface.getIdeasFavouriteUser(msharedPreferences.getUserDetail().get("user_id"),ideasDatum.getId());
            call.enqueue(new Callback<IdeasFavourite>() {
                @Override
                public void onResponse(Call<IdeasFavourite> call, Response<IdeasFavourite> response) {


                    // A non-2xx response is ignored, just like a failed call.
                    if (response.isSuccessful())
                    {
                        for (int i=0; i<response.body().getData().size();i++)
                        {
                            Gson gson = new Gson();
                            // The Gson round trip turns each returned item into an IdeasDatum, so
                            // its favourite flag is read the same way as the local one.
                            String json = gson.toJson(response.body().getData().get(i)); // JSON
                            // This local variable shadows the field, which is why the field is
                            // reached through DetailIdeasActivity.this below.
                            IdeasDatum ideasDatum = gson.fromJson(json, IdeasDatum.class);

                            if (ideasDatum.getImageFavourite())
                            {
                                blackIcon();
                                DetailIdeasActivity.this.ideasDatum.setImageFavourite(ideasDatum.getImageFavourite());
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<IdeasFavourite> call, Throwable t) {

                }
            });
        }
    }


    /**
     * The toggle is optimistic: the icon and flag change before the job runs, and the job receives
     * the new state, the idea id, the user id and "insert" or "delete". If the job later reports
     * failure, getMessage reverts the change. A user who is not logged in is sent to LoginActivity
     * and nothing is changed.
     */
    @OnClick(R.id.imageView2)
    public void favouriteIdeas(){



        if (msharedPreferences.isLoggedIn()) {




            if (ideasDatum.getImageFavourite()) {


                imageView2.setImageDrawable(ContextCompat.getDrawable(DetailIdeasActivity.this, R.drawable.ic_favorite_border_black_24dp));
                ideasDatum.setImageFavourite(false);

                IdeasLikeJob ideaLikeJob = new IdeasLikeJob(false,ideasDatum.getId(),msharedPreferences.getUserDetail().get("user_id"),"delete");
                jobManager.addJobInBackground(ideaLikeJob);

            } else  {


                imageView2.setImageDrawable(ContextCompat.getDrawable(DetailIdeasActivity.this, R.drawable.ic_favorite_black_24dp));
                ideasDatum.setImageFavourite(true);


                IdeasLikeJob ideaLikeJob = new IdeasLikeJob(true,ideasDatum.getId(),msharedPreferences.getUserDetail().get("user_id"),"insert");
                jobManager.addJobInBackground(ideaLikeJob);
            }



        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.share)
    public void shareIdeas(){
        // Shares only the site address from EvrivanConfig, not this idea's image or title. The
        // chooser's title comes from the share_this string.
        EvrivanConfig evrivanConfig = new EvrivanConfig();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, evrivanConfig.websiteUrl());
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent,getResources().getString(R.string.share_this));
        startActivity(shareIntent);
    }






    @OnClick(R.id.imageView)
    public void showImageFull(){

        Intent intent = new Intent(this, ImageFullActivity.class);
        // Passes only the image URL, not the parsed idea.
        intent.putExtra("image", ideasDatum.getImageUrl());
        startActivity(intent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns the current flag and the original position with RESULT_OK. For example,
                // liking the item opened at position 3 and then pressing Up gives favourite=true
                // and position=3.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("favourite",ideasDatum.getImageFavourite());
                returnIntent.putExtra("position",position);
                setResult(RESULT_OK,returnIntent);
                finish();
        }
        return super.onOptionsItemSelected(item);
    }



}
