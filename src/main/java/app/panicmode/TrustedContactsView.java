/*
 * View contract for showing, updating and clearing trusted-contact statuses, and for exposing the
 * panic button state.
 */
package app.panicmode;

import com.zenroza.qustodioapp.model.TrustedContact;
import com.zenroza.qustodioapp.model.TrustedContactStatus;

import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonState;

import java.util.List;

public interface TrustedContactsView {
    public void showStatuses(List<? extends TrustedContactStatus> statuses);
    /**
     * Takes the model TrustedContact from com.zenroza.qustodioapp.model, not the rules
     * TrustedContact returned by PanicModeManager.getTrustedContacts.
     */
    public void showStatusesWithContact(List<? extends TrustedContactStatus> statuses,
                                          TrustedContact trustedContact);
    public void updateStatuses(List<? extends TrustedContactStatus> statuses);
    public void clearStatuses(List<? extends TrustedContactStatus> statuses);
    public void updateStatus(List<? extends TrustedContactStatus> statuses, TrustedContactStatus status);

    public PanicButtonState getPanicButtonView();
}
