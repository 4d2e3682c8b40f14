package callback;

import android.widget.CompoundButton;

/**
 * The checked-change listener a binding class puts on a compound button whose layout binds an
 * onCheckedChanged expression. It hands the change back to the binding together with the number
 * of the expression.
 */
public final class ViewCallbackListener implements CompoundButton.OnCheckedChangeListener {

    private final CheckedChangeCallback callback;
    private final int sourceId;

    public ViewCallbackListener(CheckedChangeCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        callback.onCheckedChanged(sourceId, button, isChecked);
    }

    /** Implemented by the binding that runs the expression for sourceId. */
    public interface CheckedChangeCallback {
        void onCheckedChanged(int sourceId, CompoundButton button, boolean isChecked);
    }
}
