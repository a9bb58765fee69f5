// Stand-in for the restaurant's POS server (HTTP, 127.0.0.1:4000): keeps one restaurant loaded from
// stubs/restaurant.json and answers the app's omni* calls and every action from that state.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class PosServer {

    // A booked line, named as the app's AddedProduct reads it (price in hundredths, quantity in thousandths).
    static class Line {
        int id, price, quantity, bookingId, cond, seatno, departmentId, birimNo, KDVrate;
        String name, itemNote = "", modifierName, departmantName = "", productType;
    }

    static class Check {
        int no, waiter, guests;
        String name = "", start, last;
        List<Line> lines = new ArrayList<>();
        List<double[]> discounts = new ArrayList<>(); // {discountId, 1 = percent / 0 = amount, value}
        double paid;
    }

    private final Gson gson = new Gson();
    private JsonObject data, config;
    private final Map<Integer, Check> checks = new TreeMap<>(), billed = new HashMap<>(); // billed: read once for the slip
    private final Map<Integer, JsonObject> products = new HashMap<>(), departments = new HashMap<>(), subItems = new HashMap<>();
    private final Set<Integer> tableNos = new HashSet<>();
    private final Map<String, JsonObject> pending = new HashMap<>();
    private final Set<String> polled = new HashSet<>();
    private int nextRequest, nextBooking;

    synchronized void load(Path file) throws IOException {
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        config = data.getAsJsonObject("restaurantConfig");
        products.clear(); departments.clear(); subItems.clear(); tableNos.clear();
        checks.clear(); billed.clear(); pending.clear(); polled.clear();
        nextBooking = 0;
        for (JsonElement m : config.getAsJsonArray("menuItems"))
            for (JsonElement d : m.getAsJsonObject().getAsJsonArray("departments"))
                for (JsonElement p : d.getAsJsonObject().getAsJsonArray("PLUS")) {
                    products.put(p.getAsJsonObject().get("productId").getAsInt(), p.getAsJsonObject());
                    departments.put(p.getAsJsonObject().get("productId").getAsInt(), d.getAsJsonObject());
                }
        for (JsonElement p : config.getAsJsonArray("kuverItem"))
            products.put(p.getAsJsonObject().get("productId").getAsInt(), p.getAsJsonObject());
        for (JsonElement s : config.getAsJsonArray("subMenuItems"))
            subItems.put(s.getAsJsonObject().get("itemId").getAsInt(), s.getAsJsonObject());
        JsonArray waiters = new JsonArray(), regions = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject(), w = new JsonObject();
            w.addProperty("waiterID", u.get("userId").getAsInt());
            w.add("waiterName", u.get("userName"));
            w.add("waiterSurname", u.get("userSurname"));
            w.add("waiterColor", u.get("waiterColor"));
            waiters.add(w);
        }
        for (JsonElement e : data.getAsJsonArray("regions")) {
            JsonObject r = e.getAsJsonObject(), t = new JsonObject();
            t.add("regionId", r.get("regionId"));
            t.add("regionName", r.get("regionName"));
            regions.add(t);
            for (JsonElement table : r.getAsJsonArray("tables"))
                tableNos.add(table.getAsJsonObject().get("tableID").getAsInt());
        }
        config.add("waiters", waiters);
        config.add("tableRegions", regions);
        for (JsonElement e : data.getAsJsonArray("openChecks")) {
            JsonObject o = e.getAsJsonObject();
            book(open(num(s(o, "tableNo")), num(s(o, "waiterID")), num(s(o, "personCount"))), o.getAsJsonArray("products"));
        }
    }

    // The transport: each request is worked at once, reported "in progress" on its first poll and delivered on the next.
    synchronized JsonObject answer(String path, JsonObject in) {
        switch (path) {
            case "/omnisendrequest":
            case "/omnisendloginrequest": {
                JsonObject resp = act(s(in, "action"), in.has("params") ? in.getAsJsonObject("params") : new JsonObject());
                if (resp == null) return err("Unknown action " + s(in, "action"));
                String id = String.valueOf(++nextRequest);
                pending.put(id, resp);
                JsonArray ids = new JsonArray();
                ids.add(id);
                JsonObject request = new JsonObject();
                request.add("requestId", path.contains("login") ? ids : new JsonPrimitive(id));
                return with(ok(), "request", request);
            }
            case "/omnigetresponse":
            case "/omnigetloginresponse": {
                JsonElement r = in.get("requestId");
                String id = r == null ? "" : r.isJsonArray() ? r.getAsJsonArray().get(0).getAsString() : r.getAsString();
                if (!pending.containsKey(id)) return err("Unknown request " + id);
                JsonObject response = new JsonObject();
                if (polled.add(id)) {
                    response.addProperty("stat", "1");
                } else {
                    polled.remove(id);
                    response.addProperty("stat", "0");
                    response.add("resp", pending.remove(id));
                }
                return with(ok(), "response", response);
            }
            default:
                return null;
        }
    }

    private JsonObject act(String action, JsonObject p) {
        Check c = checks.get(num(s(p, "tableNo")));
        switch (action) {
            case "getLogin": {
                JsonObject u = find(data.getAsJsonArray("users"), "userId", s(p, "userName"));
                if (u == null || !s(u, "password").equals(s(p, "password")))
                    return err("Wrong user name or password");
                JsonObject user = u.deepCopy(), detail = new JsonObject();
                user.remove("password");
                user.remove("waiterColor");
                detail.add("tables", tables(s(u, "userId")));
                detail.add("userConfig", user);
                detail.add("restaurantConfig", config);
                return with(ok(), "loginDetail", detail);
            }
            case "getIncomeAndPrinters": {
                if (!s(p, "userRestoranId").equals(s(data, "branch")))
                    return err("Unknown branch " + s(p, "userRestoranId"));
                JsonObject r = new JsonObject();
                r.add("incomeCenters", data.get("incomeCenters"));
                r.add("printers", data.get("printers"));
                return with(ok(), "response", r);
            }
            case "allChecks":
                return with(ok(), "tables", tables(null));
            case "myChecks":
                return with(ok(), "tables", tables(s(p, "waiterID")));
            case "tablePlan":
                return tablePlan(s(p, "levelNo"));
            case "openTable": {
                int no = num(s(p, "tableNo"));
                if (!tableNos.contains(no)) return err("There is no table " + s(p, "tableNo"));
                if (c != null) return with(code("2"), "response", table(c));
                open(no, num(s(p, "waiterID")), Math.max(0, num(s(p, "personCount"))));
                return ok();
            }
            case "tableDetail": {
                if (c == null) c = billed.remove(num(s(p, "tableNo")));
                if (c == null) return with(code("2"), "errorText", "Table " + s(p, "tableNo") + " is not open");
                JsonObject info = new JsonObject(), r = new JsonObject();
                info.addProperty("guestCount", c.guests);
                info.addProperty("tableName", c.name);
                info.addProperty("waiterName", waiterName(c.waiter));
                info.addProperty("tableID", c.no);
                info.addProperty("tableStartDate", c.start);
                info.add("discounts", discounts(c));
                r.add("products", gson.toJsonTree(c.lines));
                r.add("tableInfo", info);
                return with(ok(), "response", r);
            }
            case "addToBasket": {
                int no = num(s(p, "tableNo"));
                if (!tableNos.contains(no)) return err("There is no table " + s(p, "tableNo"));
                JsonArray items = p.getAsJsonArray("products");
                for (JsonElement e : items) {
                    JsonObject item = e.getAsJsonObject();
                    if (!products.containsKey(num(s(item, "itemId")))) return err("Unknown product " + s(item, "itemId"));
                    if (item.has("subMenuItems"))
                        for (JsonElement sub : item.getAsJsonArray("subMenuItems"))
                            if (!subItems.containsKey(num(s(sub.getAsJsonObject(), "itemId"))))
                                return err("Unknown menu option " + s(sub.getAsJsonObject(), "itemId"));
                }
                if (c == null) c = open(no, num(s(p, "waiterID")), 0);
                if (p.has("personCount")) c.guests = num(s(p, "personCount"));
                book(c, items);
                return ok();
            }
            case "removeFromBasket":
            case "iadeUygula": {
                if (c == null) return err("Table " + s(p, "tableNo") + " is not open");
                if (take(c, p) == null) return err("There is no such line or quantity on the table");
                closeIfEmpty(c);
                return ok();
            }
            case "updateGuestCount":
                if (c == null) return err("Table " + s(p, "tableNo") + " is not open");
                c.guests = num(s(p, "guestCount"));
                return ok();
            case "updateTableName":
                if (c == null) return err("Table " + s(p, "tableNo") + " is not open");
                c.name = s(p, "tableName");
                return ok();
            case "addDiscount": {
                JsonObject d = find(config.getAsJsonArray("AllDiscounts"), "discountId", s(p, "discountId"));
                if (c == null || d == null) return err("No such table or discount");
                double value = Double.parseDouble(s(p, "discountValue"));
                if (value == 0) value = Double.parseDouble(s(d, "discountValue"));
                if (value <= 0) return err("Enter a discount value");
                c.discounts.add(new double[]{d.get("discountId").getAsInt(), s(d, "discountType").equals("percent") ? 1 : 0, value});
                c.last = now();
                return ok();
            }
            case "makroUygula": {
                JsonObject m = find(config.getAsJsonArray("makrolar"), "makroId", s(p, "makroNo"));
                if (c == null || m == null) return err("No such table or macro");
                book(c, m.getAsJsonArray("products"));
                return with(ok(), "response", s(m, "makroName") + " added to table " + c.no);
            }
            case "masaBol": {
                if (c == null || find(config.getAsJsonArray("paymentTypes"), "paymentTypeId", s(p, "paymentId")) == null)
                    return err("No such table or payment type");
                List<Line> before = copy(c.lines);
                for (JsonElement e : p.getAsJsonArray("splitProducts"))
                    if (take(c, e.getAsJsonObject()) == null) {
                        c.lines = before;
                        return err("There is no such line or quantity on the table");
                    }
                closeIfEmpty(c);
                return ok();
            }
            case "masaTransfer": {
                int to = num(s(p, "transferTableNo"));
                if (c == null || !tableNos.contains(to) || to == c.no)
                    return err("Cannot move from table " + s(p, "tableNo") + " to table " + s(p, "transferTableNo"));
                List<Line> before = copy(c.lines), moved = new ArrayList<>();
                for (JsonElement e : p.getAsJsonArray("transferProducts")) {
                    List<Line> taken = take(c, e.getAsJsonObject());
                    if (taken == null) {
                        c.lines = before;
                        return err("There is no such line or quantity on the table");
                    }
                    moved.addAll(taken);
                }
                Check target = checks.containsKey(to) ? checks.get(to) : open(to, num(s(p, "waiterID")), 0);
                for (Line l : moved) {
                    l.bookingId = ++nextBooking;
                    target.lines.add(l);
                }
                target.last = now();
                closeIfEmpty(c);
                return ok();
            }
            case "blokTransfer":
                if (c == null || find(data.getAsJsonArray("users"), "userId", s(p, "waiterID")) == null)
                    return err("No such table or waiter");
                c.waiter = num(s(p, "waiterID"));
                c.last = now();
                return ok();
            case "islemIptali":
                if (c != null && c.lines.isEmpty()) checks.remove(c.no);
                return ok();
            case "omniHesapAl": {
                if (c == null) return err("Table " + s(p, "tableNo") + " is not open");
                billed.put(c.no, checks.remove(c.no));
                JsonObject printer = find(data.getAsJsonArray("printers"), "printerId", s(p, "printerId"));
                return with(ok(), "response", "Table " + c.no + " closed, total " + String.format("%.2f", due(c))
                        + (printer == null ? "" : ", bill printed on " + s(printer, "printerName")));
            }
            case "parcaliHesapAlma": {
                if (c == null) return err("Table " + s(p, "tableNo") + " is not open");
                for (Map.Entry<String, JsonElement> e : p.entrySet())
                    if (e.getValue().isJsonArray())
                        for (JsonElement pay : e.getValue().getAsJsonArray())
                            if (pay.isJsonObject() && pay.getAsJsonObject().has("value"))
                                c.paid += Double.parseDouble(s(pay.getAsJsonObject(), "value"));
                c.last = now();
                if (due(c) < 0.005) checks.remove(c.no);
                return ok();
            }
            default:
                return null;
        }
    }

    private Check open(int no, int waiter, int guests) {
        Check c = new Check();
        c.no = no;
        c.waiter = waiter;
        c.guests = guests;
        c.start = c.last = now();
        checks.put(no, c);
        return c;
    }

    // Books addToBasket-style items: a main line, then one cond line per sub-menu option.
    private void book(Check c, JsonArray items) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject(), product = products.get(num(s(item, "itemId")));
            JsonObject dept = departments.get(num(s(item, "itemId")));
            double price = s(item, "changePrice").equals("1") ? item.get("price").getAsDouble() : product.get("productPrice").getAsDouble();
            Line main = line(product.get("productId").getAsInt(), s(product, "productName"), price,
                    (int) Math.round(Double.parseDouble(s(item, "itemCount")) * 1000), 0, s(product, "productType"));
            main.seatno = item.has("seatId") ? num(s(item, "seatId")) : 0;
            main.itemNote = s(item, "itemNotes");
            JsonObject modifier = find(config.getAsJsonArray("modifierItems"), "modifierId", s(item, "modifierNo"));
            main.modifierName = modifier == null ? null : s(modifier, "modifierName");
            main.departmentId = dept == null ? 0 : dept.get("col2").getAsInt();
            main.departmantName = dept == null ? "" : s(dept, "SWIN_ADI");
            c.lines.add(main);
            if (item.has("subMenuItems"))
                for (JsonElement sub : item.getAsJsonArray("subMenuItems")) {
                    JsonObject o = subItems.get(num(s(sub.getAsJsonObject(), "itemId")));
                    Line l = line(o.get("itemId").getAsInt(), s(o, "itemName"), o.get("itemPrice").getAsDouble(), main.quantity, 1, "adet");
                    l.seatno = main.seatno;
                    l.departmentId = main.departmentId;
                    l.departmantName = main.departmantName;
                    c.lines.add(l);
                }
        }
        c.last = now();
    }

    private Line line(int id, String name, double price, int quantity, int cond, String type) {
        Line l = new Line();
        l.bookingId = ++nextBooking;
        l.id = id;
        l.name = name;
        l.price = (int) Math.round(price * 100);
        l.quantity = quantity;
        l.cond = cond;
        l.productType = type;
        l.birimNo = "adet".equals(type) ? 1 : 2;
        l.KDVrate = data.get("vatRate").getAsInt();
        return l;
    }

    // Takes {bookingId, quantity ("1.5")} off the table: from that line first, then from lines the app shows
    // merged with it. Sub lines go with their main line. Returns the pieces taken, or null.
    private List<Line> take(Check c, JsonObject o) {
        int booking = num(s(o, "bookingId")), q = (int) Math.round(Double.parseDouble(s(o, "quantity")) * 1000);
        Line first = null;
        for (Line l : c.lines) if (l.bookingId == booking && l.cond == 0) first = l;
        if (first == null || q <= 0) return null;
        List<Line> same = new ArrayList<>();
        same.add(first);
        for (Line l : c.lines) if (l != first && l.cond == 0 && key(c, l).equals(key(c, first))) same.add(l);
        int have = 0;
        for (Line l : same) have += l.quantity;
        if (have < q) return null;
        List<Line> taken = new ArrayList<>();
        for (Line l : same) {
            int d = Math.min(q, l.quantity), left = l.quantity - d;
            q -= d;
            if (d == 0) continue;
            for (Line x : group(c, l)) {
                Line y = gson.fromJson(gson.toJson(x), Line.class);
                y.quantity = d;
                taken.add(y);
                x.quantity = left;
            }
        }
        c.lines.removeIf(l -> l.quantity <= 0);
        c.last = now();
        return taken;
    }

    private List<Line> group(Check c, Line main) {
        List<Line> g = new ArrayList<>();
        for (int i = c.lines.indexOf(main); i < c.lines.size() && (g.isEmpty() || c.lines.get(i).cond != 0); i++)
            g.add(c.lines.get(i));
        return g;
    }

    private String key(Check c, Line main) {
        StringBuilder k = new StringBuilder(main.id + "|" + main.price + "|" + main.seatno + "|" + main.itemNote);
        for (Line l : group(c, main)) if (l.cond != 0) k.append("|").append(l.name);
        return k.toString();
    }

    private List<Line> copy(List<Line> lines) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines) out.add(gson.fromJson(gson.toJson(l), Line.class));
        return out;
    }

    private void closeIfEmpty(Check c) {
        if (c.lines.isEmpty()) checks.remove(c.no);
    }

    private double subtotal(Check c) {
        double total = 0;
        for (Line l : c.lines) total += l.price * (double) l.quantity / 100000;
        return total;
    }

    // Discounts as TableInfo lists them; amounts are negative because the app adds them to the total.
    private JsonArray discounts(Check c) {
        double sub = subtotal(c);
        JsonArray out = new JsonArray();
        for (double[] d : c.discounts) {
            double amount = Math.round((d[1] == 1 ? sub * d[2] / 100 : d[2]) * 100) / 100.0;
            JsonObject o = new JsonObject();
            o.addProperty("getDiscountNo", d[0]);
            o.addProperty("getPercentage", d[1] == 1 ? -d[2] : sub == 0 ? 0 : -Math.round(amount / sub * 10000) / 100.0);
            o.addProperty("getAmount", -amount);
            o.addProperty("getTotalAmount", sub);
            out.add(o);
        }
        return out;
    }

    private double due(Check c) {
        double total = subtotal(c) - c.paid;
        for (JsonElement d : discounts(c)) total += d.getAsJsonObject().get("getAmount").getAsDouble();
        return Math.round(total * 100) / 100.0;
    }

    private JsonArray tables(String waiter) {
        JsonArray out = new JsonArray();
        for (Check c : checks.values())
            if (waiter == null || String.valueOf(c.waiter).equals(waiter)) out.add(table(c));
        return out;
    }

    // An open table as the app's Table reads it. Status codes (AllColors keys): 1 opened, nothing booked;
    // 2 booked; 3 partly paid; timeOutColor once lastProcessDate is older than timeOutPeriod.
    private JsonObject table(Check c) {
        JsonObject t = new JsonObject();
        t.addProperty("tableID", c.no);
        t.addProperty("tableName", c.name);
        t.addProperty("guestCount", String.valueOf(c.guests));
        t.addProperty("waiterID", c.waiter);
        t.addProperty("waiterName", waiterName(c.waiter));
        t.addProperty("tableReceipt", due(c));
        t.addProperty("tableDate", c.start);
        t.addProperty("tableStartDate", c.start);
        t.addProperty("lastProcessDate", c.last);
        t.add("timeOutPeriod", data.get("timeOutPeriod"));
        t.add("timeOutColor", data.get("timeOutColor"));
        t.addProperty("tableStatus", 0);
        t.addProperty("tableStatusCode", c.paid > 0 ? 3 : c.lines.isEmpty() ? 1 : 2);
        t.addProperty("isTableOpened", 1);
        return t;
    }

    // Walls and tables of one region, or of all side by side; free tables have status 1 and code 0.
    private JsonObject tablePlan(String level) {
        JsonArray walls = new JsonArray(), shapes = new JsonArray();
        int dx = 0;
        boolean found = false;
        for (JsonElement e : data.getAsJsonArray("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (!level.equals("all") && !s(r, "regionId").equals(level)) continue;
            found = true;
            int width = 0;
            for (JsonElement w : r.getAsJsonArray("walls")) {
                JsonObject wall = w.getAsJsonObject().deepCopy();
                width = Math.max(width, wall.get("xCoordinate").getAsInt() + wall.get("width").getAsInt());
                wall.addProperty("xCoordinate", wall.get("xCoordinate").getAsInt() + dx);
                walls.add(wall);
            }
            for (JsonElement t : r.getAsJsonArray("tables")) {
                JsonObject shape = t.getAsJsonObject().deepCopy();
                width = Math.max(width, shape.get("xCoordinate").getAsInt() + shape.get("width").getAsInt());
                shape.addProperty("xCoordinate", shape.get("xCoordinate").getAsInt() + dx);
                Check c = checks.get(shape.get("tableID").getAsInt());
                if (c != null) {
                    for (Map.Entry<String, JsonElement> f : table(c).entrySet()) shape.add(f.getKey(), f.getValue());
                } else {
                    shape.addProperty("tableStatus", 1);
                    shape.addProperty("tableStatusCode", 0);
                    shape.addProperty("isTableOpened", 0);
                }
                shapes.add(shape);
            }
            dx += width + 40;
        }
        if (!found) return err("There is no region " + level);
        JsonObject r = new JsonObject();
        r.add("walls", walls);
        r.add("tableShapes", shapes);
        return with(ok(), "response", r);
    }

    private String waiterName(int waiter) {
        JsonObject u = find(data.getAsJsonArray("users"), "userId", String.valueOf(waiter));
        return u == null ? "" : s(u, "userName") + " " + s(u, "userSurname");
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now() {
        return new SimpleDateFormat("dd.MM.yyyy/HH:mm:ss").format(new Date());
    }

    private static JsonObject code(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        return o;
    }

    private static JsonObject ok() {
        return code("0");
    }

    static JsonObject err(String text) {
        return with(code("1"), "errorText", text);
    }

    private static JsonObject with(JsonObject o, String key, Object value) {
        o.add(key, value instanceof JsonElement ? (JsonElement) value : new JsonPrimitive(value.toString()));
        return o;
    }
}
