/*
 * ORMLite row tracking one email notification: whether it was sent, and an error code that starts
 * at -1 before any result.
 */
package com.zenroza.qustodioapp.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "trusted_email_statuses")
public class TrustedEmailStatus {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public boolean sent = false;

    @DatabaseField
    public int errorCode = -1;

    // For ORM Lite
    public TrustedEmailStatus() {
    }

}
