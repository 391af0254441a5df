package com.zaltedex.smc.model;

/**
 * What the pay page has entered so far; SmcPlugin's parameter encryption may add it.
 */
public class PayDetails {
}
