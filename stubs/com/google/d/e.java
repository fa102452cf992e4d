/*
 * Stands for Gson (com.google.gson.Gson) under the shortened name the app's mappers and DI use;
 * hands on to the served Gson.
 */
package com.google.d;

import com.google.gson.Gson;

public final class e {
    private final Gson gson = new Gson();

    /** toJson(Object) */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** fromJson(String, Class) */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
