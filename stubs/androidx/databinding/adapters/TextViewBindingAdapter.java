// A small stand-in for the data-binding runtime, which no registry here serves, written from its
// callers: the text adapters two-way bound text fields use.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {

    /** The watcher setTextWatcher last put on each view, so a later call replaces it. */
    private static final Map<TextView, TextWatcher> WATCHERS =
            Collections.synchronizedMap(new WeakHashMap<TextView, TextWatcher>());

    private TextViewBindingAdapter() {
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Leaves the view alone when it already shows the same characters (null counts as empty), so
     * text written back by the inverse listener does not move the cursor or loop.
     */
    public static void setText(TextView view, CharSequence text) {
        String next = text == null ? "" : text.toString();
        if (next.contentEquals(view.getText())) {
            return;
        }
        view.setText(text);
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int added) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, added);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int removed, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, removed, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher old = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }
}
