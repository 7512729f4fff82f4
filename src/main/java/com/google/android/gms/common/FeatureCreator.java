/*
 * Rebuilds a Feature from a Parcel laid out as tagged fields read through ParcelReader, and
 * allocates typed Feature arrays for the Parcelable framework.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends, so the loop below reads only
        // this object's fields.
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        int version = 0;
        // These defaults stand for any field that is absent: a null name, version 0 and
        // versionCode -1.
        long versionCode = -1L;

        while (parcel.dataPosition() < end) {
            int fieldHeader = ParcelReader.readRawInt(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    name = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 2:
                    version = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 3:
                    versionCode = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel carrying extra fields still
                    // reads.
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.validateObjectEnd(parcel, end);
        return new Feature(name, version, versionCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
