/*
 * Sets a given CryptoManager directly into a Version1 instance's cryptoManager field.
 */
package com.zenroza.qustodioapp.upgrade.version;

import app.crypto.CryptoManager;

public final class Version1_MembersInjector {
  public static void injectCryptoManager(Version1 instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
