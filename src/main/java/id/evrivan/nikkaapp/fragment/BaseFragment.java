package id.evrivan.nikkaapp.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

abstract class BaseFragment extends Fragment {

    /**
     * getContext() is null once the fragment is detached, so call these helpers only while it is
     * attached.
     */
    public void showLongToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

}
