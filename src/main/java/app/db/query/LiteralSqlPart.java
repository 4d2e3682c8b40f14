package app.db.query;

import app.db.type.DatabaseType;

import java.sql.SQLException;

/**
 * Class that represents a SQL part represented by a literal string.
 */
public class LiteralSqlPart extends SqlPart {

    private final String literal;

    public LiteralSqlPart(String columnName, DatabaseType fieldConverter, Object argValue, String literal) throws SQLException {
        super(columnName, fieldConverter, argValue, true);
        // appendTo below uses only this literal and none of the arguments passed to SqlPart.
        this.literal = literal;
    }

    @Override
    public void appendTo(StringBuilder sb) {
        sb.append(literal);
        // The trailing space separates the literal from whatever is appended next.
        sb.append(' ');
    }
}
