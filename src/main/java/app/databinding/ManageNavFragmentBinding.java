/*
 * Declares typed references for a screen made of a content layout, a custom scroll view, a footer
 * frame and a ManageNavButton, plus two nested bindings: headerBinding of type
 * DeviceBlockerContentBinding and a DeviceLockedCardBinding. No variables or factory methods are
 * declared; a subclass passes the views and nested bindings through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.button.ManageNavButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public abstract class ManageNavFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DeviceBlockerContentBinding headerBinding;

  @NonNull
  public final DeviceLockedCardBinding deviceLockedCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ManageNavButton manageNavButton;

  /**
   * The nested bindings arrive already created, so each field refers to the include's own binding
   * object, not to a bare view.
   */
  protected ManageNavFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceBlockerContentBinding headerBinding, DeviceLockedCardBinding deviceLockedCard,
      LinearLayout contentLayout, CustomScrollView scrollView, FrameLayout footerFrame,
      ManageNavButton manageNavButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.deviceLockedCard = deviceLockedCard;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.footerFrame = footerFrame;
    this.manageNavButton = manageNavButton;
  }
}
