/*
 * Legal-text screen for the privacy policy. Its URL is whatever the view model returns for the
 * PRIVACY_POLICY link type, and its view cache is emptied after the base class destroys the view.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.legalText;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.LegalTextViewModel.Companion.LinkType;
import ui.legal.LegalTextFragment;

public final class PrivacyPolicyFragment extends LegalTextFragment {
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        this.cachedViews.clear();
    }

    @Override
    public String getUrl() {
        return getViewModel().getLegalLink(LinkType.PRIVACY_POLICY);
    }
}
