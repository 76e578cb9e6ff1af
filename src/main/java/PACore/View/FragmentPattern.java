/*
 * Subclasses read mActivity and mContext instead of calling getActivity() each time. Both are null
 * until onAttach has run.
 */
package PACore.View;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments: the host activity and context are at hand from onAttach on, so
 * before onCreateView.
 */
public class FragmentPattern extends Fragment {
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // getActivity() is read after super.onAttach, so the host activity is already attached at
        // that point.
        mActivity = getActivity();
    }
}
