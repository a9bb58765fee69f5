/*
 * Sends JSON POST requests to a POS server through Ion and reports each outcome to a
 * NetworkResponse listener. A caller gets an instance from one of the with factories and chains
 * setters for endpoint, params, JSON body and method. It then calls one call method per instance.
 * callRequest and callRequestLogin work in two phases: a send call returns a request id, then a
 * get call is reissued until the server's status reads "0", and only that final payload reaches
 * the caller. The omni calls pick their host from LocalDataManager each time, either the web
 * server or a stored local IP on port 4000, and their bodies carry the restaurant id and a
 * language code.
 */
package com.ixlelor.data.connection;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.sendRequest.SendRequest;
import com.ixlelor.data.models.sendRequest.SendRequestLogin;
import com.ixlelor.data.models.sendRequest.getResponse.GetResponse;
import com.ixlelor.listener.request.IGetRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionManager_<T> {

    private String endPoint = "";
    /**
     * String key-value pairs that are copied into jsonBody as string properties just before a POST
     * is sent. The send loops cast every value to String, which holds because addParams is the
     * only writer.
     */
    private Map<String, Object> params = new HashMap<>();
    private Map<String, Object> files = new HashMap<>();
    /**
     * Holds the action parameters. The send methods write params into this same object, so a body
     * supplied through setJsonBody is changed in place, and a param whose key is already in the
     * body replaces that member.
     */
    private JsonObject jsonBody = new JsonObject();
    private Map<String, String> header = new HashMap<>();
    /**
     * Only "POST" makes the call methods build a body and send it. With any other value the Ion
     * request is created but never executed, and the listener is not called.
     */
    private String method = "POST";
    private Context mContex;
    private String token;
    /**
     * Request builder for the most recent HTTP call. Every send, get and config method replaces
     * it, so nothing carries over between phases.
     */
    private Builders.Any.B Ions;

    /**
     * Private, so instances come only from the with factories. The context resolves string
     * resources and is handed to Ion for every request.
     */
    private ConnectionManager_(Context mContex) {
        this.mContex = mContex;
    }

    public static ConnectionManager_ with(Context mContex) {
        return new ConnectionManager_(mContex);
    }

    public static ConnectionManager_ with(Activity mActivity) {
        return new ConnectionManager_(mActivity);
    }

    /**
     * Uses the fragment's host activity as the context.
     */
    public static ConnectionManager_ with(Fragment mFragment) {
        return new ConnectionManager_(mFragment.getActivity());
    }

    /***
     *
     * @param pEndPoint Set EndPoint
     * @return ConnectionManager
     */
    public ConnectionManager_ setEndPoint(String pEndPoint) {
        endPoint = pEndPoint;
        Log.e("Connectionmanagar", endPoint);
        return this;
    }

    /**
     * A later value for the same key replaces the earlier one, since params is a HashMap.
     */
    public ConnectionManager_ addParams(String key, String vals) {
        params.put(key, vals);
        return this;
    }

    public ConnectionManager_ addFileParams(String key, String vals) {
        files.put(key, vals);
        return this;
    }

    public ConnectionManager_ setToken(String mToken) {
        token = mToken;
        return this;
    }

    /**
     * Replaces the whole body object. Params are merged into it at send time, not here, so the
     * order of setJsonBody and addParams calls does not matter.
     */
    public ConnectionManager_ setJsonBody(JsonObject mJson) {
        jsonBody = mJson;
        return this;
    }

    public ConnectionManager_ setMethod(String mMethod) {
        method = mMethod;
        return this;
    }

    // Sends the request, then polls for its response until the server reports it as finished
    public void callRequest(final NetworkResponse response) {
        // Phase one: posts the action and waits for the server's reply holding a request id. A
        // failure at this stage goes straight to the caller's onError.
        omnisendrequest(new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject mJson) {
                try {
                    // An error field of "0" means the server accepted the action. The parsed
                    // SendRequest then supplies the id used for polling.
                    if (mJson.has("error") && mJson.get("error").getAsString().equals("0")) {
                        final SendRequest sendRequest = new Gson().fromJson(mJson, SendRequest.class);
                        // omnigetresponse hands this same listener back as the second onSuccess
                        // argument. That is how the poll below can reissue itself without building
                        // a new listener.
                        omnigetresponse(sendRequest.getRequest().getRequestId(), new IGetRequest() {
                            @Override
                            public void onSuccess(JsonObject mJson, IGetRequest getRequest) {
                                try {
                                    if (mJson.has("error") && mJson.get("error").getAsString().equals("0")) {
                                        final GetResponse getResponse = new Gson().fromJson(mJson, GetResponse.class);
                                        // A stat of "0" marks a finished request. Any other stat
                                        // triggers another get call at once, with no wait or
                                        // attempt count, so polling stops only when the server
                                        // finishes or returns an error.
                                        if (getResponse.getResponse().getStat().toString().equals("0")) {
                                            Log.e("TIME-> ", "omnigetresponse->CALL->SUCCES->ENDDD " + endPoint);
                                            // Only the inner resp payload is passed to the caller,
                                            // not the surrounding envelope.
                                            response.onSuccess(getResponse.getResponse().getResp());
                                        } else {
                                            omnigetresponse(sendRequest.getRequest().getRequestId(), getRequest);
                                        }
                                    } else if (mJson.has("error") && mJson.get("error").getAsString().equals("1")) {
                                        response.onError(mJson.get("errorText").getAsString());
                                    } else {
                                        response.onError(mContex.getString(R.string.something_went_wrong));
                                    }
                                } catch (Exception e) {

                                    // Any parse failure, such as a missing response or stat
                                    // object, ends in the something_went_wrong string rather than
                                    // an exception.
                                    response.onError(mContex.getString(R.string.something_went_wrong));
                                }
                            }

                            @Override
                            public void onError(String error) {
                                response.onError(error);
                            }
                        });
                    } else if (mJson.has("error") && mJson.get("error").getAsString().equals("1")) {
                        response.onError(mJson.get("errorText").getAsString());
                    } else {
                        response.onError(mContex.getString(R.string.something_went_wrong));
                    }
                } catch (Exception e) {
                    response.onError(mContex.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onError(String error) {
                response.onError(error);
            }
        });
    }

    private void omnisendrequest(final NetworkResponse response) {
        String IPAdrress = "";
        if (LocalDataManager.getInstance().isConnectionTypeWeb()) {
            IPAdrress = "http://pos-server.example:4000/";
        } else {
            IPAdrress = "http://" + LocalDataManager.getInstance().getConnectionTypeLocalIp() + ":4000/";
        }
        Ions = Ion.with(mContex).load(method, IPAdrress + "omnisendrequest");
        // The body is built and sent only inside this branch.
        if (method.equals("POST")) {

            // Copies each param into jsonBody as a string property just before sending.
            for (Map.Entry<String, Object> item : params.entrySet()) {
                String key = item.getKey();
                String value = (String) item.getValue();
                jsonBody.addProperty(key, value);
            }
            Log.e("Request", endPoint + "->" + jsonBody.toString());
            Log.e("TIME-> ", "omnisendrequest->CALL->START " + endPoint);
            String machineId = LocalDataManager.getInstance().getRestoranId();
            // Sends "tr" only when the stored language equals the Turkish label resource. Every
            // other stored value sends "en".
            String lang = LocalDataManager.getInstance().getLanguage().equals(mContex.getString(R.string.tv_turkish)) ? "tr" : "en";
            // Envelope shape: machineId, action set to endPoint, lang, and params holding
            // jsonBody.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("machineId", machineId);
            jsonObject.addProperty("action", endPoint);
            jsonObject.addProperty("lang", lang);
            jsonObject.add("params", jsonBody);
            Ions.setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    // A transport or parse failure arrives as e, and its message goes to the
                    // listener unchanged.
                    if (e != null) {
                        response.onError(e.getMessage());
                        Log.e("Error", endPoint + "->" + e.getMessage());
                    } else if (result.entrySet().size() > 0) {
                        response.onSuccess(result);
                        // The logged size is the byte length of the serialized reply in the
                        // platform default charset. It is used for logging only.
                        Log.e("TIME-> ", "omnisendrequest->CALL->SUCCES " + endPoint + " Sıze " + (result.toString().getBytes().length));
                    } else {
                        response.onError("Connection error, please try again.");
                    }

                }
            });
        }
    }

    /**
     * Asks for the result of one earlier send. The body holds only machineId, requestId and lang,
     * with no action or params.
     */
    private void omnigetresponse(String requestId, final IGetRequest response) {
        String IPAdrress = "";
        if (LocalDataManager.getInstance().isConnectionTypeWeb()) {
            IPAdrress = "http://pos-server.example:4000/";
        } else {
            IPAdrress = "http://" + LocalDataManager.getInstance().getConnectionTypeLocalIp() + ":4000/";
        }
        Ions = Ion.with(mContex).load(method, IPAdrress + "omnigetresponse");
        if (method.equals("POST")) {
            String machineId = LocalDataManager.getInstance().getRestoranId();
            String lang = LocalDataManager.getInstance().getLanguage().equals(mContex.getString(R.string.tv_turkish)) ? "tr" : "en";
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("machineId", machineId);
            jsonObject.addProperty("requestId", requestId);
            jsonObject.addProperty("lang", lang);
            Log.e("TIME-> ", "omnigetresponse->CALL " + endPoint);
            Ions.setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (e != null) {
                        response.onError(e.getMessage());
                        Log.e("Error", endPoint + "->" + e.getMessage());
                    } else if (result.entrySet().size() > 0) {

                        // Passes the listener to itself as the second argument so the caller can
                        // poll again with it.
                        response.onSuccess(result, response);
                        Log.e("Body", endPoint + "->" + result.toString());
                        Log.e("TIME-> ", "omnigetresponse->CALL->SUCCES " + endPoint);
                    } else {
                        response.onError("Connection error, please try again.");
                    }

                }
            });
        }
    }

    /**
     * Same two-phase flow and error rules as callRequest, but against the login endpoints. The
     * send reply parses as SendRequestLogin, whose request id is a list of strings.
     */
    public void callRequestLogin(final NetworkResponse response) {
        omnisendloginrequest(new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject mJson) {
                try {
                    if (mJson.has("error") && mJson.get("error").getAsString().equals("0")) {
                        final SendRequestLogin sendRequestLogin = new Gson().fromJson(mJson, SendRequestLogin.class);
                        omnigetloginresponse(sendRequestLogin.getRequest().getRequestId(), new IGetRequest() {
                            @Override
                            public void onSuccess(JsonObject mJson, IGetRequest getRequest) {
                                try {
                                    if (mJson.has("error") && mJson.get("error").getAsString().equals("0")) {
                                        final GetResponse getResponse = new Gson().fromJson(mJson, GetResponse.class);
                                        if (getResponse.getResponse().getStat().toString().equals("0")) {
                                            Log.e("TIME-> ", "callRequestLogin->CALL->SUCCES->ENDDD " + endPoint);
                                            response.onSuccess(getResponse.getResponse().getResp());
                                        } else {
                                            // Re-polls with the full id list and the same listener
                                            // until stat reads "0".
                                            omnigetloginresponse(sendRequestLogin.getRequest().getRequestId(), getRequest);
                                        }
                                    } else if (mJson.has("error") && mJson.get("error").getAsString().equals("1")) {
                                        response.onError(mJson.get("errorText").getAsString());
                                    } else {
                                        response.onError(mContex.getString(R.string.something_went_wrong));
                                    }
                                } catch (Exception e) {

                                    response.onError(mContex.getString(R.string.something_went_wrong));
                                }
                            }

                            @Override
                            public void onError(String error) {
                                response.onError(error);
                            }
                        });
                    } else if (mJson.has("error") && mJson.get("error").getAsString().equals("1")) {
                        response.onError(mJson.get("errorText").getAsString());
                    } else {
                        response.onError(mContex.getString(R.string.something_went_wrong));
                    }
                } catch (Exception e) {
                    response.onError(mContex.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onError(String error) {
                response.onError(error);
            }
        });
    }

    /**
     * Builds the same envelope as omnisendrequest, with params merged into jsonBody, and posts it
     * to omnisendloginrequest instead.
     */
    private void omnisendloginrequest(final NetworkResponse response) {
        String IPAdrress = "";
        if (LocalDataManager.getInstance().isConnectionTypeWeb()) {
            IPAdrress = "http://pos-server.example:4000/";
        } else {
            IPAdrress = "http://" + LocalDataManager.getInstance().getConnectionTypeLocalIp() + ":4000/";
        }
        Ions = Ion.with(mContex).load(method, IPAdrress + "omnisendloginrequest");
        if (method.equals("POST")) {

            for (Map.Entry<String, Object> item : params.entrySet()) {
                String key = item.getKey();
                String value = (String) item.getValue();
                jsonBody.addProperty(key, value);
            }
            Log.e("Request", endPoint + "->" + jsonBody.toString());
            Log.e("TIME-> ", "omnisendloginrequest->CALL->START " + endPoint);
            String machineId = LocalDataManager.getInstance().getRestoranId();
            String lang = LocalDataManager.getInstance().getLanguage().equals(mContex.getString(R.string.tv_turkish)) ? "tr" : "en";
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("machineId", machineId);
            jsonObject.addProperty("action", endPoint);
            jsonObject.addProperty("lang", lang);
            jsonObject.add("params", jsonBody);
            Ions.setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (e != null) {
                        response.onError(e.getMessage());
                        Log.e("Error", endPoint + "->" + e.getMessage());
                    } else if (result.entrySet().size() > 0) {
                        response.onSuccess(result);
                        Log.e("TIME-> ", "omnisendloginrequest->CALL->SUCCES " + endPoint + " Sıze " + (result.toString().getBytes().length));
                    } else {
                        response.onError("Connection error, please try again.");
                    }

                }
            });
        }
    }

    private void omnigetloginresponse(List<String> requestId, final IGetRequest response) {
        String IPAdrress = "";
        if (LocalDataManager.getInstance().isConnectionTypeWeb()) {
            IPAdrress = "http://pos-server.example:4000/";
        } else {
            IPAdrress = "http://" + LocalDataManager.getInstance().getConnectionTypeLocalIp() + ":4000/";
        }
        Ions = Ion.with(mContex).load(method, IPAdrress + "omnigetloginresponse");

        if (method.equals("POST")) {
            String machineId = LocalDataManager.getInstance().getRestoranId();
            String lang = LocalDataManager.getInstance().getLanguage().equals(mContex.getString(R.string.tv_turkish)) ? "tr" : "en";
            JsonObject jsonObject = new JsonObject();
            // The id list becomes a JSON array in the body. For example, ids a and b send
            // ["a","b"], and an empty list sends [].
            JsonArray requestIDList = new JsonArray();
            for (int i = 0; i < requestId.size(); i++) {
                requestIDList.add(requestId.get(i));
            }
            jsonObject.addProperty("machineId", machineId);
            jsonObject.addProperty("lang", lang);
            jsonObject.add("requestId", requestIDList);
            Log.e("TIME-> ", "omnigetloginresponse->CALL " + endPoint);
            Ions.setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (e != null) {
                        response.onError(e.getMessage());
                        Log.e("Error", endPoint + "->" + e.getMessage());
                    } else if (result.entrySet().size() > 0) {
                        response.onSuccess(result, response);
                        Log.e("Body", endPoint + "->" + result);
                        Log.e("TIME-> ", "omnigetloginresponse->CALL->SUCCES " + endPoint);
                    } else {
                        response.onError("Connection error, please try again.");
                    }

                }
            });
        }
    }

    /**
     * A one-shot call to omnigetconfig with no polling. The body holds only machineId and lang,
     * endPoint appears only in the logs, and any non-empty reply reaches the listener without its
     * error field being checked.
     */
    public void callOmniGetConfig(final NetworkResponse response) {
        String IPAdrress = "";
        if (LocalDataManager.getInstance().isConnectionTypeWeb()) {
            IPAdrress = "http://pos-server.example:4000/";
        } else {
            IPAdrress = "http://" + LocalDataManager.getInstance().getConnectionTypeLocalIp() + ":4000/";
        }
        Ions = Ion.with(mContex).load(method, IPAdrress + "omnigetconfig");

        if (method.equals("POST")) {

            for (Map.Entry<String, Object> item : params.entrySet()) {
                String key = item.getKey();
                String value = (String) item.getValue();
                jsonBody.addProperty(key, value);
            }
            String machineId = LocalDataManager.getInstance().getRestoranId();
            String lang = LocalDataManager.getInstance().getLanguage().equals(mContex.getString(R.string.tv_turkish)) ? "tr" : "en";
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("machineId", machineId);

            jsonObject.addProperty("lang", lang);
            // These log lines use the error level so they appear alongside the other request
            // timing logs.
            Log.e("TIME-> ", "callOmniGetConfig->CALL " + endPoint);
            Log.e("TIME-> ", "Request:  " + jsonObject);

            Ions.setJsonObjectBody(jsonObject).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (e != null) {
                        response.onError(e.getMessage());
                        Log.e("TIME-> ", "Response:  " + result + "    " + e.getMessage());
                        Log.e("Error", endPoint + "->" + e.getMessage());
                    } else if (result.entrySet().size() > 0) {
                        response.onSuccess(result);
                        Log.e("TIME-> ", "Response:  " + String.valueOf(response));
                        Log.e("TIME-> ", "callOmniGetConfig->CALL->SUCCES " + endPoint);
                    } else {
                        response.onError("Connection error, please try again.");
                    }

                }
            });
        }
    }

    /**
     * Posts to endPoint as the path on the fixed server host at port 3000, ignoring the web or
     * local-IP setting. The body is jsonBody itself with params merged in, without the machineId
     * and lang envelope.
     */
    public void callRequesttoLisanceApi(final NetworkResponse response) {

        String IPAdrress = "http://pos-server.example:3000/";
        Ions = Ion.with(mContex).load(method, IPAdrress + endPoint);
        if (method.equals("POST")) {

            for (Map.Entry<String, Object> item : params.entrySet()) {
                String key = item.getKey();
                String value = (String) item.getValue();
                jsonBody.addProperty(key, value);
            }
            // Guards the log line, so a failure while turning the body into text cannot stop the
            // request from being sent.
            try {
                Log.e("Request", endPoint + "->" + jsonBody.toString());
            } catch (Exception e) {
                Log.e("Request", endPoint + "->");
            }
            // Unlike the omni calls, the reply reaches onSuccess as-is, with no error-field check
            // or polling.
            Ions.setJsonObjectBody(jsonBody).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    if (e != null) {
                        response.onError(e.getMessage());
                        Log.e("Error", endPoint + "->" + e.getMessage());
                    } else if (result.entrySet().size() > 0) {
                        response.onSuccess(result);
                        Log.e("Body", endPoint + "->" + result.toString());
                    } else {
                        // An empty reply shows a toast instead of calling the listener, so in this
                        // case the caller receives neither onSuccess nor onError.
                        Toast.makeText(mContex, "Connection error, please try again.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }
}
