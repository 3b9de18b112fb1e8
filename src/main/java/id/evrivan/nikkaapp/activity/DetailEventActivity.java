/*
 * Shows one wedding event loaded from Realm by the integer id in the launching intent's "data"
 * extra, fills the header, vendor and detail views from it, and plays an entry animation. onCreate
 * binds the views before loading and binding the data, because bindEventData and the animation
 * write into those fields. Clicks on the map button, calendar button, header and vendor views each
 * read datumEvent to build an intent. The share menu item builds a link from the event's slug.
 */
package id.evrivan.nikkaapp.activity;

import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.config.EvrivanConfig;
import id.evrivan.nikkaapp.models.wedding_events.DatumEvent;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DetailEventActivity extends BaseActivity {

    /**
     * Starts as an empty object only so that onCreate can call getByPrimaryKey on it. onCreate
     * then replaces it with the loaded row, which every handler reads.
     */
    DatumEvent datumEvent = new DatumEvent();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.dark_title)
    TextView darkTitle;
    @BindView(R.id.dark_date)
    TextView darkDate;
    @BindView(R.id.dark_title_content)
    LinearLayout darkTitleContent;
    @BindView(R.id.dark_title_container)
    FrameLayout darkTitleContainer;
    @BindView(R.id.vendorImage)
    ImageView vendorImage;
    @BindView(R.id.vendorName)
    TextView vendorName;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.eventMap)
    ImageView eventMap;
    @BindView(R.id.event_date1)
    TextView eventDate1;
    @BindView(R.id.event_location)
    TextView eventLocation;
    @BindView(R.id.event_description)
    TextView eventDescription;
    @BindView(R.id.calendarButton)
    TextView calendarButton;
    @BindView(R.id.mapBtn)
    TextView mapBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_event);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Realm realm = Realm.getDefaultInstance();

        setTitle("");
        // A missing "data" extra reads as 0, so the lookup then runs with key 0.
        datumEvent = datumEvent.getByPrimaryKey(realm, getIntent().getExtras().getInt("data"));
        // The base class's instance keeps this thread's Realm open, so the row stays readable.
        realm.close();

        // The gradient drawable shows both while the map image loads and when it fails, and
        // crossFade fades the loaded image in over it.
        Glide.with(DetailEventActivity.this)
                .load(datumEvent.getEventMap())
                .centerCrop()
                .error(R.drawable.gradient_header_background)
                .placeholder(R.drawable.gradient_header_background)
                .crossFade()
                .into(eventMap);
        bindEventData();
        beginEnterTransition();
    }

    @OnClick(R.id.mapBtn)
    public void callMap() {
        // The choice rests on the intent's "is_lat_empty" flag, not on the stored coordinates.
        // When that extra is missing, getBoolean returns false and the map branch runs.
        if (!getIntent().getExtras().getBoolean("is_lat_empty")) {
            // Double.valueOf throws NumberFormatException for text that is not a number, and
            // NullPointerException for null; this method catches neither.
            double latitude = (Double.valueOf(datumEvent.getLatitude()));
            double longitude = (Double.valueOf(datumEvent.getLongitude()));
            String label = datumEvent.getEventName();
            // Builds a geo: URI that centres the map and drops a labelled pin. For example, -6.2,
            // 106.8 and "Akad" give geo:-6.2,106.8?q=-6.2%2C106.8(Akad)&z=16, because Uri.encode
            // escapes the comma but keeps the parentheses.
            String uriBegin = "geo:" + latitude + "," + longitude;
            String query = latitude + "," + longitude + "(" + label + ")";
            String encodedQuery = Uri.encode(query);
            String uriString = uriBegin + "?q=" + encodedQuery + "&z=16";
            Uri uri = Uri.parse(uriString);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            showLongToast("No Google maps location");
        }
    }

    @OnClick(R.id.calendarButton)
    public void addCalendar() {

        // Start and end come from the same date string, so the calendar entry gets equal begin and
        // end times at midnight of that day in the device's default time zone.
        String dtStart = datumEvent.getEventDate();
        String dtEnd = datumEvent.getEventDate();
        // Locale.US makes MMM match English month abbreviations whatever the device language. Text
        // in any other shape lands in the ParseException branch, which shows a toast.
        SimpleDateFormat format = new SimpleDateFormat("MMM, dd yyyy", Locale.US);
        try {
            Date date = format.parse(dtStart);
            Date date_end = format.parse(dtEnd);

            long startTime = date.getTime();
            long endTime = date_end.getTime();

            Intent calIntent = new Intent(Intent.ACTION_INSERT);
            calIntent.setType("vnd.android.cursor.item/event");
            calIntent.putExtra(Events.TITLE, datumEvent.getEventName());
            calIntent.putExtra(Events.EVENT_LOCATION, datumEvent.getEventLocation());
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
            calIntent.putExtra(Events.HAS_ALARM, 1);

            startActivity(calIntent);
        } catch (ParseException e) {
            Toast.makeText(getApplicationContext(), "Cannot add to calendar", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void beginEnterTransition() {
        // Posting to the header's queue defers the work until after layout, so getWidth returns
        // the measured width instead of 0.
        header.post(() -> {
            // The circle is centred at the top middle and grows from radius 0 to the full width.
            // For a 1080-pixel header that is centre (540, 0) expanding to 1080 over 500 ms, slow
            // at first under the 1.5 accelerate factor.
            Animator reveal = ViewAnimationUtils.createCircularReveal(header,
                header.getWidth() / 2, 0, 0, header.getWidth());
            reveal.setInterpolator(new AccelerateInterpolator(1.5f));
            reveal.setDuration(500);
            reveal.start();

            darkTitleContent.startAnimation(
                AnimationUtils.loadAnimation(DetailEventActivity.this,
                    R.anim.translatedownandfadein));
            darkTitleContainer.startAnimation(
                AnimationUtils.loadAnimation(DetailEventActivity.this,
                    R.anim.scaleheight));

            cardView.startAnimation(AnimationUtils.loadAnimation(DetailEventActivity.this, R.anim.fadein));
            eventMap.startAnimation(AnimationUtils.loadAnimation(DetailEventActivity.this, R.anim.fadein));
        });
    }

    @OnClick(R.id.header)
    public void showLargeImage() {
        Intent intent = new Intent(this, ImageFullActivity.class);
        intent.putExtra("image", datumEvent.getImageUrl());
        startActivity(intent);
    }

    @OnClick(R.id.vendorImage)
    public void vendorImageClick() {
        Intent vendorIntent = new Intent(this, VendorPageActivity.class);
        // Both vendor views open the same vendor page, passing the event's vendor id under
        // "vendor_id".
        vendorIntent.putExtra("vendor_id", datumEvent.getmVendorId());
        startActivity(vendorIntent);
    }

    @OnClick(R.id.vendorName)
    public void vendorNameClick() {
        Intent vendorIntent = new Intent(this, VendorPageActivity.class);
        vendorIntent.putExtra("vendor_id", datumEvent.getmVendorId());
        startActivity(vendorIntent);
    }

    /**
     * Relies on onCreate having bound the views and loaded datumEvent first. The raw event date
     * string fills three views unchanged.
     */
    private void bindEventData() {
        darkTitleContainer.setBackgroundResource(R.color.colorPrimary);
        darkTitle.setText(datumEvent.getEventName());
        date.setText(datumEvent.getEventDate());
        darkDate.setText(datumEvent.getEventDate());
        vendorName.setText(datumEvent.getVendorName());
        eventDate1.setText(datumEvent.getEventDate());

        // From Android N the one-argument fromHtml is deprecated; both branches render in legacy
        // mode, so the output is the same on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            eventDescription.setText(Html.fromHtml(datumEvent.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            eventDescription.setText(Html.fromHtml(datumEvent.getDescription()));
        }
        eventLocation.setText(datumEvent.getEventLocation());


        Glide.with(DetailEventActivity.this)
                .load(datumEvent.getVendorImage())
                .asBitmap()
                .centerCrop()
                .error(R.drawable.person)
                .placeholder(R.drawable.person)
                .into(vendorImage);

        Glide.with(DetailEventActivity.this)
                .load(datumEvent.getImageUrl())
                .asBitmap()
                .centerCrop()
                .error(R.drawable.gradient_header_background)
                .placeholder(R.drawable.gradient_header_background)
                .into(header);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.event_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // After finish the switch breaks and super is still called, and its return value
                // is passed back for every item.
                finish();
                break;
            case R.id.share:
                EvrivanConfig evrivanConfig = new EvrivanConfig();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is websiteUrl() followed directly by "event/" and the slug, with
                // no separator added between them.
                sendIntent.putExtra(Intent.EXTRA_TEXT, evrivanConfig.websiteUrl() + "event/" + datumEvent.getSlug());
                sendIntent.setType("text/plain");
                Intent chooser = Intent.createChooser(sendIntent, this.getResources().getString(R.string.share_this));
                startActivity(chooser);

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
