/*
 * Dagger Android injector for InAppUpdateActivity; the nested Builder makes one from an activity
 * instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;

import dagger.android.AndroidInjector;

public interface InAppUpdateActivitySubcomponent extends AndroidInjector<InAppUpdateActivity> {

  interface Builder extends AndroidInjector.Factory<InAppUpdateActivity> { }
}
