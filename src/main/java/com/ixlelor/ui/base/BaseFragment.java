/*
 * Base for fragments hosted by MainActivity. It forwards the destroy, resume and pause callbacks
 * to empty hooks that subclasses override, passes progress calls to a BaseActivity host, and casts
 * the host to MainActivity for navigation and socket calls; those casts throw ClassCastException
 * under any other host.
 */
package com.ixlelor.ui.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.ixlelor.data.LocalDataManager;
import com.ixlelor.ui.activity.main.MainActivity;

import org.json.JSONObject;

/**
 * Fragments of MainActivity: lifecycle hooks and the calls they forward to the activity.
 */
public abstract class BaseFragment extends Fragment {

    public void onDestroyed() {
    }

    public void onResumed() {
    }

    public void onPaused() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hook runs after super.onDestroy, so the framework's own destroy handling has already
        // finished when onDestroyed executes.
        onDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
    }

    public void showProgress() {
        // The type check also covers a detached fragment, where getActivity is null and instanceof
        // is false, so the progress call is skipped silently.
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showProgress();
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).hideProgress();
    }

    public void openFragmentWithStack(Fragment fragment, String tag) {
        ((MainActivity) requireActivity()).addFragmentWithStack(fragment, tag);
    }

    /**
     * Reloads the main fragment using the stored demo-login flag, with false as the second
     * argument.
     */
    public void openMainFragment() {
        ((MainActivity) requireActivity()).loadMainFragment(LocalDataManager.getInstance().isDemoLogin(), false);
    }

    public void updateSocket() {
        ((MainActivity) requireActivity()).updateSocket();
    }

    public void sendMessageAllDeviceWithSocket(JSONObject data) {
        ((MainActivity) requireActivity()).sendMessageAllDeviceWithSocket(data);
    }

    /**
     * Pops this fragment off the back stack.
     */
    public void finish() {
        getFragmentManager().popBackStack();
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a fresh View stands in so a window token can still be passed to
        // hideSoftInputFromWindow.
        if (view == null)
            view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles the keyboard, so calling this while it is already open hides it
        // instead.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
