/*
 * Declares typed references for a profile-selection screen: title text, a content frame, the
 * profile RecyclerView and the root ConstraintLayout, plus a SelectProfileViewModel slot.
 * setViewModel is abstract, so a subclass decides what the model drives and when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileViewModel;

public abstract class SelectProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The root layout is exposed as a public field here, whereas other bindings keep theirs private.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final TextView titleText;

  protected SelectProfileViewModel viewModel;

  /**
   * The parameter order differs from the field order, so a subclass must pass each view at the
   * matching position.
   */
  protected SelectProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout contentFrame, RecyclerView profileList,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.profileList = profileList;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable SelectProfileViewModel viewModel);
}
