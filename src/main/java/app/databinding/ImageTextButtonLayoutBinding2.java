/*
 * Declares a binding that exposes a single ImageTextButtonLayout through the imageTextButton
 * field, with no variables or factory methods; a subclass passes the view to the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ImageTextButtonLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageTextButtonLayout imageTextButton;

  protected ImageTextButtonLayoutBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageTextButtonLayout imageTextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTextButton = imageTextButton;
  }
}
