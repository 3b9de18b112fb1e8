/*
 * Finds each view of the event screen inside a root view and assigns it to the activity's field.
 * For the header, vendor image, vendor name, calendar button and map button, it also installs a
 * click listener that calls the matching activity method. Those five views are kept in their own
 * fields so that unbind can remove their listeners after nulling every activity field. A binding
 * can be unbound only once.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;

public class DetailEventActivity_ViewBinding implements Unbinder {
  private DetailEventActivity target;

  /**
   * Holds the header view so unbind can detach its listener; the four fields below hold the vendor
   * image, vendor name, calendar button and map button the same way.
   */
  private View view2131624111;

  private View view2131624234;

  private View view2131624235;

  private View view2131624240;

  private View view2131624241;

  @UiThread
  public DetailEventActivity_ViewBinding(DetailEventActivity target) {
    // The decor view is the search root, so setContentView must already have placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailEventActivity_ViewBinding(final DetailEventActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from source or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // A clickable view is found once as a plain View, cast for the field, and reused for the
    // listener, so the field and the listener always refer to the same object. The description
    // string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'showLargeImage'");
    target.header = Utils.castView(view, R.id.header, "field 'header'", ImageView.class);
    view2131624111 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap runs showLargeImage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLargeImage();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.darkTitle = Utils.findRequiredViewAsType(source, R.id.dark_title, "field 'darkTitle'", TextView.class);
    target.darkDate = Utils.findRequiredViewAsType(source, R.id.dark_date, "field 'darkDate'", TextView.class);
    target.darkTitleContent = Utils.findRequiredViewAsType(source, R.id.dark_title_content, "field 'darkTitleContent'", LinearLayout.class);
    target.darkTitleContainer = Utils.findRequiredViewAsType(source, R.id.dark_title_container, "field 'darkTitleContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.vendorImage, "field 'vendorImage' and method 'vendorImageClick'");
    target.vendorImage = Utils.castView(view, R.id.vendorImage, "field 'vendorImage'", ImageView.class);
    view2131624234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vendorImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vendorName, "field 'vendorName' and method 'vendorNameClick'");
    target.vendorName = Utils.castView(view, R.id.vendorName, "field 'vendorName'", TextView.class);
    view2131624235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vendorNameClick();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.eventMap = Utils.findRequiredViewAsType(source, R.id.eventMap, "field 'eventMap'", ImageView.class);
    target.eventDate1 = Utils.findRequiredViewAsType(source, R.id.event_date1, "field 'eventDate1'", TextView.class);
    target.eventLocation = Utils.findRequiredViewAsType(source, R.id.event_location, "field 'eventLocation'", TextView.class);
    target.eventDescription = Utils.findRequiredViewAsType(source, R.id.event_description, "field 'eventDescription'", TextView.class);
    // Listeners fire only after onCreate returns, so these handlers read the datumEvent loaded
    // there.
    view = Utils.findRequiredView(source, R.id.calendarButton, "field 'calendarButton' and method 'addCalendar'");
    target.calendarButton = Utils.castView(view, R.id.calendarButton, "field 'calendarButton'", TextView.class);
    view2131624240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.mapBtn, "field 'mapBtn' and method 'callMap'");
    target.mapBtn = Utils.castView(view, R.id.mapBtn, "field 'mapBtn'", TextView.class);
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailEventActivity target = this.target;
    // Clearing target first makes a second unbind throw "Bindings already cleared." rather than
    // touch an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.vendorImage = null;
    target.vendorName = null;
    target.cardView = null;
    target.eventMap = null;
    target.eventDate1 = null;
    target.eventLocation = null;
    target.eventDescription = null;
    target.calendarButton = null;
    target.mapBtn = null;

    // Removing each listener drops the anonymous object that captures the activity, so the views
    // no longer keep it reachable. The stored view is then nulled as well.
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;
    view2131624235.setOnClickListener(null);
    view2131624235 = null;
    view2131624240.setOnClickListener(null);
    view2131624240 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
  }
}
