/*
 * Supplies an Account object through its single method, getComponent.
 */
package account.repository;

import app.account2.Account;

public interface AppComponentProvider {
    Account getComponent();
}
