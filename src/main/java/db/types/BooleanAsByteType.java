/*
 * ORMLite data type that stores a Boolean in a BYTE column and reads it back. Its single shared
 * instance comes from getInstance.
 */
package db.types;

import com.j256.ormlite.field.types.BaseDataType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;

import java.sql.SQLException;

import com.j256.ormlite.support.DatabaseResults;

// Persists a Boolean as a single byte: 1 for true, 0 for false.
public class BooleanAsByteType extends BaseDataType {
    private static final BooleanAsByteType INSTANCE = new BooleanAsByteType();

    /**
     * Private, so getInstance is the only way to get this type.
     */
    private BooleanAsByteType() {
        super(SqlType.BYTE);
    }

    @Override
    public Object parseDefaultString(FieldType databaseType, String str) {
        // parseBoolean accepts "true" in any case. Anything else, null included, stores 0.
        return Boolean.parseBoolean(str) ? (byte) 1 : (byte) 0;
    }

    @Override
    public Object javaToSqlArg(FieldType databaseType, Object obj) {
        // obj must be a non-null Boolean, or the cast or unboxing throws.
        return ((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0;
    }

    @Override
    public Object sqlArgToJava(FieldType databaseType, Object obj, int i) {
        // Only 1 reads as true, so a stored 2 comes back false.
        return ((Byte) obj).byteValue() == 1 ? Boolean.TRUE : Boolean.FALSE;
    }

    public static BooleanAsByteType getInstance() {
        return INSTANCE;
    }

    @Override
    public SqlType getSqlType() {
        return SqlType.BYTE;
    }

    @Override
    public Object resultToSqlArg(FieldType databaseType, DatabaseResults results, int columnIndex) throws SQLException {
        // Returns the raw byte, which sqlArgToJava then maps to a Boolean.
        return results.getByte(columnIndex);
    }
}
