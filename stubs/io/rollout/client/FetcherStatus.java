// Stand-in for the feature-flag SDK's fetch status (the SDK's library is not served). Only the
// values the app's code names.
package io.rollout.client;

public enum FetcherStatus {
    AppliedFromNetwork,
    ErrorFetchedFailed
}
