/*
 * Onboarding host activity whose getContainerId returns the login fragment's view id, which the
 * base activity then uses as its fragment container.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OnBoardingActivity extends OnBoardingBaseActivity {
    public Map<Integer, View> cachedViews = new LinkedHashMap();
    private final int loginFragmentId = com.zenroza.professional.R.id.loginFragment;

    @Override
    public int getContainerId() {
        return this.loginFragmentId;
    }
}
