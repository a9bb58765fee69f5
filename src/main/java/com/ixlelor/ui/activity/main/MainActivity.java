/*
 * Hosts the main screen and keeps a single MainFragment in the mainframe container as the base of
 * navigation. In onCreate it builds the presenter and opens the socket; the presenter then calls
 * back into showMessageForSocket, which shows each incoming message as a popup and clears it from
 * LocalDataManager. Payment results that arrive through onNewIntent are passed on over RxBus as a
 * success or error action. Other fragments can be stacked on the base screen, and the back button
 * asks for confirmation before exiting only when MainFragment is on top.
 */
package com.ixlelor.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.webSocket.OnMessageParams;
import com.ixlelor.listener.DialogConfirmListener;
import com.ixlelor.ui.base.BaseActivity;
import com.ixlelor.ui.dialog.StandardPopup;
import com.ixlelor.ui.fragment.main.MainFragment;
import com.ixlelor.utility.RxBus.RxBus;
import com.ixlelor.utility.RxBus.RxBusSendData;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MainActivityContract.View {

    /**
     * Id of the single view that every fragment transaction in this activity targets.
     */
    int container = R.id.mainframe;
    MainActivityContract.Presenter presenter;

    @Override
    public void onMessageDelivered(String message) {

    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TIME-> ", "MainActivity   ==> onCreate");
        // The presenter is created only if none exists yet, and the socket connection is started
        // right after.
        if (presenter == null)
            presenter = new MainActivityPresenter(this);
        presenter.initSocket();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("ccLog", "cc");
        // Only intents that carry at least one of the three payment extras are handled; all others
        // are ignored.
        if (intent.hasExtra("payData") || intent.hasExtra("message") || intent.hasExtra("payHasError")) {
            // A missing "payHasError" counts as success, so an intent with only "message" posts a
            // success event whose payData is null.
            boolean isError = intent.getExtras().getBoolean("payHasError", false);
            final String message = intent.getExtras().getString("message");
            if (!isError) {
                String data = intent.getExtras().getString("payData");
                RxBus.post(new RxBusSendData<>(MainActivity.class.getName(), data, RxBusSendData.ACTION.PAVO_POSS_DATA_RESULT));
            } else {
                // On error an empty payload is posted under the error action and the message is
                // also shown to the user.
                RxBus.post(new RxBusSendData<>(MainActivity.class.getName(), "", RxBusSendData.ACTION.PAVO_POSS_DATA_RESULT_EROR));
                showAlert(message);
            }
        }

    }

    /**
     * Drops the current socket and opens a new one through the presenter; any exception is
     * swallowed.
     */
    public void updateSocket() {
        Log.e("checkSocket", "onResume");
        try {
            presenter.checkSocket();
        } catch (Exception e) {

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // A message stored by the presenter while the activity was in the background is shown once
        // it comes back.
        try {
            OnMessageParams onMessageParams = LocalDataManager.getInstance().getOnMessageParams();
            if (onMessageParams != null) {
                showMessageForSocket(onMessageParams);
            }
        } catch (Exception e) {}
    }

    @Override
    public void showMessageForSocket(OnMessageParams onMessageParams) {
        try {
            StandardPopup mStandardPopup = StandardPopup.newInstance2(false, onMessageParams.getComingFrom(), onMessageParams.getMessage());
            mStandardPopup.show(getSupportFragmentManager(), "StandardPopup");
            // The stored message is removed only after the popup is shown; if showing throws, it
            // stays stored and is tried again on the next resume.
            LocalDataManager.getInstance().removeLastLocalMessage();
        } catch (Exception e) {

        }
    }



    @Override
    public void onErrorTest(String message) {
        Log.e("errmsg", message);
    }

    @Override
    public void initView() {

        boolean isDemo = LocalDataManager.getInstance().isDemoLogin();
        // The demo flag stored at login picks the MainFragment variant, and data loading is always
        // requested here.
        loadMainFragment(isDemo, true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }


    /**
     * The back stack is cleared first so the new MainFragment becomes the only screen, with no
     * older entries to return to.
     */
    public void loadMainFragment(boolean isDemo, boolean getData) {
        Log.e("TIME-> ", "loadMainFragment");
        FragmentManager fragmentManager = getSupportFragmentManager();
        clearBackStack(fragmentManager);
        addFragmentWithoutStack(MainFragment.newInstance(isDemo, getData));

    }

    private void clearBackStack(FragmentManager fragmentManager) {
        // Popping inclusively up to the first entry empties the whole back stack in one call.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }


    private void addFragmentWithoutStack(MainFragment fragment) {
        // replace removes whatever is in the container; commitAllowingStateLoss lets this run even
        // after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(container,
                fragment).commitAllowingStateLoss();
    }


    public void addFragmentWithStack(Fragment mFragment, String fragName) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(fragName);
        // The fragment is added over the current one and recorded under fragName, so Back removes
        // it and shows the one below.
        fragmentTransaction.add(container, mFragment).commitAllowingStateLoss();
    }

    public void addFragmentWithoutStack(Fragment mFragment, String fragName) {
        getSupportFragmentManager().beginTransaction().add(container, mFragment).commitAllowingStateLoss();
    }


    public Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(container);

    }

    public void hideKeyBoard(){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getActivity());
        }
        // The flag 0 means no special hide options.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        hideKeyBoard();
        // Exit is confirmed only when MainFragment is on top; from any other fragment Back pops
        // the stack.
        if (currentFragment() instanceof MainFragment)
            showAlertYesNo(getString(R.string.msg_want_to_exit), new DialogConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    finish();
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        else {
            super.onBackPressed();
            // After the pop, onResume is called directly on whichever fragment is now in the
            // container.
            currentFragment().onResume();
        }
    }

    public void sendMessageAllDeviceWithSocket(JSONObject data) {
        // Delegates to the presenter, which sends it only if a socket connection has opened.
        presenter.sendMessage(data);
    }

}
