// Stand-in for the feature-flag SDK's fetch result (the SDK's library is not served). Holds what
// the app's code passes in and reads back.
package io.rollout.client;

import java.util.Date;

public class FetcherResults {
    private final FetcherStatus fetcherStatus;
    private final Date creationDate;
    private final boolean hasChanges;
    private final Object errorDetails;

    public FetcherResults(FetcherStatus fetcherStatus, Date creationDate, boolean hasChanges, Object errorDetails) {
        this.fetcherStatus = fetcherStatus;
        this.creationDate = creationDate;
        this.hasChanges = hasChanges;
        this.errorDetails = errorDetails;
    }

    public FetcherStatus getFetcherStatus() {
        return fetcherStatus;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public boolean getHasChanges() {
        return hasChanges;
    }

    public Object getErrorDetails() {
        return errorDetails;
    }
}
