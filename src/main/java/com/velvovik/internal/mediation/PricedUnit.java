/*
 * Agent with a fixed price given at construction; it passes an empty second argument to its base,
 * sets its state to 1 and returns that price from getPrice.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.AgentBase;

public final class PricedUnit extends AgentBase {

    public final double price;

    public PricedUnit(NetworkInfo networkInfo, double price) {
        super(networkInfo, "");
        this.price = price;
        this.state = 1;
    }

    @Override
    public final double getPrice() {
        return this.price;
    }
}
