package app.db.query;

/**
 * Sql appenders can be nested. This interface allows to set the nested appender.
 */
public interface NestedAppender extends SqlAppender {
    /**
     * Sets the nested appender.
     */
    void setNested(SqlAppender nested);
}
