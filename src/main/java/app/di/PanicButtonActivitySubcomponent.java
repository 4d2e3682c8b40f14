package app.di;

import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;

import wd.b_2;

/**
 * Subcomponent bound to PanicButtonActivity; its Builder targets the same activity.
 */
public interface PanicButtonActivitySubcomponent extends b_2<PanicButtonActivity> {

  interface Builder extends b_2.a_2<PanicButtonActivity> { }
}
