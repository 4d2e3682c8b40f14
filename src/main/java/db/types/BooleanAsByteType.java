package db.types;

import g7.a_2;
import g7.h_2;
import g7.j_2;

import java.sql.SQLException;

import n7.f_2;

// Persists a Boolean as a single byte: 1 for true, 0 for false.
public class BooleanAsByteType extends a_2 {
    private static final BooleanAsByteType INSTANCE = new BooleanAsByteType();

    @Override
    public Object d(h_2 databaseType, String str) {
        // Only "true", ignoring case, maps to 1. Any other text, including null, maps to 0.
        return Boolean.parseBoolean(str) ? (byte) 1 : (byte) 0;
    }

    @Override
    public Object q(h_2 databaseType, Object obj) {
        return ((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0;
    }

    @Override
    public Object z(h_2 databaseType, Object obj, int i) {
        // Only a stored 1 reads back as true. Every other byte value reads as false.
        return ((Byte) obj).byteValue() == 1 ? Boolean.TRUE : Boolean.FALSE;
    }

    public static BooleanAsByteType getInstance() {
        return INSTANCE;
    }

    @Override
    public j_2 a() {
        return j_2.BYTE;
    }

    @Override
    public Object p(h_2 databaseType, f_2 results, int columnIndex) throws SQLException {
        return results.v(columnIndex);
    }
}
