/*
 * Builds one server request per operation: logging in, reading table, check and income data,
 * changing basket contents, and transferring, splitting, paying or cancelling. Each public method
 * reads what it needs from LocalDataManager at call time (stored language, user id, access token,
 * printer id). It turns the caller's input into query parameters or a JSON body and hands them,
 * with an endpoint name, to a ConnectionManager_ chain. The chain's last call receives the
 * caller's NetworkResponse. An instance holds only the Context given to a with factory; callers
 * get an instance from with and then call one request method, and the result comes back through
 * the callback rather than a return value.
 */
package com.ixlelor.data.connection;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixlelor.R;
import com.ixlelor.data.LocalDataManager;
import com.ixlelor.data.models.addedProduct.RequestAddProductsList;
import com.ixlelor.data.models.partialPayment.RequestPartialPayment;
import com.ixlelor.data.models.tableSplit.RequestTableSplit;
import com.ixlelor.data.models.tableTransfer.RequestTableTransfer;
import com.ixlelor.data.models.transactionCancellation.RequestTransactionCancellation;

import java.io.File;

/**
 * Nothing is cached between requests: every method rereads language, user and token from
 * LocalDataManager, so a changed token or language takes effect on the next call without building
 * a new instance.
 */
public class NetworkRequest {

    /**
     * Used to resolve R.string.tv_turkish and passed to ConnectionManager_. It is null when the
     * instance was built from a Fragment with no activity, and then every method that calls
     * getString throws NullPointerException.
     */
    private Context mContext;
    private File compressedImage;


    /**
     * Private so that instances come only from the with factories, which all end up here with some
     * Context.
     */
    private NetworkRequest(Context activity) {
        mContext = activity;
    }

    public static NetworkRequest with(Context context) {
        return new NetworkRequest(context);
    }

    /**
     * An Activity is already a Context, so this overload produces exactly what the Context one
     * would; the compiler simply prefers it for Activity arguments.
     */
    public static NetworkRequest with(Activity activity) {
        return new NetworkRequest(activity);
    }

    /**
     * getActivity() returns null for a fragment that is not attached, which leaves mContext null
     * (see the field).
     */
    public static NetworkRequest with(Fragment fragment) {
        return new NetworkRequest(fragment.getActivity());
    }

    /**
     * Sends only the credentials and language, with no accessToken or waiterID, and ends with
     * callRequestLogin instead of the callRequest used by the other table and basket methods.
     */
    public void getLogin(String userName, String password, NetworkResponse networkResponse) {
        String language = "en";

        // Any other stored value yields "en". getLanguage() must not return null, since equals is
        // called on it.
        if (LocalDataManager.getInstance().getLanguage().equals(mContext.getString(R.string.tv_turkish)))
            language = "tr";

        ConnectionManager_.with(mContext)
                .setEndPoint("getLogin")
                .addParams("userName", userName)
                .addParams("password", password)
                .addParams("lang", language)
                .callRequestLogin(networkResponse);

    }

    /**
     * Sends the caller's table number and waiter id as given, with no language, token or body.
     */
    public void getBlok(String tableNo, String waiterID, NetworkResponse networkResponse) {

        ConnectionManager_.with(mContext)
                .setEndPoint("blokTransfer")
                .addParams("tableNo", tableNo)
                .addParams("waiterID", waiterID)
                .callRequest(networkResponse);

    }

    /**
     * Sends the caller's body plus a language parameter, but no accessToken or waiterID.
     */
    public void getIncomeAndPrinter(JsonObject body, NetworkResponse networkResponse) {
        String language = "en";

        if (LocalDataManager.getInstance().getLanguage().equals(mContext.getString(R.string.tv_turkish)))
            language = "tr";

        ConnectionManager_.with(mContext)
                .setEndPoint("getIncomeAndPrinters")
                .setJsonBody(body)
                .addParams("lang", language)
                .callRequest(networkResponse);
    }

    /**
     * Ends with callRequesttoLisanceApi rather than callRequest and adds no language, token or
     * user parameters, so only the caller's body reaches that endpoint.
     */
    public void getLisansApi(JsonObject body, NetworkResponse networkResponse) {

        ConnectionManager_.with(mContext)
                .setEndPoint("client/checklicense")
                .setJsonBody(body)
                .callRequesttoLisanceApi(networkResponse);
    }

    /**
     * Same terminal call as getLisansApi; the two differ only in the endpoint path.
     */
    public void getDeleteLicenceApi(JsonObject body, NetworkResponse networkResponse) {

        ConnectionManager_.with(mContext)
                .setEndPoint("client/deletelicense")
                .setJsonBody(body)
                .callRequesttoLisanceApi(networkResponse);
    }

    public void getConfig(JsonObject body, NetworkResponse networkResponse) {

        LocalDataManager.getInstance().getLanguage().equals("tr");
    }

    /**
     * Like the other basket and bill methods, it sends the language key, the stored user id as
     * waiterID and the stored access token. It differs in taking a typed model that it converts to
     * JSON here.
     */
    public void addToBasket(RequestAddProductsList requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        // getUserConfig() must return a non-null object, or this line throws before any request is
        // built.
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        // The comparison is exact and case-sensitive: only a stored value identical to the text of
        // R.string.tv_turkish gives "tr", and every other value gives "en".
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        // Serializing to a string and parsing it back yields the JsonObject that setJsonBody
        // accepts. Gson's default settings leave out null fields.
        Gson gson = new Gson();
        String json = gson.toJson(requestBody);

        JsonParser jsonParser = new JsonParser();
        // getAsJsonObject throws IllegalStateException if the model serialized to something other
        // than an object; for example, a null requestBody becomes the JSON literal null.
        JsonObject requestObject = jsonParser.parse(json).getAsJsonObject();

        ConnectionManager_.with(mContext)
                .setEndPoint("addToBasket")
                .setJsonBody(requestObject)
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);
    }

    /**
     * The caller's JsonObject goes out unchanged as the body. Its parameters match addToBasket:
     * lang, stored waiterID and accessToken.
     */
    public void removeFromBasket(JsonObject requestBody, NetworkResponse networkResponse) {
        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("removeFromBasket")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Same parameter set and body handling as removeFromBasket; only the endpoint differs.
     */
    public void rebateFromBasket(JsonObject requestBody, NetworkResponse networkResponse) {
        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("iadeUygula")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * No body; the table is identified only by query parameter.
     */
    public void getTableDetail(Integer tableNo, NetworkResponse networkResponse) {
        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("tableDetail")
                .addParams("tableNo", tableNo + "")
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Takes no input from the caller: language, waiter id and token all come from
     * LocalDataManager.
     */
    public void getAllChecks(NetworkResponse networkResponse) {
        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("allChecks")
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);
    }

    /**
     * The waiter id comes from the caller rather than from the stored user config, so this method
     * never calls getUserConfig().
     */
    public void getMyChecks(String waiterID, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();

        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("myChecks")
                .addParams("lang", langkey)
                .addParams("waiterID", waiterID)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Body, language and token only; no waiterID is added, unlike the basket methods.
     */
    public void getTablePlan(JsonObject requestBody, NetworkResponse networkResponse) {
        String language = LocalDataManager.getInstance().getLanguage();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("tablePlan")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);
    }

    /**
     * Same parameters as getTablePlan: body, lang and accessToken, with no waiterID.
     */
    public void openTable(JsonObject requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("openTable")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Same shape as openTable; only the endpoint differs.
     */
    public void updateGuestCount(JsonObject requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("updateGuestCount")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Same shape as openTable; only the endpoint differs.
     */
    public void updateTableName(JsonObject requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("updateTableName")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Body plus lang, the stored waiterID and accessToken, like removeFromBasket.
     */
    public void addDiscount(JsonObject requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("addDiscount")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Same parameter set as addDiscount with a different endpoint.
     */
    public void addMacro(JsonObject requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("makroUygula")
                .setJsonBody(requestBody)
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Converts the typed model the same way as addToBasket, but sends no waiterID.
     */
    public void splitTable(RequestTableSplit requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        Gson gson = new Gson();
        String json = gson.toJson(requestBody);

        JsonParser jsonParser = new JsonParser();
        JsonObject requestObject = jsonParser.parse(json).getAsJsonObject();

        ConnectionManager_.with(mContext)
                .setEndPoint("masaBol")
                .setJsonBody(requestObject)
                .addParams("lang", langkey)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * One of two methods that also send the stored printer id; the other is payBill. It adds that
     * id to the usual lang, waiterID and accessToken parameters.
     */
    public void sendPartialPayment(RequestPartialPayment requestBody, NetworkResponse networkResponse) {

        String printer_id = LocalDataManager.getInstance().getPrinterId();
        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        Gson gson = new Gson();
        String json = gson.toJson(requestBody);

        JsonParser jsonParser = new JsonParser();
        JsonObject requestObject = jsonParser.parse(json).getAsJsonObject();

        ConnectionManager_.with(mContext)
                .setEndPoint("parcaliHesapAlma")
                .setJsonBody(requestObject)
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .addParams("printerId", printer_id)
                .callRequest(networkResponse);

    }

    /**
     * Sends the table number, waiter id, language and printer id as query parameters. There is no
     * body and no accessToken parameter.
     */
    public void payBill(Integer requestParam, NetworkResponse networkResponse) {

        String printer_id = LocalDataManager.getInstance().getPrinterId();
        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        ConnectionManager_.with(mContext)
                .setEndPoint("omniHesapAl")
                .addParams("tableNo", requestParam + "")
                .addParams("waiterID", user_id)
                .addParams("lang", langkey)
                .addParams("printerId", printer_id)
                .callRequest(networkResponse);

    }

    /**
     * Converts the typed model as in addToBasket and adds lang, the stored waiterID and
     * accessToken.
     */
    public void tableTransfer(RequestTableTransfer requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        Gson gson = new Gson();
        String json = gson.toJson(requestBody);

        JsonParser jsonParser = new JsonParser();
        JsonObject requestObject = jsonParser.parse(json).getAsJsonObject();

        ConnectionManager_.with(mContext)
                .setEndPoint("masaTransfer")
                .setJsonBody(requestObject)
                .addParams("lang", langkey)
                .addParams("waiterID", user_id)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

    /**
     * Unlike the other methods, the waiter id and language go inside the JSON body rather than as
     * query parameters; only the access token is sent as a parameter.
     */
    public void transactionCancellation(RequestTransactionCancellation requestBody, NetworkResponse networkResponse) {

        String language = LocalDataManager.getInstance().getLanguage();
        String user_id = LocalDataManager.getInstance().getUserConfig().getUserId();
        String langkey = language.equals(mContext.getString(R.string.tv_turkish)) ? "tr" : "en";

        // These setters change the caller's object, which keeps the values after the call. They
        // must run before toJson, or the serialized body would not contain them.
        requestBody.setWaiterID(user_id);
        requestBody.setLang(langkey);

        Gson gson = new Gson();
        String json = gson.toJson(requestBody);

        JsonParser jsonParser = new JsonParser();
        JsonObject requestObject = jsonParser.parse(json).getAsJsonObject();

        ConnectionManager_.with(mContext)
                .setEndPoint("islemIptali")
                .setJsonBody(requestObject)
                .addParams("accessToken", LocalDataManager.getInstance().getToken())
                .callRequest(networkResponse);

    }

}
