/*
 * Tests LocalDataManager storage and the NetworkRequest and ConnectionManager_ calls against the
 * in-process servers, without any screen. call turns the callback interface into a returned
 * JsonObject by pumping the main looper until either callback fires. loginPair builds on call to
 * log in and store the user and restaurant configs. Each test starts from the fresh
 * LocalDataManager and the reset servers that AppTest prepares.
 */
package com.ixlelor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.AppTest;
import com.ixlelor.data.connection.ConnectionManager_;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.Checks.ResponseAllChecks;
import com.ixlelor.data.models.RestaurantConfig.Product;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.Discount;
import com.ixlelor.data.models.addedProduct.TableInfo;
import com.ixlelor.data.models.sendRequest.getResponseLogin.ResponseLogin;
import com.ixlelor.data.models.userConfig.UserConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** The data layer as the app joins it: LocalDataManager, and NetworkRequest / ConnectionManager_ against the stand-ins. */
public class DataLayerTest extends AppTest {

    public static NetworkRequest net() {
        return NetworkRequest.with(RuntimeEnvironment.getApplication());
    }

    /** Runs one call and waits for its answer; onError comes back as {"onError": text}. */
    public static JsonObject call(Consumer<NetworkResponse> request) {
        // A one-element array lets the anonymous callback hand its result to the lambda that
        // waitUntil polls, and null means no answer yet.
        JsonObject[] out = {null};
        request.accept(new NetworkResponse() {
            public void onSuccess(JsonObject r) {
                out[0] = r;
            }

            public void onError(String e) {
                out[0] = new JsonObject();
                out[0].addProperty("onError", e);
            }
        });
        // If neither callback fires, waitUntil fails the test after 15 seconds.
        waitUntil(() -> out[0] != null);
        return out[0];
    }

    /** Logs in through the login pair and stores the answer as LoginPresenter does. */
    public static ResponseLogin.LoginDetail loginPair(String user, String password) {
        storeGrantedLicence();
        ResponseLogin r = new Gson().fromJson(call(n -> net().getLogin(user, password, n)), ResponseLogin.class);
        data().setUserConfig(r.getLoginDetail().getUserConfig());
        data().setmRestoranConfig(r.getLoginDetail().getRestaurantConfig());
        return r.getLoginDetail();
    }

    /**
     * Gives the table ids in list order, so assertions can compare a plain string such as "[2,
     * 11]".
     */
    static List<Integer> ids(List<Table> tables) {
        List<Integer> ids = new ArrayList<>();
        for (Table t : tables) ids.add(t.getTableID());
        return ids;
    }

    @Test
    public void valuesAndKeysAreStoredEncryptedAndNothingStoredReadsEmpty() throws Exception {
        // Reads the private SharedPreferences by reflection to see the raw entries, then clears
        // them so that the getters start from nothing.
        Field f = LocalDataManager.class.getDeclaredField("pref");
        f.setAccessible(true);
        SharedPreferences raw = (SharedPreferences) f.get(data());
        raw.edit().clear().commit();
        assertEquals("", data().getLanguage());
        assertEquals(0, data().getSelectedSeatId());
        data().setPassword("6664");
        data().setLanguage("en");
        data().setSelectedSeatId(3);
        // Fails if the password, the key name "language", or a plain "=en" or "=3" appears
        // anywhere in the raw map's text, so both keys and values must be stored encoded.
        assertFalse(raw.getAll().toString(), raw.getAll().toString().matches(".*(6664|language|=en|=3).*"));
        assertEquals("6664", data().getPassword());
        assertEquals("en", data().getLanguage());
        assertEquals(3, data().getSelectedSeatId());
    }

    @Test
    public void logOutKeepsTheLanguageAndTheBranchButNotAfterADemoLogin() {
        // Runs twice. A normal logout keeps branch 1234 and a demo logout drops it, while both
        // keep the language, clear the user name and reset the demo flag.
        for (boolean demo : new boolean[]{false, true}) {
            data().setLanguage("en");
            data().setRestoranId("1234");
            data().setUserName("8084");
            data().setIsDemoLogin(demo);
            data().logOut();
            assertEquals("en", data().getLanguage());
            assertEquals(demo ? "" : "1234", data().getRestoranId());
            assertEquals("", data().getUserName());
            assertFalse(data().isDemoLogin());
        }
    }

    @Test
    public void theLoginPairAnswersTheUserWithHisTablesAndRangesOrTheServersError() {
        ResponseLogin.LoginDetail d = loginPair("8085", "1111");
        assertEquals("[11]", ids(d.getTables()).toString());
        assertEquals(2, d.getRestaurantConfig().getMenuItems().size());
        UserConfig u = data().getUserConfig();
        assertEquals("8085", u.getUserId());
        // Joins the column pairs 5-6, 7-8 and 9-10 as from-to, so this user is expected to get 10
        // to 19 in the first pair and 0-0 in the other two.
        assertEquals("10-19 0-0 0-0", u.getCol5() + "-" + u.getCol6() + " " + u.getCol7() + "-" + u.getCol8() + " " + u.getCol9() + "-" + u.getCol10());
        // A wrong password arrives through onSuccess as a body with error "1" and an errorText,
        // not through onError.
        JsonObject wrong = call(n -> net().getLogin("8085", "0", n));
        assertEquals("1", wrong.get("error").getAsString());
        assertEquals("Wrong user name or password", wrong.get("errorText").getAsString());
    }

    @Test
    public void aRequestInLocalModeIsAnsweredAfterItsPoll() {
        loginPair("8084", "6664");
        data().setConnectionTypeWeb(false);
        data().setConnectionTypeLocalIp("127.0.0.1");
        JsonObject r = call(n -> net().getAllChecks(n));
        assertEquals("0", r.get("error").getAsString());
        assertEquals("[2, 11]", ids(new Gson().fromJson(r, ResponseAllChecks.class).getTables()).toString());
    }

    @Test
    public void anErrorOfTheServerReachesOnErrorWithItsText() {
        storeGrantedLicence();
        // An unknown end point goes straight through ConnectionManager_, and the server's error
        // text reaches onError as it is.
        JsonObject r = call(n -> ConnectionManager_.with(RuntimeEnvironment.getApplication()).setEndPoint("noSuchAction").callRequest(n));
        assertEquals("Unknown action noSuchAction", r.get("onError").getAsString());
    }

    @Test
    public void theLicenceServerRefusesWithItsText() {
        JsonObject body = new JsonObject();
        body.addProperty("macId", "test-device");
        body.addProperty("branchId", "1234");
        // Both licence calls must get the same refusal, as a body with error "1".
        for (JsonObject r : new JsonObject[]{call(n -> net().getLisansApi(body, n)), call(n -> net().getDeleteLicenceApi(body, n))}) {
            assertEquals("1", r.get("error").getAsString());
            assertEquals("This device has no licence", r.get("errorText").getAsString());
        }
    }

    @Test
    public void unnamedProductsSortFirstAndATableWithDiscountsCanBeSerialized() throws Exception {
        // Under Product's natural ordering, a product with no name must sort ahead of a named one.
        Product unnamed = new Product(), named = new Product();
        named.setProductName("Ayran");
        List<Product> products = new ArrayList<>(Arrays.asList(named, unnamed));
        Collections.sort(products);
        assertSame(unnamed, products.get(0));
        TableInfo info = new TableInfo();
        info.setDiscounts(Collections.singletonList(new Discount()));
        // writeObject throws if TableInfo or its Discount list holds a member that cannot be
        // serialized, and that throw fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(info);
    }
}
