/*
 * Supplies an AccountSetup object through its single method, getComponent.
 */
package account.repository;

import app.account2.AccountSetup;

public interface ScreenComponentProvider {
    AccountSetup getComponent();
}
