/*
 * Callback for the sent result or the error of a panic SMS, keyed by messageHexKey.
 */
package app.panicmode;

public interface PanicSmsListener {
    public void onSmsSent(final String messageHexKey, int resultCode);

    public void onSmsError(String messageHexKey);
}
