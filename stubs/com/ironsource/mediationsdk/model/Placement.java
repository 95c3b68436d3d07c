// Stand-in for the IronSource SDK's Placement: the rewarded placement a reward is given for.
package com.ironsource.mediationsdk.model;

/**
 * Empty here; the SDK's Placement carries the placement name and its reward.
 */
public class Placement {
}
