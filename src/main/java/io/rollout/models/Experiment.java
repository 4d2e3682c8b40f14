/*
 * Holds an experiment's name, identifier, enabled flag and tags; only the identifier has a getter,
 * and toString appends the name to Object's default string.
 */
package io.rollout.models;

import java.util.Set;

public class Experiment {

    private final String name;
    private String identifier;
    private Boolean enabled;
    private Set<String> tags;

    public Experiment(String name, String identifier, Boolean enabled, Set<String> tags) {
        this.name = name;
        this.identifier = identifier;
        this.enabled = enabled;
        this.tags = tags;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String toString() {
        return String.format("%s - %s", super.toString(), name);
    }
}
