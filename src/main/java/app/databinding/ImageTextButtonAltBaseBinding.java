/*
 * Base binding that keeps a single ImageTextButtonLayout, supplied by the subclass constructor
 * together with the number of observable slots ViewDataBinding should reserve; the field is final
 * and non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ImageTextButtonAltBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageTextButtonLayout buttonLayout;

    protected ImageTextButtonAltBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageTextButtonLayout buttonLayout

    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
    }

}
