/*
 * Contract with a single argument-free call, getArbitrament, that loads arbitration data.
 */
package com.bellerio.persenter;

public interface MyArbitrationPresent {
    void getArbitrament();
}
