package zenroza.qustodioapp.api.network.requests;

import vf.t_2;

public interface ZenrozaRequestCallback<TYPE> {
  void onSuccess(t_2<TYPE> response);

  void onError(Throwable throwable);

  /**
   * Receives a numeric code, separately from onError, which receives a Throwable.
   */
  void onFailure(int code);
}
