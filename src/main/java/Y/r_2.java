package Y;

import androidx.fragment.app.DialogFragment;

/** A short name for androidx DialogFragment. */
public class r_2 extends DialogFragment {
}
