/*
 * Presenter for the main table list: it fetches checks from the network, turns the response into
 * Table lists and reorders them on request, sending every result to the view. Each list handed to
 * the view has an empty Table placeholder at index 0. The fetch methods insert it, and the sort
 * helpers take it off before sorting and put a fresh one back. Callbacks check mView for null,
 * because onDestroy clears it while a request may still be in flight.
 */
package com.ixlelor.ui.fragment.main;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlelor.R;
import com.ixlelor.data.connection.NetworkRequest;
import com.ixlelor.data.connection.NetworkResponse;
import com.ixlelor.data.models.Checks.ResponseAllChecks;
import com.ixlelor.data.models.RestaurantConfig.Table;
import com.ixlelor.utility.UtilFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainPresenter implements MainContract.Presenter {

    private MainContract.View mView;

    public MainPresenter(MainContract.View view) {
        mView = view;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Dropping the view stops pending network callbacks from calling into a destroyed screen;
        // they return early or skip their call.
        mView = null;
    }

    @Override
    public void getTableSort(String sortUpType, List<Table> tables) {
        List<Table> list = new ArrayList<>();

        if (sortUpType.equals(mView.getActivity().getString(R.string.tv_amount_asc))) {
            list = shortByAmountAsc(tables);
            mView.onTableSort(list);

        } else if (sortUpType.equals(mView.getActivity().getString(R.string.tv_amount_desc))) {
            list = shortByAmountDESC(tables);
            mView.onTableSort(list);

        } else if (sortUpType.equals(mView.getActivity().getString(R.string.tv_time_asc))) {
            list = shortByTimeASC(tables);
            mView.onTableSort(list);

        } else if (sortUpType.equals(mView.getActivity().getString(R.string.tv_time_desc))) {
            list = shortByTimeDESC(tables);
            mView.onTableSort(list);

        } else if (sortUpType.equals(mView.getActivity().getString(R.string.tv_tableno_asc))) {
            list = shortByTableNoASC(tables);
            mView.onTableSort(list);

        } else {
            list = shortByTableNoDESC(tables);
            mView.onTableSort(list);

        }
    }

    /*
    Sıralamaların Fonksiyonları...
     */
    private List<Table> shortByTableNoDESC(List<Table> list) {
        list.remove(0);
        Collections.sort(list, new Comparator<Table>() {
            @Override
            public int compare(Table o1, Table o2) {
                return o2.getTableID().compareTo(o1.getTableID());
            }
        });

        list.add(0, new Table());
        return list;
    }

    private List<Table> shortByTableNoASC(List<Table> list) {
        list.remove(0);
        Collections.sort(list, new Comparator<Table>() {
            @Override
            public int compare(Table o1, Table o2) {
                return o1.getTableID().compareTo(o2.getTableID());
            }
        });

        list.add(0, new Table());
        return list;
    }

    private List<Table> shortByTimeDESC(List<Table> list) {
        list.remove(0);

        Collections.sort(list, new Comparator<Table>() {
            @Override
            public int compare(Table o1, Table o2) {
                // Both start dates go through UtilFunction.getTableStartDate before comparing, so
                // the order follows that parsed value, not the raw field. Swapping o1 and o2 gives
                // descending order.
                return UtilFunction.getTableStartDate(o2.getTableStartDate()).compareTo(UtilFunction.getTableStartDate(o1.getTableStartDate()));
            }
        });

        list.add(0, new Table());
        return list;
    }

    private List<Table> shortByTimeASC(List<Table> list) {
        list.remove(0);
        Collections.sort(list, new Comparator<Table>() {
            @Override
            public int compare(Table o1, Table o2) {
                return UtilFunction.getTableStartDate(o1.getTableStartDate()).compareTo(UtilFunction.getTableStartDate(o2.getTableStartDate()));
            }
        });

        list.add(0, new Table());
        return list;
    }

    private List<Table> shortByAmountDESC(List<Table> list) {
        list.remove(0);
        Collections.sort(list, new Comparator<Table>() {
            @Override
            public int compare(Table o1, Table o2) {
                // getTableReceipt is compared with compareTo, so a table whose receipt is null
                // makes the sort throw.
                return o2.getTableReceipt().compareTo(o1.getTableReceipt());
            }
        });

        list.add(0, new Table());
        return list;
    }

    private List<Table> shortByAmountAsc(List<Table> list) {
        list.remove(0);
        Collections.sort(list, new Comparator<Table>() {
            @Override
            public int compare(Table o1, Table o2) {
                return o1.getTableReceipt().compareTo(o2.getTableReceipt());
            }
        });

        list.add(0, new Table());
        return list;
    }

    @Override
    public void getAllChecks() {
        Log.e("TIME-> ", "MYFUNC->START");
        // Turns the view's controls off while the request is in flight.
        if (mView != null)
            mView.setEnableViews(false);

        NetworkRequest.with(mView.getActivity()).getAllChecks(new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject body) {
                Log.e("TIME-> ", "MYFUNC->ENDDDDDDD");
                if (mView == null)
                    return;
                // The response has three outcomes: error "0" is parsed as ResponseAllChecks, error
                // "1" shows the server's errorText, and anything else, including a body with no
                // error field, shows the generic message.
                if (body.has("error") && body.get("error").getAsString().equals("0")) {

                    Gson gson = new Gson();
                    ResponseAllChecks allChecks = gson.fromJson(body, ResponseAllChecks.class);
                    List<Table> list = allChecks.getTables();
                    // A success response with no tables still reaches the view as a list holding
                    // only the placeholder.
                    if (list == null)
                        list = new ArrayList<>();
                    list.add(0, new Table());

                    Log.e("TIME-> ", "MYFUNC->ENDDDDDDD->setTablesStatusColor->STARTTT");
                    Log.e("TIME-> ", "MYFUNC->ENDDDDDDD->setTablesStatusColor->ENDDDD");
                    // Unlike getMyChecks, this list goes to the view without passing through
                    // UtilFunction.setTablesStatusColor.
                    mView.onTableFilter(list);
                } else if (body.has("error") && body.get("error").getAsString().equals("1")) {
                    mView.onError(body.get("errorText").getAsString());
                } else {
                    mView.onError(mView.getActivity().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null)
                    mView.onError(errorMessage);
            }
        });
    }

    @Override
    public void getMyChecks(String waiterId) {

        if (mView != null)
            mView.setEnableViews(false);

        NetworkRequest.with(mView.getActivity()).getMyChecks(waiterId, new NetworkResponse() {
            @Override
            public void onSuccess(JsonObject body) {
                if (mView == null)
                    return;

                if (body.has("error") && body.get("error").getAsString().equals("0")) {

                    Gson gson = new Gson();
                    ResponseAllChecks allChecks = gson.fromJson(body, ResponseAllChecks.class);
                    List<Table> list = allChecks.getTables();
                    if (list == null)
                        list = new ArrayList<>();
                    list.add(0, new Table());
                    // The placeholder is added before the colouring step, so setTablesStatusColor
                    // gets it too.
                    List<Table> updateTables = UtilFunction.setTablesStatusColor(list);
                    mView.onTableFilter(updateTables);

                } else if (body.has("error") && body.get("error").getAsString().equals("1")) {
                    mView.onError(body.get("errorText").getAsString());

                } else {
                    mView.onError(mView.getActivity().getString(R.string.something_went_wrong));

                }
            }

            @Override
            public void onError(String errorMessage) {
                if (mView != null)
                    mView.onError(errorMessage);

            }
        });
    }
}
