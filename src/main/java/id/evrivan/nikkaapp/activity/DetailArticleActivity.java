/*
 * Shows one article whose data arrives through the app's event bus rather than a direct callback.
 * onCreate binds the views, injects the JobManager and queues a FetchDetailArticleJob in the
 * background for the int extra "id". The activity registers with GlobalBus in onResume and
 * unregisters in onPause, so getData receives events only while it is in the foreground. When the
 * event arrives, the loading indicator is hidden and the title, date, HTML body and header image
 * are filled in.
 */
package id.evrivan.nikkaapp.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;
import com.bumptech.glide.Glide;
import com.squareup.otto.Subscribe;
import com.wang.avi.AVLoadingIndicatorView;

import id.evrivan.nikkaapp.GlobalApplication;
import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.eventbus.BlogsDetailEventBus;
import id.evrivan.nikkaapp.job.FetchDetailArticleJob;
import id.evrivan.nikkaapp.models.blogs.BlogDatum;
import id.evrivan.nikkaapp.utils.GlobalBus;

import javax.inject.Inject;

/**
 * One news article, for the int extra "id": a FetchDetailArticleJob fetches it and it arrives as a
 * BlogsDetailEventBus event.
 */
public class DetailArticleActivity extends BaseActivity {

    @Inject
    JobManager jobManager;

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
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.avloadingIndicatorView)
    AVLoadingIndicatorView avloadingIndicatorView;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_article);
        // Views are bound first because setSupportActionBar needs the bound toolbar.
        ButterKnife.bind(this);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar title stays blank. The article title is shown in the title views.
        setTitle("");
        // Queued in the background so onCreate does not wait. The result reaches this screen only
        // if it is registered on the bus when the event is posted.
        jobManager.addJobInBackground(new FetchDetailArticleJob(getIntent().getExtras().getInt("id")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here pairs with unregistering in onPause. Otto does not deliver an event
        // posted while this activity is unregistered to it.
        GlobalBus.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalBus.getInstance().unregister(this);
    }

    /**
     * Otto picks this subscriber by its parameter type, BlogsDetailEventBus, not by its method
     * name.
     */
    @Subscribe
    public void getData(BlogsDetailEventBus event) {
        avloadingIndicatorView.setVisibility(View.GONE);
        bindArticleDatas(event.getData());
    }

    private void bindArticleDatas(BlogDatum blogDatum) {
        // Title and date are written to both the plain and the dark views, so either set shows
        // them.
        darkTitleContainer.setBackgroundResource(R.color.colorPrimary);
        title.setText(blogDatum.getTitle());
        darkTitle.setText(blogDatum.getTitle());
        date.setText(blogDatum.getDate());
        darkDate.setText(blogDatum.getDate());
        // With a null base URL and history URL, the body is loaded as a standalone UTF-8 HTML
        // document.
        webview.loadDataWithBaseURL(null, blogDatum.getContent(), "text/html", "UTF-8", null);

        // The gradient shows while the image loads and when it fails, so the header is never left
        // blank.
        Glide.with(DetailArticleActivity.this)
                .load(blogDatum.getImage())
                .asBitmap()
                .centerCrop()
                .error(R.drawable.gradient_header_background)
                .placeholder(R.drawable.gradient_header_background)
                .into(header);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
