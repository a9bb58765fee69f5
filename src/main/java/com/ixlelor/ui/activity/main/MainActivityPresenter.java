/*
 * Keeps a WebSocket to a local server at port 5000 of the configured local IP when the connection
 * type is not web. Incoming frames are parsed with Gson; those whose action is "onmessage" are
 * stored in LocalDataManager and shown through the view on the UI thread. Two fields split the
 * roles: mWebSocket is the last connection requested, which checkSocket cancels, and
 * connectedSocket is the one whose onOpen has fired, which sendMessage uses. OkHttp calls the
 * listener on its own threads, so anything touching the view or connectedSocket runs on the UI
 * thread through runOnUiThread.
 */
package com.ixlelor.ui.activity.main;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.webSocket.OnMessageParams;
import com.ixlelor.data.models.webSocket.ResponseWebSocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityPresenter implements MainActivityContract.Presenter {

    private MainActivityContract.View mView;
    private WebSocket mWebSocket;
    private WebSocket connectedSocket;
    private int sayac = 0;
    MainActivityPresenter(MainActivityContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void initSocket() {
        connectWebSocket();
    }

    @Override
    public void checkSocket() {
        Log.e("checkSocket", "called");
        // The previous connection is cancelled before a new one is created; connectedSocket keeps
        // its old value until the new socket opens.
        if (mWebSocket != null) mWebSocket.cancel();
        connectWebSocket();
    }

    public void connectWebSocket() {
        // A new OkHttpClient is built for every connection attempt.
        OkHttpClient client = new OkHttpClient();
        String wsURL = "";
        try {
            // For the web connection type no socket is created and mWebSocket keeps its previous
            // value.
            if (LocalDataManager.getInstance().isConnectionTypeWeb()) {
            } else {
                wsURL = "ws://" + LocalDataManager.getInstance().getConnectionTypeLocalIp() + ":5000/";
                Request request = new Request.Builder().url(wsURL).build();
                SocketListener mSocketListener = new SocketListener();
                mWebSocket = client.newWebSocket(request, mSocketListener);
            }
        } catch (Exception e) {
            Log.e("connectWebSocket", wsURL + " " + e);
        }
    }

    @Override
    public void sendMessage(JSONObject message) {
        JSONObject sendData = new JSONObject();
        // Nothing is sent if the message is null or no socket has opened yet. The frame looks like
        // {"action":"onmessage","params":{...}}.
        if(message!=null && connectedSocket!=null) {
            try {
                sendData.put("action", "onmessage");
                sendData.put("params", message);
                connectedSocket.send(sendData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class SocketListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            // The Thread here is used only as a Runnable passed to runOnUiThread and is never
            // started itself, so run executes on the UI thread.
            mView.getActivity().runOnUiThread(new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.d("asd", "socket connection successfully");
                    connectedSocket = webSocket;
                }
            }));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            try {
                Log.e("onMessage", "onMessage");
                Gson gson = new Gson();
                JsonElement respose = new JsonParser().parse(text);
                ResponseWebSocket mResponseWebSocket = gson.fromJson(respose, ResponseWebSocket.class);
                OnMessageParams onMessageParams=null;
                // For any other action the params stay null and the UI runnable below does
                // nothing; a frame with no action throws and is caught and logged.
                if(mResponseWebSocket.getAction().equals("onmessage")) {
                    onMessageParams = mResponseWebSocket.getOnMessageParams();
                    // Storing the params lets MainActivity show them again on resume if the
                    // activity was in the background when they arrived.
                    LocalDataManager.getInstance().setOnMessageParams(onMessageParams);
                }

                    final OnMessageParams finalOnMessageParams = onMessageParams;
                    mView.getActivity().runOnUiThread(new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if(mView!=null&&finalOnMessageParams!=null) {
                                mView.showMessageForSocket(finalOnMessageParams);
                            }
                        }
                    }));

            } catch (Exception e) {
                Log.e("onMessage", text + " " + e);
            }
        }

        /**
         * Closing, close and failure events are only logged; connectedSocket is not cleared, and a
         * new connection is made only when checkSocket is called.
         */
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);

        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            Log.e("ee", "eee");
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            Log.e("ee", "eee");

        }
    }
}
