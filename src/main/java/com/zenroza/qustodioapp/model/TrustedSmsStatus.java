/*
 * ORMLite row tracking one SMS notification: sent and delivered flags, both false at first, and an
 * error code starting at -1.
 */
package com.zenroza.qustodioapp.model;

import com.j256.ormlite.field.DatabaseField;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "trusted_sms_statuses")
public class TrustedSmsStatus {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public boolean sent = false;

    @DatabaseField
    public boolean delivered = false;

    @DatabaseField
    public int errorCode = -1;

    // For ORM Lite
    public TrustedSmsStatus() {
    }

}
