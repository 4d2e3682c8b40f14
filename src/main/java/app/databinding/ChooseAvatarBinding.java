/*
 * Abstract binding for the avatar-choice onboarding screen. It holds public final references to
 * six choosable avatar images, six selected-avatar images, the title and description texts, the
 * root ConstraintLayout, the GridLayout and a progress continue button. The constructor only
 * stores the views it receives, in the positions a subclass supplies them. setViewModel is
 * abstract; the implementation shown stores the ChooseAvatarViewModel and marks it dirty so the
 * next rebind re-reads the model's LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar.ChooseAvatarViewModel;

public abstract class ChooseAvatarBinding extends ViewDataBinding {

    public final CustomProgressButton continueButton;
    public final ImageView boy1Avatar;
    public final ImageView boy2Avatar;
    public final ImageView boy3Avatar;
    public final ImageView boy4Avatar;
    public final ImageView boy5Avatar;
    public final ImageView boy6Avatar;
    public final TextView titleText;
    public final TextView chooseAvatarDescription;
    public final ImageView selectedAvatar1;
    public final ConstraintLayout rootLayout;
    public final GridLayout avatarGrid;
    public final ImageView selectedAvatar2;
    public final ImageView selectedAvatar3;
    public final ImageView selectedAvatar4;
    public final ImageView selectedAvatar5;
    public final ImageView selectedAvatar6;
    /**
     * The subclass writes this in setViewModel, and reads it both when handling avatar clicks and
     * when observing the model's LiveData during a rebind.
     */
    protected ChooseAvatarViewModel viewModel;

    /**
     * The parameters are positional and many share the ImageView type, so a subclass that swaps
     * two avatar arguments still compiles but wires the wrong view to a field; the caller's order
     * must match this list exactly.
     */
    protected ChooseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView boy1Avatar, ImageView boy2Avatar, ImageView boy3Avatar, ImageView boy4Avatar, ImageView boy5Avatar, ImageView boy6Avatar, TextView titleText, TextView chooseAvatarDescription, ConstraintLayout rootLayout, GridLayout avatarGrid, ImageView selectedAvatar1, ImageView selectedAvatar2, ImageView selectedAvatar3, ImageView selectedAvatar4, ImageView selectedAvatar5, ImageView selectedAvatar6, CustomProgressButton continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boy1Avatar = boy1Avatar;
        this.boy2Avatar = boy2Avatar;
        this.boy3Avatar = boy3Avatar;
        this.boy4Avatar = boy4Avatar;
        this.boy5Avatar = boy5Avatar;
        this.boy6Avatar = boy6Avatar;
        this.titleText = titleText;
        this.chooseAvatarDescription = chooseAvatarDescription;
        this.rootLayout = rootLayout;
        this.avatarGrid = avatarGrid;
        this.selectedAvatar1 = selectedAvatar1;
        this.selectedAvatar2 = selectedAvatar2;
        this.selectedAvatar3 = selectedAvatar3;
        this.selectedAvatar4 = selectedAvatar4;
        this.selectedAvatar5 = selectedAvatar5;
        this.selectedAvatar6 = selectedAvatar6;
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(ChooseAvatarViewModel viewModel);
}
