/*
 * Base binding holding one FrameLayout view, supplied by a subclass constructor and never
 * reassigned; localFieldCount goes unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBaseBinding2 extends ViewDataBinding {

 @NonNull
 public final FrameLayout frameLayout;

 protected FrameLayoutBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout

 ) {
  super(bindingComponent, root, localFieldCount);
  this.frameLayout = frameLayout;
 }

}
