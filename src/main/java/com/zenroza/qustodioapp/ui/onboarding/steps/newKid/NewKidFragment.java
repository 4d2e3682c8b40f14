/*
 * New-child onboarding screen built on NewKidBaseFragment. It adds only a view cache, which is
 * emptied after the base class destroys the view.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.newKid;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import newkid.NewKidBaseFragment;

public final class NewKidFragment extends NewKidBaseFragment {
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
}
