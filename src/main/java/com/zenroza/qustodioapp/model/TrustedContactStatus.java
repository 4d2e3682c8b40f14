/*
 * Persisted link between a trusted contact and its SMS and email delivery records, loaded together
 * with the referenced rows through foreignAutoRefresh. isNotificationSent picks which record
 * counts: the SMS one when the contact has a phone number and SMS permission is granted, the email
 * one when there is no phone number.
 */
package com.zenroza.qustodioapp.model;

import android.Manifest;
import android.content.Context;

import com.j256.ormlite.field.DatabaseField;

import app.di.AppComponentHolder;
import app.permissions.SetupPermissions;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "trusted_contact_statuses")
public class TrustedContactStatus {

    /**
     * Not a database column; filled by injection in the no-arg constructor, which ORMLite also
     * calls when loading rows, and used for the permission check.
     */
    public Context context;

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
    public TrustedContact contact;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public TrustedSmsStatus smsStatus;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public TrustedEmailStatus emailStatus;

    /**
     * Kept only in memory and not stored, so each new or reloaded instance starts with it true.
     */
    private boolean first = true;

    // For ORM Lite
    public TrustedContactStatus() {
        AppComponentHolder.component.inject(this);
    }

    public TrustedContactStatus(TrustedContact contact, TrustedSmsStatus smsStatus, TrustedEmailStatus emailStatus) {
        // Runs injection first so context is set on this path too, then rejects any null argument.
        this();
        if (contact == null || smsStatus == null || emailStatus == null) {
            throw new IllegalArgumentException("None of the arguments can be null!");
        }

        this.contact = contact;
        this.smsStatus = smsStatus;
        this.emailStatus = emailStatus;
    }

    public boolean isNotificationSent() {
        if (contact.hasPhoneNumber()) {
            if (!SetupPermissions.Companion.hasPermission(context, Manifest.permission.SEND_SMS)) {
                // Without the SMS permission, report not sent the first time and sent afterwards
                if (first) {
                    first = false;
                    return false;
                } else {
                    return true;
                }
            } else {
                return smsStatus.sent;
            }
        } else {
            return emailStatus.sent;
        }
    }

}
