/*
 * ButterKnife binding for ReviewActivity that finds the title, content, cancel button, create
 * button and rating bar by id and stores them in the activity. Only the create button gets a click
 * listener here, and it calls submitReview. unbind nulls every bound field and removes that
 * listener, and it may run once.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;

public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  private View createButtonView;

  @UiThread
  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextInputEditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextInputEditText.class);
    // The cancel button is only stored in its field; no click listener is attached to it in this
    // class.
    target.cancelAction = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cancelAction'", Button.class);
    view = Utils.findRequiredView(source, R.id.create_button, "field 'createButton' and method 'submitReview'");
    target.createButton = Utils.castView(view, R.id.create_button, "field 'createButton'", AppCompatButton.class);
    createButtonView = view;
    // Debouncing drops a repeat tap that comes before the first is handled, so one press submits
    // one review.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitReview();
        
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewActivity target = this.target;
    // A second unbind call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.cancelAction = null;
    target.createButton = null;
    target.ratingBar = null;

    // Clearing the listener stops the button from holding the activity through the anonymous
    // listener.
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
