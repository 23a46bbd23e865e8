package fragment;

import androidx.fragment.app.Fragment;

/**
 * The app's fragment base: androidx Fragment, made with or without its content layout id.
 */
public abstract class FragmentBase extends Fragment {
    public FragmentBase() {
        super();
    }

    public FragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
