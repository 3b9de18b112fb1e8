/*
 * Renders an HTML string from the intent extra "content" in a WebView. The up arrow closes the
 * screen.
 */
package id.evrivan.nikkaapp.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.evrivan.nikkaapp.R;

/**
 * Shows a package's HTML description, passed as the "content" extra.
 */
public class PackageDescriptionActivity extends BaseActivity {
    @BindView(R.id.description)
    WebView description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_description);
        // Binding must follow setContentView, because the WebView field is looked up in the layout
        // that was just set.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.package_description_title);
        }

        String content = getIntent().getStringExtra("content");
        // The text is loaded as HTML markup, not shown as plain text. With a null base URL,
        // relative links and image paths in it have no page address to resolve against.
        description.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
