package com.zenroza.qustodioapp.model;

import g7.DatabaseField;

import o7.DatabaseTable;

@DatabaseTable(tableName = "trusted_email_statuses")
public class TrustedEmailStatus {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public boolean sent = false;

    /**
     * Starts at -1 until an error code is stored.
     */
    @DatabaseField
    public int errorCode = -1;

    // For ORM Lite
    public TrustedEmailStatus() {
    }

}
