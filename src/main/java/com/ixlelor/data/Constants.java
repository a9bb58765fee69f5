/*
 * Holds shared string constants for the app's networking and storage: key names, fixed parameter
 * and language values, endpoint path names, two server base addresses and demo defaults. Every
 * field is a static final String literal, so the compiler inlines the values where they are used,
 * and the class has no behaviour of its own.
 */
package com.ixlelor.data;

public class Constants {

    /**
     * Same text as BuildConfig.SocketMode, but the two are separate fields, so changing one leaves
     * the other as it is.
     */
    public static final String SocketMode = "live";

    /**
     * Key name strings. LocalDataManager keeps its own private keys, and only some of them share
     * text with these: the waiter id, table number and password keys match. Others differ, such as
     * the device location key, which is "deviceLocation" here and "DeviceLocation" there.
     */
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_USERNAME = "userName";
    public static final String KEY_USERID = "userId";
    public static final String KEY_WAITER_ID = "waiterID";
    public static final String KEY_USERRESTORANID = "userRestoranId";
    public static final String KEY_MAC_ID = "macId";
    public static final String KEY_IP_ADDRESS = "ipAddress";
    public static final String KEY_DEVICE_LOCATION = "deviceLocation";
    public static final String KEY_ERROR_TEXT = "errorText";
    public static final String KEY_BRANCH_ID = "branchId";
    public static final String KEY_RANKING_STATUS = "rankingStatus";
    public static final String KEY_RANKING_TYPE = "rankingType";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_LANGUAGE = "lang";
    public static final String KEY_RESPONSE = "response";
    public static final String KEY_ERROR = "error";
    public static final String KEY_TABLE_NO = "tableNo";
    public static final String KEY_TABLE_REGION_LEVEL_NO = "levelNo";
    public static final String KEY_PRINTER_ID = "printerId";



    public static final String PARAMETER_ALL = "all";
    /**
     * Two-letter language codes kept as plain strings.
     */
    public static final String VALUE_TR = "tr";
    public static final String VALUE_EN = "en";
    /**
     * Same text as BuildConfig.SERVER_URL. It ends in a slash, and the endpoint names below have
     * no leading slash, so baseUrl + END_POINT_OMNI_LOGIN joins with exactly one slash between the
     * parts.
     */
    public static final String baseUrl = "http://pos-server.example:4000/";

    /**
     * Endpoint path names relative to a base address. The constant names can be changed freely,
     * but changing a value changes the path that is requested.
     */
    public static final String END_POINT_OMNI_CONFIG = "restaurantConfig";
    public static final String END_POINT_OMNI_LOGIN = "getLogin";
    public static final String END_POINT_OMNI_TABLE_PLAN = "tablePlan";
    public static final String END_POINT_OMNI_TABLE_DETAIL = "tableDetail";
    public static final String END_POINT_OMNI_MY_CHECKS = "myChecks";
    public static final String END_POINT_OMNI_ALL_CHECKS = "allChecks";
    public static final String END_POINT_OMNI_UPDATE_TABLE_NAME = "updateTableName";
    public static final String END_POINT_OMNI_UPDATE_GUEST_COUNT = "updateGuestCount";
    public static final String END_POINT_OMNI_OPEN_TABLE = "openTable";
    public static final String END_POINT_OMNI_ADD_TO_BASKET = "addToBasket";
    public static final String END_POINT_OMNI_ADD_DISCOUNT = "addDiscount";
    public static final String END_POINT_OMNI_REMOVE_FROM_BASKET = "removeFromBasket";
    public static final String END_POINT_OMNI_TRANSFER_TABLE = "masaTransfer";
    public static final String END_POINT_OMNI_SPLITE_TABLE = "masaBol";
    public static final String END_POINT_OMNI_BLOK_TRANSFER = "blokTransfer";
    public static final String END_POINT_OMNI_TRANSACTION_CANCELLATION = "islemIptali";
    public static final String END_POINT_OMNI_SPLIT_BILL_PAYMENT = "parcaliHesapAlma";
    public static final String END_POINT_OMNI_INCOME_AND_PRINTERS = "getIncomeAndPrinters";
    public static final String END_POINT_OMNI_REFUND_APPLY = "iadeUygula";
    public static final String END_POINT_OMNI_APPLY_MACRO = "makroUygula";
    public static final String END_POINT_OMNI_PAY_BILL = "omniHesapAl";
    public static final String END_POINT_OMNI_GET_LOGIN_RESPONSE = "omnigetloginresponse";
    public static final String END_POINT_OMNI_GET_CONFIG = "omnigetconfig";
    public static final String END_POINT_OMNI_GET_RESPONSE = "omnigetresponse";
    public static final String END_POINT_OMNI_SEND_LOGIN_REQUEST = "omnisendloginrequest";
    public static final String END_POINT_OMNI_SEND_REQUEST = "omnisendrequest";
    /**
     * These two carry a client/ sub-path, unlike the single-segment names above.
     */
    public static final String END_POINT_OMNI_CHECK_LICENCE =  "client/checklicense";
    public static final String END_POINT_OMNI_DELETE_LICENCE =  "client/deletelicense";

    /**
     * Same text as BuildConfig.LICENCE_URL; it differs from baseUrl only in the port.
     */
    public static final String LICENCE_BASE_URL = "http://pos-server.example:3000/";

    /**
     * Fixed demo ids and login values, all held as strings even where the text is numeric.
     */
    public static final String DemoIncomeId = "1";
    public static final String DemoPrinterId = "1";
    public static final String DemoSubeId = "1234";
    public static final String DemoUserName = "8084";
    public static final String DemoPassword = "6664";
}
