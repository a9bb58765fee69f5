/*
 * Contract between the main activity and its presenter: the view shows socket messages and
 * supplies its Activity, and the presenter opens, reopens and sends over the socket.
 */
package com.ixlelor.ui.activity.main;

import android.app.Activity;

import com.ixlelor.data.models.webSocket.OnMessageParams;

import org.json.JSONObject;

public interface MainActivityContract {
    interface View {
        Activity getActivity();
        void onMessageDelivered(String message);
        void showMessageForSocket(OnMessageParams onMessageParams);
        void onErrorTest(String err);
    }

    interface Presenter {

        void initSocket();
        void checkSocket();
        void sendMessage(JSONObject message);
    }
}
