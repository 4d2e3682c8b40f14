/*
 * Declares typed references for a layout that has an action button, a footer text and a nested
 * ImageTextLayoutBinding for its image, title and description. No variables or factory methods are
 * declared; a subclass supplies the views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageTextLayoutBinding imageTextLayout;

  @NonNull
  public final TextView footerText;

  protected ButtonImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageTextLayoutBinding imageTextLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageTextLayout = imageTextLayout;
    this.footerText = footerText;
  }
}
