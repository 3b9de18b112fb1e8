/*
 * Connects ForgotActivity's email field, button and text view to views in its layout and routes
 * taps on the button to forgotPassword. The click listener is a debouncing one, so rapid repeat
 * taps are dropped instead of each calling forgotPassword. unbind nulls the fields and detaches
 * the listener, and it may run only once.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;

public class ForgotActivity_ViewBinding implements Unbinder {
  private ForgotActivity target;

  /**
   * The button view is kept here so unbind can still remove its listener after the activity's
   * field has been nulled.
   */
  private View btnLoginView;

  @UiThread
  public ForgotActivity_ViewBinding(ForgotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
    this.target = target;

    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextInputEditText.class);
    // The view is fetched once, untyped, so the same reference becomes the typed btnLogin field
    // and also carries the listener; the description string names both uses in the error raised
    // for a missing id.
    View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'forgotPassword'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    target.clientRoundedView = Utils.findRequiredViewAsType(source, R.id.clientRoundedView, "field 'clientRoundedView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEmail = null;
    target.btnLogin = null;
    target.clientRoundedView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
