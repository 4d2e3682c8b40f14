package app.di;

import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;

import wd.b_2;

/**
 * Subcomponent bound to MitaBexActivity; its Builder targets the same activity.
 */
public interface MitaBexActivitySubcomponent extends b_2<MitaBexActivity> {

  interface Builder extends b_2.a_2<MitaBexActivity> { }
}
