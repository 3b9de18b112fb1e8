/*
 * ButterKnife binding for RegisterActivity that finds its views by id, stores them in the
 * activity's fields and wires the two clicks. The constructor does all lookups at once and throws
 * if an id is missing or a view has the wrong type. unbind reverses this: it nulls the fields and
 * removes the listeners, and it may be called only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnSignupView;

  private View linkLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", TextInputEditText.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email_register, "field 'inputEmail'", TextInputEditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", TextInputEditText.class);
    // The description string names both the field and the click method, so a missing id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'doRegister'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", AppCompatButton.class);
    // Kept so unbind can remove the listener after the activity's fields are cleared.
    btnSignupView = view;
    // The debouncing listener drops a second click that comes before the first is handled, so a
    // double tap does not validate and sign up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegister();
        
      }
    });
    view = Utils.findRequiredView(source, R.id.link_login, "field 'linkLogin' and method 'backToLogin'");
    target.linkLogin = Utils.castView(view, R.id.link_login, "field 'linkLogin'", TextView.class);
    linkLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToLogin();
        
      }
    });
    target.clientRoundedView = Utils.findRequiredViewAsType(source, R.id.clientRoundedView, "field 'clientRoundedView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is set to null below, so a second unbind call ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputName = null;
    target.inputEmail = null;
    target.inputPassword = null;
    target.btnSignup = null;
    target.linkLogin = null;
    target.clientRoundedView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    btnSignupView.setOnClickListener(null);
    btnSignupView = null;
    linkLoginView.setOnClickListener(null);
    linkLoginView = null;
  }
}
