package callback;

import android.view.View;

/**
 * The click listener a binding class puts on a view whose layout binds an onClick expression. It
 * hands the click back to the binding together with the number of the expression, so one
 * binding can serve several views.
 */
public final class GeneratedClickListener implements View.OnClickListener {

    private final ClickCallback callback;
    private final int sourceId;

    public GeneratedClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }

    /** Implemented by the binding that runs the expression for sourceId. */
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
