package app.di;

import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;

import wd.b_2;

/**
 * Subcomponent bound to InAppUpdateActivity; its Builder targets the same activity.
 */
public interface InAppUpdateActivitySubcomponent extends b_2<InAppUpdateActivity> {

  interface Builder extends b_2.a_2<InAppUpdateActivity> { }
}
