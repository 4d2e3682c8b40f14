/*
 * Fragment that only inflates the panic-mode stopping layout.
 */
package app.panicmode2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenroza.professional.R;

public class PanicStoppingFragment extends Fragment {
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Passing false leaves attaching the view to the container to the fragment machinery.
    return inflater.inflate(R.layout.panic_mode_stopping_fragment, container, false);
  }
}
