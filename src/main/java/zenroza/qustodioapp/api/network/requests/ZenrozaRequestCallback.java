/*
 * Receives a Retrofit response, a thrown error, or an integer failure code.
 */
package zenroza.qustodioapp.api.network.requests;

import retrofit2.Response;

public interface ZenrozaRequestCallback<TYPE> {
  void onSuccess(Response<TYPE> response);

  void onError(Throwable throwable);

  void onFailure(int code);
}
