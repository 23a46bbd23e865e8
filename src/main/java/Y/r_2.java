package Y;

import androidx.fragment.app.DialogFragment;

/** The minified name of androidx DialogFragment. */
public class r_2 extends DialogFragment {
}
