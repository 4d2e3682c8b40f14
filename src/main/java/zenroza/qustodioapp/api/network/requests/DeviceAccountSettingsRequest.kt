/*
 * Wraps a caller-built Retrofit call that returns AccountDeviceSettingsPlatform so it can be
 * handled as a BaseRequest.
 */
package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.AccountDeviceSettingsPlatform
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import retrofit2.Call

class DeviceAccountSettingsRequest(
        override val request: Call<AccountDeviceSettingsPlatform>
) : BaseRequest<AccountDeviceSettingsPlatform>()
