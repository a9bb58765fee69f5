/*
 * Lazily creates one holder on the first getInstance call and returns that same holder afterwards;
 * getGson always hands out its single Gson object.
 */
package com.ixlelor.data;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonBuilder {

    private static GsonBuilder instance;
    private final Gson gson = new Gson();

    public static GsonBuilder getInstance() {
        if (instance == null) instance = new GsonBuilder();
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
