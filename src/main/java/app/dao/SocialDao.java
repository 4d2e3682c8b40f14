package app.dao;

import com.zenroza.qustodioapp.reporter.data.smscall.SocialEvent;

import java.util.List;

/**
 * The queue of call and SMS events waiting to be sent to the server (the socialEvent table).
 * SocialEventDao implements it; SocialPrinoMexReporter queues, reads and removes through it.
 */
public interface SocialDao {
    /** Keeps only the newest events, up to the limit. */
    void deleteByType(int limit);

    /** Removes the event with this id. */
    void deleteByPackageName(String id);

    void insertAll(SocialEvent... events);

    /** Every queued event, oldest first. */
    List<SocialEvent> getAll();
}
