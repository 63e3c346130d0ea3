/*
 * Lets a JsonNames annotation exist as a plain object built at runtime, holding the alternative
 * JSON names it reports. Equality, hashing and the text form all come from the names array.
 */
package com.callenia.android.gurunetwork.feedsflowmodel;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

public final class JsonNamesImpl implements JsonNames {
    /**
     * Kept by reference and returned as-is by names(), so changes to the caller's array show
     * through.
     */
    private final String[] names;

    public JsonNamesImpl(String[] names) {
        this.names = names;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return JsonNames.class;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares against any JsonNames implementation, element by element, so two objects with
        // the same names in the same order are equal.
        if (!(other instanceof JsonNames)) return false;
        if (!Arrays.equals(names(), ((JsonNames) other).names())) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the array's content hash with a fixed constant, so equal name arrays give equal
        // hashes.
        return Arrays.hashCode(names) ^ 0x17afccb8;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(names) + ")";
    }

    @Override
    public final String[] names() {
        return names;
    }
}
