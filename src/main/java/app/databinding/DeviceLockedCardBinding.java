/*
 * Declares typed references for a device-locked card: the MaterialCardView and its subtitle
 * TextView. No variables are declared, so callers set the subtitle text directly; a subclass
 * passes both views through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DeviceLockedCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView deviceLockedCard;

  @NonNull
  public final TextView deviceLockedSubtitle;

  protected DeviceLockedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView deviceLockedCard, TextView deviceLockedSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceLockedCard = deviceLockedCard;
    this.deviceLockedSubtitle = deviceLockedSubtitle;
  }
}
