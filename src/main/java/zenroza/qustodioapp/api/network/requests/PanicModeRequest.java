package zenroza.qustodioapp.api.network.requests;

import zenroza.qustodioapp.api.network.model.PanicModeStatus;
import zenroza.qustodioapp.api.network.requests.base.BaseRequest;

import vf.b_2;

/**
 * Parameterized with PanicModeStatus.List, which is the type getRequest exposes.
 */
public final class PanicModeRequest extends BaseRequest<PanicModeStatus.List> {
    private b_2<PanicModeStatus.List> request;

    @Override
    public final b_2<PanicModeStatus.List> getRequest() {
        return this.request;
    }
}
