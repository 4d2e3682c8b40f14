package com.zenroza.qustodioapp.utils;

import org.mindrot.jbcrypt.BCrypt;

/**
 * Hashes the parent password kept for the offline login check. The stored hash carries its own
 * salt and cost, so verifyPassword needs only the hash.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * A new random salt; logRounds is the base-2 logarithm of the hashing cost.
     */
    public static String generateSalt(int logRounds) {
        return BCrypt.gensalt(logRounds);
    }

    public static String hashPassword(String password, String salt) {
        return BCrypt.hashpw(password, salt);
    }

    /**
     * False, not an exception, when the stored hash is not in the expected form.
     */
    public static boolean verifyPassword(String password, String storedHash) {
        try {
            return BCrypt.checkpw(password, storedHash);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
