/*
 * Shows the details of one vendor package. onCreate binds views, injects the REST client and
 * preferences, takes the title from the "vendor_name" extra, then calls getDataDetail, which
 * fetches the package using the "id" extra. On a successful response the result is kept in
 * detailData, addDataSlider fills the gallery strip, and setData fills the texts, vendor image and
 * field rows. The click handlers and the share menu item all read detailData, so they depend on
 * that response having arrived. isAttached, set by the window attach callbacks, decides whether
 * setData and addDataSlider start Glide image loads.
 */
package id.evrivan.nikkaapp.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.wang.avi.AVLoadingIndicatorView;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.EvrivanConfig;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.models.SliderModelPackage;
import id.evrivan.nikkaapp.models.vendor_packages.DetailData;
import id.evrivan.nikkaapp.models.vendor_packages.VendorPackages;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * this activity is for show detail of partner packages
 *
 */
public class PackageActivity extends BaseActivity {

    @BindView(R.id.layout)
    CoordinatorLayout layout;

    @BindView(R.id.vendor_picture)
    ImageView vendor_picture;

    @BindView(R.id.package_name)
    TextView packageName;

    @BindView(R.id.vendor_address)
    TextView vendorAddress;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.cardviewDescription)
    CardView cardviewDescription;

    @BindView(R.id.package_fields)
    LinearLayout packageFields;

    @BindView(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;

    @BindView(R.id.imgChild)
    LinearLayout imgChild;

    /**
     * Scratch references to the most recently inflated row; each loop pass in setData and
     * addDataSlider overwrites them before adding the row.
     */
    View viewLayout, viewLayoutImg;

    LayoutInflater layoutInflater;

    @Inject
    RestApiInterface restApiInterface;

    @Inject
    MsharedPreferences msharedPreferences;

    Handler handler = new Handler();

    /**
     * Stays null until getDataDetail gets its first successful response, and every click handler
     * and the share action dereference it.
     */
    DetailData detailData;
    /**
     * When false, setData skips the vendor picture and addDataSlider skips the thumbnails, so a
     * response that arrives before the window is attached shows no vendor image and no gallery
     * thumbnails.
     */
    Boolean isAttached = false;

    List<SliderModelPackage> sliderModels = new ArrayList<>();

    Runnable runnable;

    @BindView(R.id.sendMessage)
    TextView sendMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        ButterKnife.bind(this);
        ((GlobalApplication)getApplication()).getComponent().inject(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Requires the launching intent to carry extras, since getExtras() returns null when there
        // are none.
        setTitle(getIntent().getExtras().getString("vendor_name"));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        layoutInflater = LayoutInflater.from(this);

        // Called last so binding, injection and the inflater are all ready before the asynchronous
        // callback uses them.
        getDataDetail();
    }

    // calling activity for show next vendor page.
    @OnClick(R.id.vendor_picture)
    public void clickVendorPicture(){
        Intent intent = new Intent(PackageActivity.this, VendorPageActivity.class);
        // Passes the vendor id from the loaded package, so VendorPageActivity opens the owner of
        // this package.
        intent.putExtra("vendor_id", detailData.getVendorId());
        startActivity(intent);
    }

    // calling activity for show next description page.
    @OnClick(R.id.cardviewDescription)
    public void clickDetailDescription(){
        Intent intent = new Intent(PackageActivity.this, PackageDescriptionActivity.class);
        intent.putExtra("content", detailData.getDescription());
        startActivity(intent);
    }


    // clicking listener for send message to partner.
    @OnClick(R.id.sendMessage)
    public void sendMessage(){
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject joins the
        // package name with the "name" entry of the stored user detail map.
        Intent send = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", detailData.getVendorEmail(), null));
        send.putExtra(Intent.EXTRA_SUBJECT,
                "[EVRIVAN] Package inquiry for "+ detailData.getName() + " by " + msharedPreferences.getUserDetail().get("name"));
        send.putExtra(Intent.EXTRA_TEXT, "Hi, put your message here");
        try {
            startActivity(Intent.createChooser(send, "Send mail."));

        }catch (ActivityNotFoundException e){
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttachedToWindow() {
        isAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        isAttached = false;
    }

    /**
     * Get Json Response from Rest API to be displayed..
     */
    private void getDataDetail() {
        // The package id comes from the int extra "id". enqueue runs the request in the
        // background, and on Android Retrofit delivers the callbacks on the main thread, which
        // lets them touch views.
        Call<VendorPackages> call = restApiInterface.getPackageDetails(getIntent().getExtras().getInt("id"));
        call.enqueue(new Callback<VendorPackages>() {
            @Override
            public void onResponse(Call<VendorPackages> call, Response<VendorPackages> response) {
                // The loading indicator is hidden on both the success path and the error path.
                avloadingIndicatorView.setVisibility(View.GONE);
                if (response.isSuccessful()){
                    // detailData is assigned before setData runs because setData reads only this
                    // field, not the response.
                    detailData = response.body().getDataDetail();
                    layout.setVisibility(View.VISIBLE);
                    addDataSlider(response.body().getDataDetail().getGallery());
                    setData();
                }else {
                    System.out.println("MASUK GAN SSTT");
                    showLongToast("An error occurred, please try again later");
                }
            }

            @Override
            public void onFailure(Call<VendorPackages> call, Throwable t) {
                avloadingIndicatorView.setVisibility(View.GONE);
                call.cancel();
                showLongToast(t.getMessage());
            }
        });
    }

    /**
     * Fills the header texts, then loads the vendor image into a SimpleTarget so that the
     * placeholder, the bitmap and the error drawable each land in vendor_picture, then rebuilds
     * the field rows.
     */
    private void setData(){
        packageName.setText(detailData.getName());
        vendorAddress.setText(detailData.getVendorAddress());
        price.setText(detailData.getPrice());

        if (isAttached) {
            Glide.with(this)
                    .load(detailData.getVendorImage())
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.person)
                    .placeholder(R.drawable.person)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation anim) {
                            vendor_picture.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            vendor_picture.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            vendor_picture.setImageDrawable(errorDrawable);
                        }
                    });
        }

        // Clearing first keeps a repeated call from stacking duplicate rows.
        packageFields.removeAllViews();


        if (detailData.getFields().size() > 0){
            for (int j = 0; j < detailData.getFields().size(); j++){

                // Inflated with a null parent, so the root layout params from the row XML are not
                // applied.
                viewLayout = layoutInflater.inflate(R.layout.package_fields, null);
                TextView field_label = viewLayout.findViewById(R.id.field_label);
                TextView field_value = viewLayout.findViewById(R.id.field_value);

                // Each field's data is a JSON array of objects; every object is parsed as a string
                // map and each key/value pair is appended. For example,
                // [{"Size":"M"},{"Color":"Red"}] becomes "Size : M<br/> Color : Red", which shows
                // as two lines.
                JsonArray jsonArray = detailData.getFields().get(j).getData();
                String val = "";
                if (jsonArray.size() > 0){
                    field_label.setText(detailData.getFields().get(j).getCategory());

                    for (int i=0; i<jsonArray.size(); i++){
                        Gson gson = new Gson();
                        Type type = new TypeToken<Map<String, String>>(){}.getType();
                        Map<String, String> myMap = gson.fromJson(jsonArray.get(i).getAsJsonObject(), type);
                        for (String key: myMap.keySet()){
                            if (i == 0) {
                                val += key + " : " + myMap.get(key);
                            }else {
                                val += "<br/> " + key + " : " + myMap.get(key);
                            }
                        }
                    }
                    field_value.setText(fromHtml(val));

                }else {
                    // A field whose data array is empty still adds a row, but with both texts
                    // hidden.
                    field_label.setVisibility(View.GONE);
                    field_value.setVisibility(View.GONE);
                }
                packageFields.addView(viewLayout);

            }
        }else {

            // When there are no fields at all, a single row shows only the placeholder label.
            viewLayout = layoutInflater.inflate(R.layout.package_fields, null);
            ((TextView)viewLayout.findViewById(R.id.field_label)).setText("No Package Informations");
            packageFields.addView(viewLayout);
        }


    }

    /**
     * Wraps the single-argument Html.fromHtml, which is deprecated on newer API levels, hence the
     * suppression; the <br/> separators built in setData become line breaks here.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        return new SpannableString(Html.fromHtml(html));
    }

    /**
     * Rebuilds imgChild with one row per gallery entry. Thumbnails load from getImageThumbUrl,
     * while a tap opens ImageFullActivity with the full getImageUrl.
     */
    private void addDataSlider(final List<SliderModelPackage> gallery) {

        imgChild.removeAllViews();

        for (int i = 0; i < gallery.size(); i++) {

            viewLayoutImg = layoutInflater.inflate(R.layout.image_gallery, null);
            final ImageView imageGallery = viewLayoutImg.findViewById(R.id.imageGallery);

            if (isAttached ) {

                Glide.with(this)
                        .load(gallery.get(i).getImageThumbUrl())
                        .asBitmap()
                        .centerCrop()
                        .error(R.drawable.gradient_header_background)
                        .placeholder(R.drawable.gradient_header_background)
                        .into(imageGallery);
            }

            // Copied into an effectively final local so each lambda captures its own entry's
            // index.
            final int finalI = i;
            imageGallery.setOnClickListener(view -> {
                Intent intent = new Intent(PackageActivity.this, ImageFullActivity.class);
                intent.putExtra("image", gallery.get(finalI).getImageUrl());
                startActivity(intent);
            });

            imgChild.addView(viewLayoutImg);

        }
    }

    /**
     * Pager adapter that builds one full-size image page per model. activity supplies the
     * inflater, and mContext is used for Glide and for starting ImageFullActivity when a page is
     * tapped.
     */
    public class SliderAdapterPackage extends PagerAdapter {

        private List<SliderModelPackage> Item;
        private Context mContext;
        private FragmentActivity activity;

        SliderAdapterPackage(FragmentActivity activity, List<SliderModelPackage> Item, Context context) {
            this.Item = Item;
            this.activity = activity;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return Item.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page's key object is its own view, because instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            LayoutInflater mLayoutInflater =
                    (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the view is added to the container explicitly below.
            View itemView = mLayoutInflater.inflate(R.layout.layout_image_slider, container, false);
            ImageView imageView = itemView.findViewById(R.id.imageView);

            Glide.with(mContext)
                    .load(Item.get(position).getImageUrl())
                    .centerCrop()
                    .error(R.drawable.background_grey)
                    .placeholder(R.drawable.background_grey)
                    .crossFade()
                    .into(imageView);

            container.addView(itemView);

            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ImageFullActivity.class);
                intent.putExtra("image", Item.get(position).getImageUrl());
                mContext.startActivity(intent);
            });

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    private void vendorImages() {}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity. The share item sends a plain-text link, which needs
        // detailData to be loaded.
        if (id == android.R.id.home){
            finish();
        }else if (id == R.id.share_package){
            EvrivanConfig config = new EvrivanConfig();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the base URL from EvrivanConfig, followed by "package/" and the
            // package slug.
            sendIntent.putExtra(Intent.EXTRA_TEXT, config.websiteUrl() + "package/"
                    + detailData.getSlug());
            sendIntent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(sendIntent, getResources().getString(R.string.share_this));
            startActivity(shareIntent);
        }

        // Returns super's result for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.package_detail_menu, menu);
        return true;
    }
}
