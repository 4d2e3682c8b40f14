/*
 * Wraps a Retrofit Call that yields a PanicModeStatus.List. getRequest returns the very Call
 * passed to the constructor without executing it.
 */
package zenroza.qustodioapp.api.network.requests;

import zenroza.qustodioapp.api.network.model.PanicModeStatus;
import zenroza.qustodioapp.api.network.requests.base.BaseRequest;

import retrofit2.Call;

public final class PanicModeRequest extends BaseRequest<PanicModeStatus.List> {
    private Call<PanicModeStatus.List> request;

    public PanicModeRequest(Call<PanicModeStatus.List> request) {
        this.request = request;
    }

    @Override
    public final Call<PanicModeStatus.List> getRequest() {
        return this.request;
    }
}
