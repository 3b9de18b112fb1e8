/*
 * Drives the news list, the article screen and the full-screen image viewer. The news tests run
 * against the local REST server, which is started before and stopped after each test. The image
 * test does not use that server. It serves a generated 40 by 30 PNG from a JDK HttpServer on a
 * free loopback port, then checks that the zoomable view ends up holding a drawable of exactly
 * that size.
 */
package id.evrivan.nikkaapp;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import id.evrivan.nikkaapp.activity.DetailArticleActivity;
import id.evrivan.nikkaapp.activity.ImageFullActivity;
import id.evrivan.nikkaapp.activity.NewsActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The news list and article, and the full-screen image. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndImageTest {
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The articles newest first, kept on paging past the end and refresh; a tap shows the article. */
    @Test
    public void newsListsArticlesAndOpensDetail() throws Exception {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.recycler_view);
        // Three articles load. The 800 ms idle gives paging past the end time to run, and the
        // refresh that follows must not duplicate them.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        TestSupport.idle(800);
        news.onRefresh();
        TestSupport.idle(800);
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 holds the newest article, which is why its title and date are checked.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ten Questions to Ask Your Venue", ((TextView) row.findViewById(R.id.news_title)).getText().toString());
        assertEquals("2025-05-12", ((TextView) row.findViewById(R.id.news_date)).getText().toString());

        // Tapping row 1 starts DetailArticleActivity. The article is built from that intent, and
        // its title arrives asynchronously, hence the wait.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(news).getNextStartedActivity();
        assertEquals(DetailArticleActivity.class.getName(), open.getComponent().getClassName());
        DetailArticleActivity article = Robolectric.buildActivity(DetailArticleActivity.class, open).setup().get();
        TextView title = article.findViewById(R.id.title);
        TestSupport.waitUntil(() -> "Setting a Wedding Budget".equals(title.getText().toString()));
        assertEquals("2025-04-30", ((TextView) article.findViewById(R.id.date)).getText().toString());
        // The body HTML goes into the WebView through loadDataWithBaseURL, whose last data the
        // shadow records.
        assertEquals("<p>Start from the guest count, then split the rest by priority.</p>",
                shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    /** With the server down the failed page still ends the refresh, and the list stays empty. */
    @Test
    public void newsFailureEndsRefresh() throws Exception {
        // The server is stopped before the activity is built, so its first page request fails.
        server.stop();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        SwipeRefreshLayout swipe = news.findViewById(R.id.swipe_container);
        // The idle lets the failed request run; then the test waits until the spinner has stopped.
        TestSupport.idle(300);
        TestSupport.waitUntil(() -> !swipe.isRefreshing());
        assertEquals(0, ((RecyclerView) news.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /** The image at the URL extra is loaded into the zoomable view and the spinner goes. */
    @Test
    public void fullImageLoadsUrlIntoZoomView() throws Exception {
        // Encodes a blank 40 by 30 RGB image as PNG in memory. Its size is what the view's
        // drawable is checked against.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 picks a free port on loopback. A backlog of 0 uses the system default.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            // The declared content length equals the PNG's byte count, and every path gets the
            // same image.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageFullActivity.class)
                    .putExtra("image", "http://127.0.0.1:" + images.getAddress().getPort() + "/photo.png");
            ImageFullActivity full = Robolectric.buildActivity(ImageFullActivity.class, intent).setup().get();
            View indicator = full.findViewById(R.id.indicator);
            // The spinner is visible while the image loads and must be GONE once it is set.
            assertEquals(View.VISIBLE, indicator.getVisibility());
            TestSupport.waitUntil(() -> indicator.getVisibility() == View.GONE);
            ImageView zoom = full.findViewById(R.id.imageView4);
            // Matching the source's 40 by 30 size shows that the fetched image is in place, not
            // some other drawable.
            assertEquals(40, zoom.getDrawable().getIntrinsicWidth());
            assertEquals(30, zoom.getDrawable().getIntrinsicHeight());
        } finally {
            // The finally block stops the image server even when an assertion fails.
            images.stop(0);
        }
    }
}
