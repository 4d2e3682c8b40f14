// Part of the feature-flag stand-in: one flag holding the default value it was created with.
package com.zenroza.flags;

public class Flag {
    private final boolean defaultValue;

    public Flag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isEnabled() {
        return defaultValue;
    }
}
