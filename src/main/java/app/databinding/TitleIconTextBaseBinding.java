/*
 * Base binding holding a title TextView, an icon ImageView and a description TextView. A subclass
 * passes them in description, icon, title order along with its observable-slot count, and the
 * fields are final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconTextBaseBinding extends ViewDataBinding {

 @NonNull
 public final TextView descriptionView;

 @NonNull
 public final ImageView iconView;

 @NonNull
 public final TextView titleView;

 protected TitleIconTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView descriptionView
        , ImageView iconView
        , TextView titleView
 ) {
  super(bindingComponent, root, localFieldCount);
  this.descriptionView = descriptionView;
  this.iconView = iconView;
  this.titleView = titleView;
 }

}
