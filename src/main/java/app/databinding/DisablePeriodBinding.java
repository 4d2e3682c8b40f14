/*
 * Abstract binding that exposes the views of a disable-period screen: title and description texts,
 * hours and minutes labels, a TimePicker, wake-up texts and a finish button. It binds no data. The
 * constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class DisablePeriodBinding extends ViewDataBinding {
    public final TextView disablePeriodDescription;
    public final TextView disablePeriodTitle;
    public final Button finishButton;
    public final TimePicker timePicker;
    public final TextView txtHours;
    public final TextView txtMinutes;
    public final TextView txtWakeUpTime;
    public final TextView wakeUpMessageText;

    /**
     * Most parameters are TextViews, so a subclass that swapped two of them would still compile.
     * Each view must be passed in exactly this position.
     */
    protected DisablePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView disablePeriodDescription2, TextView disablePeriodTitle2, Button finishButton2, TimePicker timePicker2, TextView txtHours2, TextView txtMinutes2, TextView txtWakeUpTime2, TextView wakeUpMessageText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disablePeriodDescription = disablePeriodDescription2;
        this.disablePeriodTitle = disablePeriodTitle2;
        this.finishButton = finishButton2;
        this.timePicker = timePicker2;
        this.txtHours = txtHours2;
        this.txtMinutes = txtMinutes2;
        this.txtWakeUpTime = txtWakeUpTime2;
        this.wakeUpMessageText = wakeUpMessageText2;
    }
}
