/*
 * Integer IDs for two animation resources, passed to resource lookups by value.
 */
package com.velvovik.adapters.mytarget;

public final class R$anim {
    public final static int mbridge_reward_activity_open = 0x7f010028;
    public final static int mbridge_reward_activity_stay = 0x7f010029;
}
