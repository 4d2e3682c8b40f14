/*
 * Base binding holding an ImageView and a TextView for icon-with-text layouts. Subclasses locate
 * both views and pass them with their observable-slot count, and the fields stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

 @NonNull
 public final ImageView iconView;

 @NonNull
 public final TextView textView;

 protected IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView textView
 ) {
  super(bindingComponent, root, localFieldCount);
  this.iconView = iconView;
  this.textView = textView;
 }

}
