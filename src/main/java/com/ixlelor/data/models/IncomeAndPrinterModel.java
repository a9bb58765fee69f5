/*
 * Maps a JSON reply with a nested "response" object holding two arrays: income centres and
 * printers, each entry carrying an id and a name. Callers go through getResponse and then the
 * nested getters. An array missing from the JSON leaves its getter returning null, and every id
 * and name stays exactly as the text sent.
 */
package com.ixlelor.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncomeAndPrinterModel {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Carries both lists side by side; either may be null independently of the other.
     */
    public static class Response {
        @SerializedName("incomeCenters")
        @Expose
        private List<IncomeCenter> incomeCenters;
        @SerializedName("printers")
        @Expose
        private List<Printer> printers;

        public List<IncomeCenter> getIncomeCenters() {
            return incomeCenters;
        }

        public List<Printer> getPrinters() {
            return printers;
        }

        /**
         * Both fields are kept as strings, so an id such as "3" is not parsed here.
         */
        public static class IncomeCenter {
            @SerializedName("incomeId")
            @Expose
            private String incomeId;
            @SerializedName("incomeName")
            @Expose
            private String incomeName;

            public String getIncomeId() {
                return incomeId;
            }

            public String getIncomeName() {
                return incomeName;
            }
        }

        /**
         * printerId is a numeric string; the order screens parse it as an int.
         */
        public static class Printer {
            @SerializedName("printerId")
            @Expose
            private String printerId;
            @SerializedName("printerName")
            @Expose
            private String printerName;

            public String getPrinterId() {
                return printerId;
            }

            public String getPrinterName() {
                return printerName;
            }
        }
    }
}
