package com.velvovik.mediation;

/** The content a network loaded for an agent. */
public class AdContent {
}
