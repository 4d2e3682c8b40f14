/*
 * Base binding for layouts whose root is an ImageTextButtonLayout, exposed as buttonLayout. The
 * subclass finds the view and passes it with its observable-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ImageTextButtonBaseBinding extends ViewDataBinding {

   @NonNull
   public final ImageTextButtonLayout buttonLayout;

   protected ImageTextButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
           , ImageTextButtonLayout buttonLayout
   ) {
    super(bindingComponent, root, localFieldCount);
    this.buttonLayout = buttonLayout;
 }

}
