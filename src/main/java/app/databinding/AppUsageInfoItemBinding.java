/*
 * Holds typed references to the views of the app_usage_info_item layout: an app row with icon,
 * name, time spent, time quota, a linear progress bar and a times-up label. inflate creates a new
 * instance from that layout using the default binding component, and the subclass fills the
 * fields. No variables are declared, so callers set the view contents directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public abstract class AppUsageInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final LinearLayout appInfo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ProgressBar linearProgressBar;

  @NonNull
  public final TextView timeQuotaText;

  @NonNull
  public final TextView timeSpentText;

  @NonNull
  public final TextView timesUpText;

  /**
   * Every field is final and assigned once, here, from the views the subclass extracts from its
   * bindings array.
   */
  protected AppUsageInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, LinearLayout appInfo, TextView appName,
      ProgressBar linearProgressBar, TextView timeQuotaText, TextView timeSpentText,
      TextView timesUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appInfo = appInfo;
    this.appName = appName;
    this.linearProgressBar = linearProgressBar;
    this.timeQuotaText = timeQuotaText;
    this.timeSpentText = timeSpentText;
    this.timesUpText = timesUpText;
  }

  @NonNull
  public static AppUsageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUsageInfoItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppUsageInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_usage_info_item, null, false, component);
  }
}
