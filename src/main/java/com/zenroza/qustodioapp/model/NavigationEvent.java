/*
 * Parcelable record of one navigation decision: the visited title and URL, when it happened, the
 * action taken, the reason code and the site categories involved. writeToParcel and readFromParcel
 * must move the fields in exactly the same order and types, since a Parcel carries no field names;
 * CREATOR rebuilds events on the receiving side through the Parcel constructor.
 */
package com.zenroza.qustodioapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NavigationEvent implements Parcelable {

    /**
     * Action codes for the action field; the no-arg constructor uses -1, outside this range, to
     * mean no action set yet.
     */
    public static final int ACTION_ALLOW = 0;
    public static final int ACTION_BLOCK = 1;
    public static final int ACTION_ALERT = 2;
    public static final int ACTION_IGNORE = 3;

    /**
     * Text forms of the block and alert actions; only these two actions have string constants
     * here.
     */
    public static final String ACTION_BLOCK_STRING = "BLOCK";
    public static final String ACTION_ALERT_STRING = "ALERT";

    public static final int REASON_NO_MATCH = 0;
    public static final int REASON_WHITELIST = 1;
    public static final int REASON_TIME_RESTRICTION_QUOTA = 2;
    public static final int REASON_TIME_RESTRICTION_RANGE = 3;
    public static final int REASON_DOMAIN_LIST_ALLOW = 4;
    public static final int REASON_DOMAIN_LIST_BLOCK = 5;
    public static final int REASON_DOMAIN_LIST_ALERT = 6;
    public static final int REASON_CATEGORY_BLOCK = 7;
    public static final int REASON_CATEGORY_ALERT = 8;
    public static final int REASON_NOT_ALLOW_UNKNOWN_SITES = 9;
    public static final int REASON_DOMAIN_LIST_IGNORE = 10;

    public String title;
    public String url;
    public long date;
    public int action;
    public boolean alert;
    public int reason;
    public long timestamp;
    public int[] categories;
    public int[] offending_categories;
    public boolean isSafeSearch;

    /**
     * Strings and arrays start empty rather than null; timestamp is not set here and stays at the
     * Java default of 0.
     */
    public NavigationEvent() {
        this.title = "";
        this.url = "";
        this.date = 0;
        this.action = -1;
        this.alert = false;
        this.reason = -1; // No reason code available
        this.categories = new int[]{};
        this.offending_categories = new int[]{};
        this.isSafeSearch = false;
    }

    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.url = source.readString();
        this.date = source.readLong();
        this.action = source.readInt();
        // Booleans travel as one byte, 1 or 0, matching writeToParcel; any nonzero byte reads back
        // as true.
        this.alert = source.readByte() > 0;
        this.reason = source.readInt();
        this.timestamp = source.readLong();
        this.categories = source.createIntArray();
        this.offending_categories = source.createIntArray();
        this.isSafeSearch = source.readByte() > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeLong(date);
        dest.writeInt(action);
        dest.writeByte((byte) (alert ? 1 : 0));
        dest.writeInt(reason);
        dest.writeLong(timestamp);
        // A null array is replaced with an empty one before writing, and the field itself is
        // changed too, so the reader's createIntArray gets an array of length 0 instead of null.
        if (categories == null) {
            categories = new int[]{};
        }
        dest.writeIntArray(categories);
        if (offending_categories == null) {
            offending_categories = new int[]{};
        }
        dest.writeIntArray(offending_categories);

        dest.writeByte((byte) (isSafeSearch ? 1 : 0));
    }

    public NavigationEvent(Parcel source) {
        readFromParcel(source);
    }

    public static final Parcelable.Creator<NavigationEvent> CREATOR = new Parcelable.Creator<NavigationEvent>() {
        @Override
        public NavigationEvent createFromParcel(Parcel source) {
            return new NavigationEvent(source);
        }

        @Override
        public NavigationEvent[] newArray(int size) {
            return new NavigationEvent[size];
        }
    };

}
