package zenroza.qustodioapp.api.network.requests

import zenroza.qustodioapp.api.network.model.AccountDeviceSettingsPlatform
import zenroza.qustodioapp.api.network.requests.base.BaseRequest

import vf.b_2

/**
 * Wraps a call built by the caller that returns platform settings.
 */
class DeviceAccountSettingsRequest(
        override val request: b_2<AccountDeviceSettingsPlatform>
) : BaseRequest<AccountDeviceSettingsPlatform>()
