/*
 * Converts the lists of charge items and lot items to JSON text with Gson and back, as Room type
 * converters, with one pair of methods per list type. A null list or null string passes straight
 * through as null. Each call builds its own Gson, so the methods share no state.
 */
package com.solvanor.pdapp.data.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvanor.pdapp.data.pdorders.soaporder.PDOrderResponseChargeItem;
import com.solvanor.pdapp.data.pdorders.soaporder.PDOrderResponseLotItem;

import java.lang.reflect.Type;
import java.util.List;

public class DataConverter {

    @TypeConverter
    public String fromChargeList(List<PDOrderResponseChargeItem> charges) {
        if (charges == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<PDOrderResponseChargeItem>>() {
        }.getType();
        return gson.toJson(charges, type);
    }

    @TypeConverter
    public List<PDOrderResponseChargeItem> toChargeList(String charges) {
        if (charges == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the list's element type at runtime; without it
        // Gson would read the entries back as generic maps instead of charge items.
        Type type = new TypeToken<List<PDOrderResponseChargeItem>>() {
        }.getType();
        return gson.fromJson(charges, type);
    }

    @TypeConverter
    public String fromLotsList(List<PDOrderResponseLotItem> lots) {
        if (lots == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<PDOrderResponseLotItem>>() {
        }.getType();
        return gson.toJson(lots, type);
    }

    @TypeConverter
    public List<PDOrderResponseLotItem> toLotsList(String lots) {
        if (lots == null) {
            return (null);
        }
        Gson gson = new Gson();
        // Text that is not valid JSON for this list type makes Gson throw rather than return null.
        Type type = new TypeToken<List<PDOrderResponseLotItem>>() {
        }.getType();
        return gson.fromJson(lots, type);
    }

}
