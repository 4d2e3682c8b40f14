package app.db.query;

import com.j256.ormlite.stmt.ArgumentHolder;

import java.sql.SQLException;
import java.util.List;

import com.j256.ormlite.table.TableInfo;

/**
 * Interface for appending SQL fragments to a StringBuilder.
 */
public interface SqlAppender {
    /**
     * Append SQL fragment to the provided StringBuilder.
     * @param tableInfo Table information
     * @param tableAlias Alias for the table
     * @param sb StringBuilder to append SQL to
     * @param args Arguments list
     * @param nested Nested appender
     */
    void appendSql(TableInfo tableInfo, String tableAlias, StringBuilder sb, List<ArgumentHolder> args, SqlAppender nested) throws SQLException;
}
