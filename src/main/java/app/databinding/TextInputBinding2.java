/*
 * Keeps the TextInputBinding LiveData holders textValue (slot 0) and disabledValue (slot 1) in
 * step with textInput. Each setter registers its LiveData and sets a dirty bit, 0x1 for text or
 * 0x2 for disabled, while invalidateAll sets 0x4. executeBindings applies only the parts whose
 * bits are set, and attaches textListener only on a 0x4 pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zenroza.professional.R;

/**
 * Two-way binding of textInput. textValue is pushed into the field and edits are written back,
 * while disabledValue drives setEnabled.
 */
public class TextInputBinding2 extends TextInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // dataTextView fills slot 2 and dataEditTextLayout fills slot 3. Slot 1, textInput, is not
        // in this map, and the constructor clears its tag after mapping.
        sViewsWithIds.put(R.id.dataTextView, 2);
        sViewsWithIds.put(R.id.dataEditTextLayout, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into textValue
            MutableLiveData<String> viewModelTextValue = textValue;
            boolean viewModelJavaLangObjectNull = false;
            java.lang.String textInputTextVal = null;
            textInputTextVal = TextViewBindingAdapter.getTextString(textInput);
            // When textValue is null the edit is dropped. Otherwise setValue leads to
            // onTextChanged and a rebind, whose TextViewBindingAdapter.setText skips text equal to
            // what the view already shows, so the round trip does not loop.
            viewModelJavaLangObjectNull = (viewModelTextValue) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTextValue.setValue((java.lang.String) (textInputTextVal));
            }
        }
    };

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    public TextInputBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, textInput, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 observes textValue and field 1 observes disabledValue, matching setTextValue and
        // setDisabledState.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.textInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int mainFieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((MutableLiveData<String>) obj, mainFieldId);
            case 1:
                return onEnabledChanged((MutableLiveData<Boolean>) obj, mainFieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change during this pass sets new bits
            // and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            // reset flags to 0
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> textValue = this.textValue;
        boolean dataEnabledValue = false;
        MutableLiveData<Boolean> disabledValue = this.disabledValue;
        java.lang.String textValueGetValue = null;

        // 5 is 0x1|0x4 and 6 is 0x2|0x4, so a full invalidate refreshes both the text and the
        // enabled state, while a text change alone leaves setEnabled untouched. With a null
        // textValue, setText receives null and the field shows no text.
        if ((dirtyFlags & 5) != 0 && textValue != null) {
            textValueGetValue = textValue.getValue();
        }
        // Worked example: a null disabledValue or a null value unboxes to false, which is negated
        // to true, so the input is enabled; a value of true gives false.
        if ((dirtyFlags & 6) != 0) {
            // the input stays enabled unless disabledValue holds true
            dataEnabledValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(disabledValue != null ? disabledValue.getValue() : null));
        }

        if ((dirtyFlags & 6) != 0) {
            // setText runs before the watcher is attached, so on the first pass the initial text
            // is not written back through textListener.
            this.textInput.setEnabled(dataEnabledValue);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textInput, textValueGetValue);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only a 0x4 pass attaches textListener, so the setters never add watchers; the three
            // nulls leave the before, on and after text-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, textListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No other path sets 0x4, and both the 5 and 6 masks include it, so this forces every
            // block in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    private boolean onTextChanged(MutableLiveData<String> LiveData, int mainFieldId) {
        switch (mainFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only mainFieldId 0 sets bit 0x2 for disabledValue.
     */
    private boolean onEnabledChanged(MutableLiveData<Boolean> LiveData, int mainFieldId) {
        switch (mainFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDisabledState(@Nullable MutableLiveData<Boolean> disabledValue) {
        // Registering slot 1 first drops any observer on the previous LiveData; the field is then
        // set so the scheduled pass reads the new holder.
        super.updateLiveDataRegistration(1, disabledValue);
        this.disabledValue = disabledValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextValue(@Nullable MutableLiveData<String> textValue) {
        // Registers slot 0 before the rebind, in the same way as setDisabledState.
        super.updateLiveDataRegistration(0, textValue);
        this.textValue = textValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

}
