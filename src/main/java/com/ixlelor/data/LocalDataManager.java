/*
 * Persists the app's session and settings in one private SharedPreferences file named after the
 * package, behind a single process-wide instance that init creates once and getInstance returns.
 * Strings and ints go through Utils.encrypt on the way in and Utils.decrypt on the way out,
 * booleans are stored as they are, and model objects are written as Gson JSON without encryption.
 * Getters fall back to an empty string, false or null when nothing was saved. logOut wipes the
 * whole file but carries over the language and, outside demo login, the restaurant id.
 */
package com.ixlelor.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.ixlelor.data.models.RestaurantConfig.ModifierItem;
import com.ixlelor.data.models.RestaurantConfig.RestaurantConfig;
import com.ixlelor.data.models.allCheck.AllCheck;
import com.ixlelor.data.models.lisance.LisanceDetail;
import com.ixlelor.data.models.userConfig.UserConfig;
import com.ixlelor.data.models.webSocket.OnMessageParams;
import com.ixlelor.utility.Utils;

public class LocalDataManager {

    /**
     * Assigned only by init; until init has run, getInstance returns null, so init must come
     * first.
     */
    private static LocalDataManager instance;
    private SharedPreferences pref;
    /**
     * Preference keys. Each getter must read exactly the key its matching setter writes, so
     * changing one of these strings orphans values that are already saved.
     */
    private final String KEY_AUTHKEY = "login";
    private final String KEY_USERNAME = "user";
    private final String KEY_PASSWORD = "password";
    private final String KEY_TOKEN = "token";
    private final String KEY_LANGUAGE = "language";
    private final String KEY_RESTORANID = "restoranId";
    private final String KEY_USERCONFIG = "usermodel";
    private final String KEY_USERCONFIRMSTATE = "confirm";
    private final String KEY_RESTORAN_CONFIG = "restoranConfig";
    private final String KEY_Lisance_Detail = "lisanceDetail";
    private final String KEY_PortNo = "portno";
    private final String KEY_ALLCHECK = "allCheck";
    private final String KEY_MODIFIERITEM = "modifierItem";
    private final String KEY_INCOMEID = "incomeid";
    private final String KEY_INCOMENAME = "incomeName";
    private final String KEY_SELECTED_MODIFIER = "SelectedModifierId";

    private final String KEY_LOGIN_TABLENO = "loginTableNo";
    private final String KEY_PRINTERID = "printerid";
    private final String KEY_PRINTER_NAME = "printerName";
    private final String KEY_WAITER_ID = "waiterID";
    private final String KEY_TABLENO = "tableNo";
    private final String KEY_SEAT_ID = "seatId";

    private final String KEY_IS_DEMO_LOGIN = "isDemoLogin";
    private final String KEY_IS_CONNECTION_TYPE_WEB = "isConnectionTypeWeb";
    private final String KEY_CONNECTION_TYPE_LOCALIP = "connectionTypeLocalIp";
    private final String KEY_IS_CLICK = "isClick";
    private final String KEY_SEAT_CONFIGURATION = "seatConfiguration";
    private final String KEY_SEAT_MANDATORY = "seatMandatory";
    private final String KEY_DEVICE_LOCATION = "DeviceLocation";
    private final String KEY_ON_MESSAGE_PARAMS_LAST = "LastLocalMessage";

    /**
     * Private, so instances come only from init. MODE_PRIVATE keeps the file readable only by the
     * calling app.
     */
    private LocalDataManager(Context context) {
        pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static LocalDataManager getInstance() {
        return instance;
    }

    /**
     * Creates the instance on the first call only; later calls ignore their Context and keep the
     * first one's preferences.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new LocalDataManager(context);
        }
    }

    /**
     * Sign-in flag stored as a plain boolean; it reads false until setIsSigned(true) is called.
     */
    public boolean isSigned() {
        return pref.getBoolean(KEY_AUTHKEY, false);
    }

    public void setIsSigned(boolean isSigned) {
        pref.edit().putBoolean(KEY_AUTHKEY, isSigned).apply();
    }

    /**
     * Reads the encrypted text, which is empty when unset, and returns Utils.decrypt of it;
     * setUserName is the matching writer.
     */
    public String getUserName() {
        String encryptedUserName = pref.getString(KEY_USERNAME, "");
        return Utils.decrypt(encryptedUserName);
    }

    public void setUserName(String name) {
        String encryptedUserName = Utils.encrypt(name);
        pref.edit().putString(KEY_USERNAME, encryptedUserName).apply();
    }

    public String getPassword() {
        String encryptedPassword = pref.getString(KEY_PASSWORD, "");
        return Utils.decrypt(encryptedPassword);
    }

    public void setPassword(String password) {
        String encryptedPassword = Utils.encrypt(password);
        pref.edit().putString(KEY_PASSWORD, encryptedPassword).apply();
    }

    public String getToken() {
        return Utils.decrypt(pref.getString(KEY_TOKEN, ""));
    }

    public void setToken(String token) {
        pref.edit().putString(KEY_TOKEN, Utils.encrypt(token)).apply();
    }

    public void setUserConfirmState(boolean userConfirmState) {
        pref.edit().putBoolean(KEY_USERCONFIRMSTATE, userConfirmState).apply();
    }

    public boolean isUserConfirm() {
        return pref.getBoolean(KEY_USERCONFIRMSTATE, false);
    }

    /**
     * Unlike the other entries, the key name is also passed through Utils.encrypt, so the read
     * must encrypt KEY_LANGUAGE the same way to find the value. This works only while encrypt
     * gives the same output for the same input.
     */
    public String getLanguage() {
        String encryptedLanguage = pref.getString(Utils.encrypt(KEY_LANGUAGE), "");
        return Utils.decrypt(encryptedLanguage);
    }

    /**
     * Uses commit, which writes synchronously and blocks the caller, where the other setters use
     * apply. logOut calls this setter to restore the language after clearing.
     */
    public void setLanguage(String language) {
        pref.edit().putString(Utils.encrypt(KEY_LANGUAGE), Utils.encrypt(language)).commit();
    }

    public String getPortNo() {
        return Utils.decrypt(pref.getString(KEY_PortNo, ""));
    }

    public void setPortNo(String portno) {
        pref.edit().putString(KEY_PortNo, Utils.encrypt(portno)).apply();
    }

    public String getRestoranId() {
        return Utils.decrypt(pref.getString(KEY_RESTORANID, ""));
    }

    public void setRestoranId(String restoranId) {
        pref.edit().putString(KEY_RESTORANID, Utils.encrypt(restoranId)).apply();
    }


    public void setWaiterID(String waiterID) {
        pref.edit().putString(KEY_WAITER_ID, Utils.encrypt(waiterID)).apply();
    }

    public String getWaiterID() {
        return Utils.decrypt(pref.getString(KEY_WAITER_ID, ""));
    }


    /**
     * Ints are stored as encrypted decimal text; seat 7, for example, is saved as encrypt("7").
     * getSelectedSeatId reverses this with Integer.parseInt, which throws NumberFormatException if
     * the decrypted text is not a whole number. The seat configuration and seat mandatory values
     * below work the same way.
     */
    public void setSelectedSeatId(int SeatId) {
        pref.edit().putString(KEY_SEAT_ID, Utils.encrypt(String.valueOf(SeatId))).apply();
    }

    public int getSelectedSeatId() {
        return Integer.parseInt(Utils.decrypt(pref.getString(KEY_SEAT_ID, "0")));
    }
    public void setSeatConfiguration(int conf) {
        pref.edit().putString(KEY_SEAT_CONFIGURATION, Utils.encrypt(String.valueOf(conf))).apply();
    }

    public int getSeatConfiguration() {
        return Integer.parseInt(Utils.decrypt(pref.getString(KEY_SEAT_CONFIGURATION, "0")));
    }

    /**
     * Also writes each new value to the error log under the tag arce.
     */
    public void setSeatMandatory(int mandatory) {
        pref.edit().putString(KEY_SEAT_MANDATORY, Utils.encrypt(String.valueOf(mandatory))).apply();
        Log.e("arce","seat mandatory değeri değişti : " + mandatory);
    }

    public int getSeatMandatory() {
        return Integer.parseInt(Utils.decrypt(pref.getString(KEY_SEAT_MANDATORY, "0")));
    }

    /**
     * Kept as encrypted free text rather than as a boolean.
     */
    public void setClick(String isClick) {
        pref.edit().putString(KEY_IS_CLICK, Utils.encrypt(isClick)).apply();
    }

    public String getClick() {
        return Utils.decrypt(pref.getString(KEY_IS_CLICK, ""));
    }

    /**
     * Deletes the saved message, so getOnMessageParams returns null afterwards.
     */
    public void removeLastLocalMessage(){
        pref.edit().remove(KEY_ON_MESSAGE_PARAMS_LAST).apply();
    }

    /**
     * Returns null when nothing is saved. Otherwise Gson rebuilds the object from the stored JSON,
     * which is kept unencrypted.
     */
    public OnMessageParams getOnMessageParams() {
        String onMessageParams = pref.getString(KEY_ON_MESSAGE_PARAMS_LAST, "");
        OnMessageParams params = null;
        if (!onMessageParams.equals("")) {
            Gson gson = new Gson();
            params = gson.fromJson(onMessageParams, OnMessageParams.class);
        }
        return params;
    }
    /**
     * Serialises with Gson. Passing null stores the JSON text null, which Gson reads back as null.
     */
    public void setOnMessageParams(OnMessageParams onMessageParams) {
        Gson gson = new Gson();
        String onMessagesParamLast = gson.toJson(onMessageParams, OnMessageParams.class);
        pref.edit().putString(KEY_ON_MESSAGE_PARAMS_LAST, onMessagesParamLast).apply();
    }

    public void setTableNo(String tableNo) {
        pref.edit().putString(KEY_TABLENO, Utils.encrypt(tableNo)).apply();
    }

    public String getTableNo() {
        return Utils.decrypt(pref.getString(KEY_TABLENO, ""));
    }


    public String getDeviceLocation() {
        return Utils.decrypt(pref.getString(KEY_DEVICE_LOCATION, ""));
    }

    public void setDeviceLocation(String deviceLocation) {
        pref.edit().putString(KEY_DEVICE_LOCATION, Utils.encrypt(deviceLocation)).apply();
    }

    /**
     * The stored JSON does not go through Utils.encrypt, whatever the local variable name says. An
     * unset key yields null, so callers must check for it.
     */
    public UserConfig getUserConfig() {
        String encryptedUserConfig = pref.getString(KEY_USERCONFIG, "");
        UserConfig config = null;
        if (!encryptedUserConfig.equals("")) {
            Gson gson = new Gson();
            config = gson.fromJson(encryptedUserConfig, UserConfig.class);
        }
        return config;
    }

    public void setUserConfig(UserConfig config) {
        Gson gson = new Gson();
        String encryptedUserConfig = gson.toJson(config, UserConfig.class);
        pref.edit().putString(KEY_USERCONFIG, encryptedUserConfig).apply();
    }

    /**
     * Same JSON round trip as getUserConfig: null when unset, otherwise parsed by Gson into a
     * RestaurantConfig.
     */
    public RestaurantConfig getmRestoranConfig() {
        String encryptedmRestoranConfig = pref.getString(KEY_RESTORAN_CONFIG, "");
        RestaurantConfig config = null;
        if (!encryptedmRestoranConfig.equals("")) {
            Gson gson = new Gson();
            config = gson.fromJson(encryptedmRestoranConfig, RestaurantConfig.class);
        }
        return config;
    }

    /**
     * Same pattern for the licence detail, which is stored by setLisanceDetail as plain JSON.
     */
    public LisanceDetail getLisanceDetail() {
        String encryptedLisanceDetail = pref.getString(KEY_Lisance_Detail, "");
        LisanceDetail config = null;
        if (!encryptedLisanceDetail.equals("")) {
            Gson gson = new Gson();
            config = gson.fromJson(encryptedLisanceDetail, LisanceDetail.class);
        }
        return config;
    }

    public void setLisanceDetail(LisanceDetail lisanceDetail) {
        Gson gson = new Gson();
        String encryptedLisanceDetail = gson.toJson(lisanceDetail, LisanceDetail.class);
        pref.edit().putString(KEY_Lisance_Detail, encryptedLisanceDetail).apply();
    }

    public void setmRestoranConfig(RestaurantConfig restoranConfig) {
        Gson gson = new Gson();
        String encryptedRestoranConfig = gson.toJson(restoranConfig, RestaurantConfig.class);
        pref.edit().putString(KEY_RESTORAN_CONFIG, encryptedRestoranConfig).apply();
    }

    /**
     * Same pattern for AllCheck; a fresh install returns null here.
     */
    public AllCheck getAllCheckConfig() {
        String encryptedAllCheck = pref.getString(KEY_ALLCHECK, "");
        AllCheck config = null;
        if (!encryptedAllCheck.equals("")) {
            Gson gson = new Gson();
            config = gson.fromJson(encryptedAllCheck, AllCheck.class);
        }
        return config;
    }

    public void setAllCheckConfig(AllCheck allCheckConfig) {
        Gson gson = new Gson();
        String encryptedAllCheck = gson.toJson(allCheckConfig, AllCheck.class);
        pref.edit().putString(KEY_ALLCHECK, encryptedAllCheck).apply();
    }

    /**
     * Returns the stored modifier object. This entry is separate from the encrypted id that
     * getSelectedModifierId reads, so the two can disagree.
     */
    public ModifierItem getSelectedModifierItem() {
        String encryptedModifierItem = pref.getString(KEY_MODIFIERITEM, "");
        ModifierItem config = null;
        if (!encryptedModifierItem.equals("")) {
            Gson gson = new Gson();
            config = gson.fromJson(encryptedModifierItem, ModifierItem.class);
        }
        return config;
    }

    public void setSelectedModifierItem(ModifierItem selectedModifierItem) {
        Gson gson = new Gson();
        String encryptedModifierItem = gson.toJson(selectedModifierItem, ModifierItem.class);
        pref.edit().putString(KEY_MODIFIERITEM, encryptedModifierItem).apply();
    }

    /**
     * Income id and name are independent encrypted strings; setting one does not touch the other.
     */
    public String getIncomeId() {
        return Utils.decrypt(pref.getString(KEY_INCOMEID, ""));
    }

    public void setIncomeId(String incomeid) {
        pref.edit().putString(KEY_INCOMEID, Utils.encrypt(incomeid)).apply();
    }

    public String getIncomeName() {
        return Utils.decrypt(pref.getString(KEY_INCOMENAME, ""));
    }

    public void setIncomeName(String incomeName) {
        pref.edit().putString(KEY_INCOMENAME, Utils.encrypt(incomeName)).apply();
    }

    public String getSelectedModifierId() {
        return Utils.decrypt(pref.getString(KEY_SELECTED_MODIFIER, ""));
    }

    public void setSelectedModifierId(String selectedModifierId) {
        pref.edit().putString(KEY_SELECTED_MODIFIER, Utils.encrypt(selectedModifierId)).apply();
    }

    /**
     * Removes the key, so getSelectedModifierId then starts from the empty-string default.
     */
    public void removeSelectedModifierId(){
        pref.edit().remove(KEY_SELECTED_MODIFIER).apply();
    }


    /**
     * Login table number, stored under its own key apart from the one that getTableNo uses.
     */
    public String getLoginUserTableNo() {
        return Utils.decrypt(pref.getString(KEY_LOGIN_TABLENO, ""));
    }

    public void setLoginUserTableNo(String loginTableNo) {
        pref.edit().putString(KEY_LOGIN_TABLENO, Utils.encrypt(loginTableNo)).apply();
    }

    public String getPrinterId() {
        return Utils.decrypt(pref.getString(KEY_PRINTERID, ""));
    }

    public void setPrinterId(String printerId) {
        pref.edit().putString(KEY_PRINTERID, Utils.encrypt(printerId)).apply();
    }

    public String getPrinterName() {
        return Utils.decrypt(pref.getString(KEY_PRINTER_NAME, ""));
    }

    public void setPrinterName(String printerName) {
        pref.edit().putString(KEY_PRINTER_NAME, Utils.encrypt(printerName)).apply();
    }


    /**
     * Demo flag; logOut reads it to decide whether the restaurant id survives.
     */
    public boolean isDemoLogin() {
        return pref.getBoolean(KEY_IS_DEMO_LOGIN, false);
    }

    public void setIsDemoLogin(boolean isDemoLogin) {
        pref.edit().putBoolean(KEY_IS_DEMO_LOGIN, isDemoLogin).apply();
    }

    /**
     * Defaults to false on a fresh install or after logOut, because logOut does not restore it.
     */
    public boolean isConnectionTypeWeb() {
        return pref.getBoolean(KEY_IS_CONNECTION_TYPE_WEB, false);
    }

    public void setConnectionTypeWeb(boolean isConnectionTypeWeb) {
        pref.edit().putBoolean(KEY_IS_CONNECTION_TYPE_WEB, isConnectionTypeWeb).apply();
    }

    public String getConnectionTypeLocalIp() {
        return Utils.decrypt(pref.getString(KEY_CONNECTION_TYPE_LOCALIP, ""));
    }

    public void setConnectionTypeLocalIp(String connectionTypeLocalIp) {
        pref.edit().putString(KEY_CONNECTION_TYPE_LOCALIP, Utils.encrypt(connectionTypeLocalIp)).apply();
    }

    /**
     * Saves the values to keep before clearing, because clear wipes every key. Example: with
     * language "en", restaurant id "42" and a normal login, only those two entries remain
     * afterwards; after a demo login, only the language remains.
     */
    public void logOut() {
        String language = getLanguage();
        String restoranid = getRestoranId();
        boolean isDemoLogin = isDemoLogin();
        // apply updates the in-memory values at once, so the puts made just after this are not
        // wiped by the clear.
        pref.edit().clear().apply();
        setLanguage(language);
        // A demo session leaves getRestoranId empty after logout, while a normal login keeps the
        // saved id.
        if (!isDemoLogin) {
            setRestoranId(restoranid);
        }
    }
}
