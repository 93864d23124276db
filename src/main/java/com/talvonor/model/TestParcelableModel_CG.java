/*
 * Carries a String and an int through an Android Parcel. writeToParcel writes eee and then wo, and
 * CREATOR rebuilds an instance through the Parcel constructor, which reads them back in the same
 * order.
 */
package com.talvonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TestParcelableModel_CG implements Parcelable {
    private String eee;
    private int wo;

    public String getEee() {
        return eee;
    }

    public void setEee(String eee) {
        this.eee = eee;
    }

    public int getWo() {
        return wo;
    }

    public void setWo(int wo) {
        this.wo = wo;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<TestParcelableModel_CG> CREATOR = new Parcelable.Creator<TestParcelableModel_CG>() {
        @Override
        public TestParcelableModel_CG createFromParcel(Parcel in) {
            return new TestParcelableModel_CG(in);
        }

        @Override
        public TestParcelableModel_CG[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TestParcelableModel_CG[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(eee);
        // This write order must match the read order in the Parcel constructor. If either side is
        // reordered, the values come back wrong.
        parcel.writeInt(wo);
    }

    public TestParcelableModel_CG() {
    }

    protected TestParcelableModel_CG(Parcel in) {
        eee = in.readString();
        wo = in.readInt();
    }


}
