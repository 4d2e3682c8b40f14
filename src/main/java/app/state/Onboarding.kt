/*
 * Two onboarding flags, nested in the app state, saved under fixed keys and false by default.
 */
package app.state

import com.google.gson.annotations.SerializedName

data class Onboarding(
    @SerializedName("isBasicOnboardingCompleted") var isBasicOnboardingCompleted : Boolean = false,
    @SerializedName("isFullOnboardingCompleted") var isFullOnboardingCompleted : Boolean = false,
)
