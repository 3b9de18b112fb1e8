package id.evrivan.nikkaapp.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

abstract class BaseFragment extends Fragment {

    /**
     * getContext() is null once the fragment is detached, and then these helpers show nothing.
     */
    public void showLongToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void showShortToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

}
