/*
 * Tests UtilProduct and UtilFunction against the table data and tables the app receives after
 * logging in. lines fetches a table's detail, parses it into ResponseAddedProduct and runs the
 * lines through calculateAddedProduct2. It then prints each line as name, quantity and sub item
 * text, so each merge test can compare a single string.
 */
package com.ixlelor.utility;

import static com.ixlelor.data.DataLayerTest.call;
import static com.ixlelor.data.DataLayerTest.loginPair;
import static com.ixlelor.data.DataLayerTest.net;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.AppTest;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.data.models.addedProduct.AddedProduct;
import com.ixlelor.data.models.addedProduct.ResponseAddedProduct;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** UtilProduct and UtilFunction on what the POS stand-in answers. */
public class UtilTest extends AppTest {

    /** The table's lines as the detail screens show them, as "name quantity [sub items]". */
    static List<String> lines(int table) {
        JsonObject r = call(n -> net().getTableDetail(table, n));
        List<String> out = new ArrayList<>();
        for (AddedProduct p : UtilProduct.calculateAddedProduct2(new Gson().fromJson(r, ResponseAddedProduct.class).getResponse().getAddedProducts()))
            out.add(p.getName() + " " + p.getQuantity() + " [" + UtilProduct.getSubMenuItemsText(p.getSubMenuItems()) + "]");
        return out;
    }

    @Test
    public void subLinesFoldIntoTheLineBeforeThem() {
        loginPair("8084", "6664");
        assertEquals("[Burger menu 1000 [Fries, Cola]]", lines(11).toString());
    }

    @Test
    public void equalLinesMergeIntoOne() {
        loginPair("8084", "6664");
        JsonObject macro = new JsonObject();
        macro.addProperty("makroNo", "1");
        macro.addProperty("tableNo", "2");
        // The macro adds its lines to table 2 before they are read; the test then needs the equal
        // lines to show as one Tea line of 4000.
        assertEquals("0", call(n -> net().addMacro(macro, n)).get("error").getAsString());
        assertEquals("[Tea 4000 [], Soup 1000 []]", lines(2).toString());
    }

    @Test
    public void statusColoursFollowTheStatusCodeAndTheTimeOut() {
        Table t = loginPair("8084", "6664").getTables().get(0);
        assertEquals("1E88E5", UtilFunction.getTableStatusColor(t));
        // A last process date 7,200,000 ms, or two hours, back must put the first table past its
        // time-out and give the time-out colour instead of the normal one.
        t.setLastProcessDate(new SimpleDateFormat("dd.MM.yyyy/HH:mm:ss").format(new Date(System.currentTimeMillis() - 7200000)));
        assertEquals("E53935", UtilFunction.getTableStatusColor(t));
        t.setTableStatusCode(1);
        assertEquals("9E9E9E", UtilFunction.getTableStatusColor(t));
        t.setTableStatus(1);
        t.setTableStatusCode(7);
        assertEquals("000000", UtilFunction.getTableStatusColor(t));
        t.setTableStatusCode(2);
        // setTablesStatusColor is given a blank Table first, so it must not fail on one, and the
        // colour is read back from the second entry.
        assertEquals("1E88E5", UtilFunction.setTablesStatusColor(new ArrayList<>(Arrays.asList(new Table(), t))).get(1).getRenk());
    }
}
