package account.repository;

/**
 * Outcome of a login attempt. It keeps credential, network and service failures apart.
 */
public enum LoginResult {
    /**
     * Valid credentials.
     */
    VALID_CREDENTIALS,

    /**
     * Invalid credentials.
     */
    INVALID_CREDENTIALS,

    INVALID_USER,

    /**
     * Network unavailable.
     */
    NETWORK_UNAVAILABLE,

    /**
     * Error from the service.
     */
    ERROR_SERVICE
}
