/*
 * ORMLite-mapped trusted contact with a name, phone number and email; the database generates id
 * when the row is inserted.
 */
package com.zenroza.qustodioapp.model;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "trusted_contacts")
public class TrustedContact {

    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String name;

    @DatabaseField
    public String phoneNumber;

    @DatabaseField
    public String email;

    // For ORM Lite
    public TrustedContact() {
    }

    public TrustedContact(String name, String phoneNumber, String email) {
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as absent, so either counts as no
     * email; hasPhoneNumber follows the same rule.
     */
    public boolean hasEmail() {
        return !TextUtils.isEmpty(email);
    }

    public boolean hasPhoneNumber() {
        return !TextUtils.isEmpty(phoneNumber);
    }

}
