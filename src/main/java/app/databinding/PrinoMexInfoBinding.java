/*
 * Declares the apps_usage_info layout's list and empty-state text together with a
 * PrinoMexInfoViewModel slot. An already inflated root view is turned into this type through
 * ViewDataBinding.bind with that layout id; the concrete subclass reacts to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.professional.R;

import app.prinomex.PrinoMexInfoViewModel;

public abstract class PrinoMexInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView usageList;

  /**
   * Written through the subclass's setViewModel, which also schedules a rebind.
   */
  protected PrinoMexInfoViewModel viewModel;

  protected PrinoMexInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usageList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order (list, then empty text) is the reverse of the field declarations, so a
    // subclass must pass the views in that order.
    this.usageList = usageList;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable PrinoMexInfoViewModel viewModel);

  @NonNull
  public static PrinoMexInfoBinding bind(@NonNull View rootView) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrinoMexInfoBinding bind(@NonNull View rootView,
      Object bindingComponent) {
    return (PrinoMexInfoBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.apps_usage_info);
  }
}
