/*
 * Binds the views of VendorPageActivity's layout to the activity's fields and wires nine clickable
 * views to activity methods such as showDialog, clickReview and sendMessage. The constructor finds
 * each view by id under a root, casts it, stores it in the target, and attaches a debouncing click
 * listener where a method is bound. Each clickable view is also kept in a field of this object so
 * that unbind can detach its listener. Unbind clears every target field and listener and may run
 * only once.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import id.evrivan.nikkaapp.R;
import id.evrivan.nikkaapp.utils.ViewPagerCustomDuration;

public class VendorPageActivity_ViewBinding implements Unbinder {
  private VendorPageActivity target;

  /**
   * Each of these nine fields holds a view that has a click listener, kept only so unbind can
   * remove the listener again.
   */
  private View contactBtnView;

  private View vendorAlbumsView;

  private View vendorEventsView;

  private View vendorPackagesView;

  private View floatingActionButtonView;

  private View reviewCardView;

  private View shareVendorView;

  private View messageVendorView;

  private View editReviewButtonView;

  @UiThread
  public VendorPageActivity_ViewBinding(VendorPageActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VendorPageActivity_ViewBinding(final VendorPageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view between finding it, casting it and attaching its listener.
    View view;
    target.banar1 = Utils.findRequiredViewAsType(source, R.id.banar1, "field 'banar1'", CircleImageView.class);
    target.pagerSlider = Utils.findRequiredViewAsType(source, R.id.pager_slider, "field 'pagerSlider'", ViewPagerCustomDuration.class);
    // Looks up the view without checking its type first, because the same view also gets a
    // listener; the message names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.contactBtn, "field 'contactBtn' and method 'showDialog'");
    // castView throws if the view found under contactBtn is not a TextView.
    target.contactBtn = Utils.castView(view, R.id.contactBtn, "field 'contactBtn'", TextView.class);
    contactBtnView = view;
    // DebouncingOnClickListener uses one enabled flag shared by all such listeners and re-enables
    // it via a post to the main thread, so a quick double tap on any bound view runs only one
    // callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
    target.vendorName = Utils.findRequiredViewAsType(source, R.id.vendor_name, "field 'vendorName'", TextView.class);
    target.vendorAddress = Utils.findRequiredViewAsType(source, R.id.vendor_address, "field 'vendorAddress'", TextView.class);
    target.packagesCount = Utils.findRequiredViewAsType(source, R.id.packages_count, "field 'packagesCount'", TextView.class);
    target.eventsCount = Utils.findRequiredViewAsType(source, R.id.events_count, "field 'eventsCount'", TextView.class);
    // Tapping the albums layout calls clickVendorAlbum; the cast to LinearLayout fails if the
    // layout uses another type.
    view = Utils.findRequiredView(source, R.id.vendor_albums, "field 'vendorAlbums' and method 'clickVendorAlbum'");
    target.vendorAlbums = Utils.castView(view, R.id.vendor_albums, "field 'vendorAlbums'", LinearLayout.class);
    vendorAlbumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVendorAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.vendor_events, "field 'vendorEvents' and method 'clickVendorEvents'");
    target.vendorEvents = Utils.castView(view, R.id.vendor_events, "field 'vendorEvents'", LinearLayout.class);
    vendorEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVendorEvents();
      }
    });
    target.albumsCount = Utils.findRequiredViewAsType(source, R.id.albums_count, "field 'albumsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vendor_packages, "field 'vendorPackages' and method 'clickVendorPackages'");
    target.vendorPackages = Utils.castView(view, R.id.vendor_packages, "field 'vendorPackages'", LinearLayout.class);
    vendorPackagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVendorPackages();
      }
    });
    // The floating action button opens the review flow through clickReview.
    view = Utils.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'clickReview'");
    target.floatingActionButton = Utils.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'", FloatingActionButton.class);
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickReview();
      }
    });
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'reviewLayout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    // Tapping the review card calls reviewDetail; the field is typed as CardView.
    view = Utils.findRequiredView(source, R.id.review_card, "field 'reviewCard' and method 'reviewDetail'");
    target.reviewCard = Utils.castView(view, R.id.review_card, "field 'reviewCard'", CardView.class);
    reviewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewDetail();
      }
    });
    target.avloadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avloadingIndicatorView, "field 'avloadingIndicatorView'", AVLoadingIndicatorView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", ScrollView.class);
    // The field and the callback share the name shareVendor; the field holds the TextView and the
    // listener invokes the method.
    view = Utils.findRequiredView(source, R.id.share_vendor, "field 'shareVendor' and method 'shareVendor'");
    target.shareVendor = Utils.castView(view, R.id.share_vendor, "field 'shareVendor'", TextView.class);
    shareVendorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareVendor();
      }
    });
    target.activityVendorPage = Utils.findRequiredViewAsType(source, R.id.activity_vendor_page, "field 'activityVendorPage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message_vendor, "field 'messageVendor' and method 'sendMessage'");
    target.messageVendor = Utils.castView(view, R.id.message_vendor, "field 'messageVendor'", TextView.class);
    messageVendorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.editReviewContainer = Utils.findRequiredViewAsType(source, R.id.edit_review_container, "field 'editReviewContainer'", LinearLayout.class);
    target.reviewEditName = Utils.findRequiredViewAsType(source, R.id.review_edit_name, "field 'reviewEditName'", TextView.class);
    target.ratingBarEdit = Utils.findRequiredViewAsType(source, R.id.ratingBarEdit, "field 'ratingBarEdit'", RatingBar.class);
    target.reviewEditTitle = Utils.findRequiredViewAsType(source, R.id.review_edit_title, "field 'reviewEditTitle'", TextView.class);
    target.reviewEditDescription = Utils.findRequiredViewAsType(source, R.id.review_edit_description, "field 'reviewEditDescription'", TextView.class);
    // This is the last bound view; if any earlier lookup throws, the remaining fields and
    // listeners stay unset.
    view = Utils.findRequiredView(source, R.id.edit_review_button, "field 'editReviewButton' and method 'editReviewPopUp'");
    target.editReviewButton = Utils.castView(view, R.id.edit_review_button, "field 'editReviewButton'", TextView.class);
    editReviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editReviewPopUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call fail at the null check.
    this.target = null;

    // These views are set to null so that the activity's fields no longer point at the views;
    // whatever the activity does with them afterward sees null.
    target.banar1 = null;
    target.pagerSlider = null;
    target.contactBtn = null;
    target.vendorName = null;
    target.vendorAddress = null;
    target.packagesCount = null;
    target.eventsCount = null;
    target.vendorAlbums = null;
    target.vendorEvents = null;
    target.albumsCount = null;
    target.vendorPackages = null;
    target.floatingActionButton = null;
    target.reviewLayout = null;
    target.ratingBar = null;
    target.reviewCard = null;
    target.avloadingIndicatorView = null;
    target.scrollLayout = null;
    target.shareVendor = null;
    target.activityVendorPage = null;
    target.messageVendor = null;
    target.editReviewContainer = null;
    target.reviewEditName = null;
    target.ratingBarEdit = null;
    target.reviewEditTitle = null;
    target.reviewEditDescription = null;
    target.editReviewButton = null;

    // Each listener captures the activity, so it is removed here to keep the views from holding
    // the activity alive after unbinding; the view fields are then dropped too.
    contactBtnView.setOnClickListener(null);
    contactBtnView = null;
    vendorAlbumsView.setOnClickListener(null);
    vendorAlbumsView = null;
    vendorEventsView.setOnClickListener(null);
    vendorEventsView = null;
    vendorPackagesView.setOnClickListener(null);
    vendorPackagesView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
    reviewCardView.setOnClickListener(null);
    reviewCardView = null;
    shareVendorView.setOnClickListener(null);
    shareVendorView = null;
    messageVendorView.setOnClickListener(null);
    messageVendorView = null;
    editReviewButtonView.setOnClickListener(null);
    editReviewButtonView = null;
  }
}
