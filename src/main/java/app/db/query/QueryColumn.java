/*
 * Immutable description of one query column: a name, a nullable flag, an optional alias, argument
 * holders, and ascending and distinct flags, each read back unchanged through its getter.
 */
package app.db.query;

import com.j256.ormlite.stmt.ArgumentHolder;

/**
 * Represents a column in a query.
 */
public class QueryColumn {
    private final String name;
    private final String alias;
    private final ArgumentHolder[] arguments;
    private final boolean nullable;
    private final boolean ascending;
    private final boolean distinct;

    /**
     * Sets only the name and nullability; alias and arguments become null and ascending and
     * distinct become false, so callers must treat a null alias or argument array as absent.
     */
    public QueryColumn(String name, boolean nullable) {
        this(name, nullable, null, null, false, false);
    }

    private QueryColumn(String name, boolean nullable, String alias, ArgumentHolder[] arguments, boolean ascending, boolean distinct) {
        this.name = name;
        this.nullable = nullable;
        this.alias = alias;
        this.arguments = arguments;
        this.ascending = ascending;
        this.distinct = distinct;
    }

    public String getName() {
        return name;
    }

    public ArgumentHolder[] getArguments() {
        return arguments;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isAscending() {
        return ascending;
    }

    public boolean isDistinct() {
        return distinct;
    }
}
