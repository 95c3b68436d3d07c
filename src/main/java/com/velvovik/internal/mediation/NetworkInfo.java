/*
 * Identifies a mediation network by a network name and an optional label. The annotations map the
 * short JSON keys net, label, settings and lvl onto the fields. Equality, hashing and the full
 * name use only network and label, so entries that differ only in settings or level compare equal.
 * createSettings parses the stored settings string into a MediationConfig and passes on any
 * JSONException.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationConfig;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkInfo implements com.velvovik.mediation.NetworkInfo {
    @SerializedName("net")
    private String network;

    public final String getNetwork() {
        return this.network;
    }

    @SerializedName("label")
    private String label;

    @SerializedName("settings")
    private String settings;

    @SerializedName("lvl")
    private int level;

    /**
     * Bits of blankMask blank arguments: 1 the network, 2 the label, 4 the settings; blankMask=6 keeps network,
     * blanks label and settings.
     */
    public NetworkInfo(String network, String label, String settings, int blankMask) {
        if ((blankMask & 1) != 0) {
            network = "";
        }
        if ((blankMask & 2) != 0) {
            label = "";
        }
        if ((blankMask & 4) != 0) {
            settings = "";
        }
        // The null checks run after blanking, so a null argument whose mask bit is set is
        // accepted.
        Intrinsics.checkNotNullParameter(network, "net");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.network = network;
        this.label = label;
        this.settings = settings;
        // The constructor always sets level to 0.
        this.level = 0;
    }

    public final String getFullName() {
        if (this.label.length() == 0) {
            return this.network;
        }
        // A network "x" with label "b" gives "x_b"; with an empty label it gives just "x".
        return this.network + '_' + this.label;
    }

    public final MediationConfig createSettings() throws JSONException {
        return new MediationConfig(this.settings);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NetworkInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.network, ((NetworkInfo) other).network) && Intrinsics.areEqual(this.label, ((NetworkInfo) other).label);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields that equals compares, keeping equal objects' hashes equal.
        return this.label.hashCode() + (this.network.hashCode() * 31);
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public final String toString() {
        return getFullName();
    }
}
