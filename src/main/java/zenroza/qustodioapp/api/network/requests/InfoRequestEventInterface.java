package zenroza.qustodioapp.api.network.requests;

/**
 * Marks the event entries sent in the info report requests.
 */
public interface InfoRequestEventInterface {
}
