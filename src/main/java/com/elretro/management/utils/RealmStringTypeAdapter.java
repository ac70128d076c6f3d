package com.elretro.management.utils;

import com.elretro.management.data.model.RealmDiagnosisString;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.realm.RealmList;

import java.io.IOException;

/**
 * Maps a JSON array of strings, such as a diagnosis's regimen_ids, to a RealmList of wrapped
 * strings and back. JSON nulls are handled by nullSafe() where the adapter is registered.
 */
public class RealmStringTypeAdapter extends TypeAdapter<RealmList<RealmDiagnosisString>> {

    @Override
    public void write(JsonWriter out, RealmList<RealmDiagnosisString> value) throws IOException {
        out.beginArray();
        for (RealmDiagnosisString string : value) {
            out.value(string.getValue());
        }
        out.endArray();
    }

    @Override
    public RealmList<RealmDiagnosisString> read(JsonReader in) throws IOException {
        RealmList<RealmDiagnosisString> list = new RealmList<>();
        in.beginArray();
        while (in.hasNext()) {
            list.add(new RealmDiagnosisString(in.nextString()));
        }
        in.endArray();
        return list;
    }
}
