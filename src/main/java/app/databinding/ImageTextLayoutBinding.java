/*
 * Declares typed references to an image, a title text and a description text, the layout that
 * other bindings hold as their imageTextLayout field. No variables are declared, so owners set the
 * image and texts through these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  protected ImageTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
