/*
 * Defines the screen and presenter roles for sending a chosen macro for a table, where the
 * presenter reports progress, success or an error back through View.
 */
package com.ixlelor.ui.fragment.functions.macro;

import android.app.Activity;

import com.google.gson.JsonObject;

public interface MacroContract {

    public interface View {
        void addMacroSucces(String message);

        void showBaseProggres();

        void hideBaseProgress();

        Activity getActivity();

        void onError(String message);

    }

    interface Presenter {
        void onDestroy();

        void onResume();

        void onPause();

        void addMacro(JsonObject json);
    }

}
