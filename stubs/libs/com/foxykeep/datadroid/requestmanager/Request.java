/* Stand-in for DataDroid's Request (com.foxykeep.datadroid, not served by any registry): a request
 * type and its named parameters. */
package com.foxykeep.datadroid.requestmanager;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Request implements Parcelable {

    private final int requestType;
    private final Bundle params;

    public Request(int requestType) {
        this(requestType, new Bundle());
    }

    private Request(int requestType, Bundle params) {
        this.requestType = requestType;
        this.params = params;
    }

    /** The request type. */
    public int getRequestType() {
        return requestType;
    }

    public Request put(String name, int value) {
        params.putInt(name, value);
        return this;
    }

    public Request put(String name, long value) {
        params.putLong(name, value);
        return this;
    }

    public Request put(String name, String value) {
        params.putString(name, value);
        return this;
    }

    /**
     * This stub has no getBoolean, so a flag put here is read back only through equals, hashCode
     * or the parcel, unlike DataDroid's Request, which offers getBoolean for it.
     */
    public Request put(String name, boolean value) {
        params.putBoolean(name, value);
        return this;
    }

    public Request put(String name, double value) {
        params.putDouble(name, value);
        return this;
    }

    /** The int parameter {@code name}, 0 when absent. */
    public int getInt(String name) {
        return params.getInt(name);
    }

    /** The long parameter {@code name}, 0 when absent. */
    public long getLong(String name) {
        return params.getLong(name);
    }

    /** The double parameter {@code name}, 0 when absent. */
    public double getDouble(String name) {
        return params.getDouble(name);
    }

    /** The String parameter {@code name}, null when absent. */
    public String getString(String name) {
        return params.getString(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Request)) {
            return false;
        }
        Request other = (Request) o;
        if (requestType != other.requestType || !params.keySet().equals(other.params.keySet())) {
            return false;
        }
        for (String key : params.keySet()) {
            if (!Objects.equals(params.get(key), other.params.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = requestType;
        for (String key : params.keySet()) {
            hash += key.hashCode() ^ Objects.hashCode(params.get(key));
        }
        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestType);
        dest.writeBundle(params);
    }

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            return new Request(in.readInt(), in.readBundle(Request.class.getClassLoader()));
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };
}
