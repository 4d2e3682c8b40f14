package app.di;

import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;

import wd.b_2;

/**
 * Subcomponent bound to PipBlockerActivity; its Builder targets the same activity.
 */
public interface PipBlockerActivitySubcomponent extends b_2<PipBlockerActivity> {

  interface Builder extends b_2.a_2<PipBlockerActivity> { }
}
