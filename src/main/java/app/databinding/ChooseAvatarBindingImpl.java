/*
 * Concrete avatar-choice binding that ties a ChooseAvatarViewModel to the views through dirty
 * bits. setViewModel and the LiveData change callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings takes a snapshot of the bits, clears them, re-reads only the LiveData
 * those bits concern, re-registers the observers, and updates the title visibility and the
 * continue button. Each boy avatar view gets a GeneratedClickListener carrying an index, which
 * routes back into onClick to call selectAvatar on the current view model. The listeners are
 * created before invalidateAll so they exist when the bit-8 pass attaches them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar.ChooseAvatarViewModel;

import app.bindingadapters.progressbutton.ProgressButtonBindings;
import callback.GeneratedClickListener;
import callback.GeneratedClickListener.ClickCallback;

public class ChooseAvatarBindingImpl extends ChooseAvatarBinding implements ClickCallback {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includedLayouts = null;
        // These ids fill indexes 9 to 16. Indexes 0 to 8 are the root, the six avatars, the title
        // and the continue button, as cast in the private constructor, which makes 17 slots in
        // all.
        viewIdMap.put(R.id.chooseAvatarDescription, 9);
        viewIdMap.put(R.id.gridLayout, 10);
        viewIdMap.put(R.id.selectedAvatar1, 11);
        viewIdMap.put(R.id.selectedAvatar2, 12);
        viewIdMap.put(R.id.selectedAvatar3, 13);
        viewIdMap.put(R.id.selectedAvatar4, 14);
        viewIdMap.put(R.id.selectedAvatar5, 15);
        viewIdMap.put(R.id.selectedAvatar6, 16);
    }

    /**
     * There is one listener per avatar view. Each is final and built in the constructor with the
     * index that onClick switches on.
     */
    private final View.OnClickListener boy6Listener;
    private final View.OnClickListener boy4Listener;
    private final View.OnClickListener boy2Listener;
    private final View.OnClickListener boy5Listener;
    private final View.OnClickListener boy3Listener;
    private final View.OnClickListener boy1Listener;
    // Dirty bits: 1 loading state, 2 avatar selected, 4 view model, 8 full rebind.
    private long dirtyFlags = -1L;

    public ChooseAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the total slot count, which is the highest index in viewIdMap (16) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private boolean onLoadingStateChanged(MutableLiveData<Boolean> value, int fieldId) {
        // fieldId 0 is the id a whole-value update carries. Any other id returns false, so no
        // rebind follows.
        if (fieldId != 0) return false;

        synchronized (this) {
            // Bit 1 makes the next executeBindings re-read the loading state and refresh the
            // continue button.
            dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onAvatarSelectedChanged(LiveData<Boolean> value, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            // Bit 2 makes the next pass re-read getNextEnabled and refresh the title visibility.
            dirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the loading LiveData and 1 for the next-enabled LiveData. This matches the local field
        // count of 2 passed in the constructor.
        switch (localFieldId) {
            case 0:
                return onLoadingStateChanged((MutableLiveData<Boolean>) value, fieldId);
            case 1:
                return onAvatarSelectedChanged((LiveData<Boolean>) value, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ChooseAvatarViewModel nextVal) {
        // Bit 4 is contained in both the 13 and 14 masks, so both LiveData branches run, and the
        // observers move from the old model's LiveData to the new model's.
        this.viewModel = nextVal;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // index comes from the GeneratedClickListener that fired. Values 1 to 6 map to the six
        // avatar views; any other value does nothing.
        switch (index) {
            case 1:
                // Reading viewModel once into a local means the null check and the call use the
                // same model. A click that arrives before setViewModel is ignored.
                ChooseAvatarViewModel model = viewModel;
                if (model != null) {
                    // Each case pairs the model's matching avatar getter with its own file name,
                    // boy_1.png through boy_6.png.
                    model.selectAvatar(model.getBoy1Avatar(), "boy_1.png");
                }
                break;
            case 2:
                ChooseAvatarViewModel model2 = viewModel;
                if (model2 != null) {
                    model2.selectAvatar(model2.getBoy2Avatar(), "boy_2.png");
                }
                break;
            case 3:
                ChooseAvatarViewModel model3 = viewModel;
                if (model3 != null) {
                    model3.selectAvatar(model3.getBoy3Avatar(), "boy_3.png");
                }
                break;
            case 4:
                ChooseAvatarViewModel model4 = viewModel;
                if (model4 != null) {
                    model4.selectAvatar(model4.getBoy4Avatar(), "boy_4.png");
                }
                break;
            case 5:
                ChooseAvatarViewModel model5 = viewModel;
                if (model5 != null) {
                    model5.selectAvatar(model5.getBoy5Avatar(), "boy_5.png");
                }
                break;
            case 6:
                ChooseAvatarViewModel model6 = viewModel;
                if (model6 != null) {
                    model6.selectAvatar(model6.getBoy6Avatar(), "boy_6.png");
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        ChooseAvatarViewModel model = viewModel;
        MutableLiveData<Boolean> isLoading = null;
        LiveData<Boolean> isAvatarSelected = null;
        // These are defaults for when a branch is skipped. Each value is applied to its view only
        // under the same mask that computes it, so a stale default never reaches a view.
        boolean btnEnabled = false;
        int titleVisibility = 0;

        // 15 is the union of bits 1, 2, 4 and 8. 13 covers loading, view model and full rebind; 14
        // covers avatar selected, view model and full rebind. For example, a loading change alone
        // gives dirty 1, which enters the 13 branch but not the 14 branch, so only the button is
        // refreshed.
        if ((dirty & 15L) != 0L) {
            if ((dirty & 13L) != 0L) {
                if (model != null) {
                    isLoading = model.getLoadingState();
                }
                // Slot 0 re-registers the observer. Passing null when there is no model drops the
                // previous registration.
                updateLiveDataRegistration(0, isLoading);
                // A null LiveData or a null value unboxes to false, which means not loading, so
                // the button is enabled.
                btnEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null));
            }

            if ((dirty & 14L) != 0L) {
                if (model != null) {
                    isAvatarSelected = model.getNextEnabled();
                }
                updateLiveDataRegistration(1, isAvatarSelected);
                // A missing model or a null value counts as not selected, which keeps the title
                // visible.
                boolean selected = ViewDataBinding.safeUnbox(isAvatarSelected != null ? isAvatarSelected.getValue() : null);
                if ((dirty & 14L) != 0L) {
                    dirty |= selected ? 32L : 16L;
                }
                // The title hides once an avatar is selected.
                titleVisibility = selected ? View.GONE : View.VISIBLE;
            }
        }

        // Listeners are set only on a full rebind (bit 8, set by invalidateAll). Their fields
        // never change afterwards, so the other passes skip this step.
        if ((dirty & 8L) != 0L) {
            boy1Avatar.setOnClickListener(boy1Listener);
            boy2Avatar.setOnClickListener(boy2Listener);
            boy3Avatar.setOnClickListener(boy3Listener);
            boy4Avatar.setOnClickListener(boy4Listener);
            boy5Avatar.setOnClickListener(boy5Listener);
            boy6Avatar.setOnClickListener(boy6Listener);
        }

        if ((dirty & 14L) != 0L) {
            titleText.setVisibility(titleVisibility);
        }

        if ((dirty & 13L) != 0L) {
            continueButton.setEnabled(btnEnabled);
            // bindLoading receives the LiveData itself, or null when there is no model.
            ProgressButtonBindings.bindLoading(continueButton, isLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone reaches every branch, because each of the masks 15, 13, 14 and 8
            // includes it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private ChooseAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two LiveData.
        super(
                bindingComponent,
                root,
                2,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[0],
                (GridLayout) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (CustomProgressButton) bindings[8]
        );

        // Tags are cleared on the nine views at indexes 0 to 8; the id-mapped views at indexes 9
        // to 16 are left as they are.
        boy1Avatar.setTag(null);
        boy2Avatar.setTag(null);
        boy3Avatar.setTag(null);
        boy4Avatar.setTag(null);
        boy5Avatar.setTag(null);
        boy6Avatar.setTag(null);
        titleText.setTag(null);
        rootLayout.setTag(null);
        continueButton.setTag(null);

        setRootTag(root);

        boy6Listener = new GeneratedClickListener(this, 6);
        boy4Listener = new GeneratedClickListener(this, 4);
        boy2Listener = new GeneratedClickListener(this, 2);
        boy5Listener = new GeneratedClickListener(this, 5);
        boy3Listener = new GeneratedClickListener(this, 3);
        boy1Listener = new GeneratedClickListener(this, 1);

        invalidateAll();
    }
}
