/*
 * Declares typed references for a Button paired with a CircularProgressIndicator. No variables are
 * declared, so callers set both views' state directly; a subclass passes them through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressIndicator = progressIndicator;
  }
}
