/*
 * Declares typed view references for the activate_accessibility_manufacturer_fragment layout,
 * including a nested ImageTextLayoutBinding, plus the ActivateAccessibilityViewModel slot that an
 * implementation binds. The bind methods turn an already inflated root view into this binding
 * through ViewDataBinding.bind with that layout id. The concrete class fills the fields and reacts
 * to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel;

public abstract class ActivateAccessibilityManufacturerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton manufacturerButton;

  @NonNull
  public final ImageTextLayoutBinding imageTextLayout;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final NumericBulletLayout numericBullet;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView specificDescription;

  /**
   * Written only through the subclass's setViewModel, which also schedules a rebind. A null model
   * makes the subclass hide the specific description.
   */
  protected ActivateAccessibilityViewModel viewModel;

  /**
   * The parameter order differs from the field order, so a subclass must pass each view at the
   * matching position and type.
   */
  protected ActivateAccessibilityManufacturerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton manufacturerButton, TextView specificDescription,
      ImageTextLayoutBinding imageTextLayout, CustomScrollView scrollView,
      NumericBulletLayout numericBullet, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manufacturerButton = manufacturerButton;
    this.specificDescription = specificDescription;
    this.imageTextLayout = imageTextLayout;
    this.scrollView = scrollView;
    this.numericBullet = numericBullet;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable ActivateAccessibilityViewModel viewModel);

  @NonNull
  public static ActivateAccessibilityManufacturerFragmentBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivateAccessibilityManufacturerFragmentBinding bind(@NonNull View rootView,
      Object bindingComponent) {
    return (ActivateAccessibilityManufacturerFragmentBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.activate_accessibility_manufacturer_fragment);
  }
}
