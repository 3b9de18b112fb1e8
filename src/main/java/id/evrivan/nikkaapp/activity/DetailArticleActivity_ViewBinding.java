/*
 * Looks up each view the article screen uses inside a root view and assigns it to the matching
 * activity field, and unbind later clears all those fields so the activity stops holding them.
 * Every lookup is required, so the constructor must run after the layout exists. Each binding can
 * be unbound only once.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import id.evrivan.nikkaapp.R;

public class DetailArticleActivity_ViewBinding implements Unbinder {
  private DetailArticleActivity target;

  @UiThread
  public DetailArticleActivity_ViewBinding(DetailArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailArticleActivity_ViewBinding(DetailArticleActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source or the view has another type. A layout change therefore fails here rather than
    // leaving a null field for later code.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.darkTitle = Utils.findRequiredViewAsType(source, R.id.dark_title, "field 'darkTitle'", TextView.class);
    target.darkDate = Utils.findRequiredViewAsType(source, R.id.dark_date, "field 'darkDate'", TextView.class);
    target.darkTitleContent = Utils.findRequiredViewAsType(source, R.id.dark_title_content, "field 'darkTitleContent'", LinearLayout.class);
    target.darkTitleContainer = Utils.findRequiredViewAsType(source, R.id.dark_title_container, "field 'darkTitleContainer'", FrameLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.avloadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'", AVLoadingIndicatorView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw "Bindings already
    // cleared." instead of writing to an activity that was already released.
    DetailArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any activity code that still reads them sees null rather than a
    // detached view.
    target.title = null;
    target.date = null;
    target.header = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.darkTitle = null;
    target.darkDate = null;
    target.darkTitleContent = null;
    target.darkTitleContainer = null;
    target.webview = null;
    target.avloadingIndicatorView = null;
    target.coordinatorLayout = null;
  }
}
