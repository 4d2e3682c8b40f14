package app.db.query;

/**
 * Class that specifies a column name reference in a SQL statement.
 */
public class ColumnRef {
    private String name;
    private String alias;

    @Override
    public String toString() {
        // When an alias is set, it replaces the name in the rendered text.
        if( alias != null )
            return alias;
        return name;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }
}
