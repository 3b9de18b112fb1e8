/*
 * Binds the WebView field 'description' of PackageDescriptionActivity to R.id.description and
 * clears it on unbind; this binding has no click listeners.
 */
package id.evrivan.nikkaapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.evrivan.nikkaapp.R;

public class PackageDescriptionActivity_ViewBinding implements Unbinder {
  private PackageDescriptionActivity target;

  @UiThread
  public PackageDescriptionActivity_ViewBinding(PackageDescriptionActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageDescriptionActivity_ViewBinding(PackageDescriptionActivity target, View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDescriptionActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
  }
}
