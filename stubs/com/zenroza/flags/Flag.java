// Part of the feature-flag stand-in (see Flags.kt): one boolean flag. Nothing is fetched, so a flag
// holds the default the app's flag container gives it.
package com.zenroza.flags;

public final class Flag {
    private final boolean value;

    Flag(boolean defaultValue) {
        this.value = defaultValue;
    }

    public boolean isEnabled() {
        return value;
    }
}
