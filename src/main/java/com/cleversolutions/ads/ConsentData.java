package com.cleversolutions.ads;

/** The consent flow the manager runs before its ads: whether it runs, its policy page, who is told when it ends. */
public class ConsentData {
    public final boolean enabled;
    public Object dismissListener;
    public String policyUrl;

    public ConsentData(boolean enabled) {
        this.enabled = enabled;
    }
}
