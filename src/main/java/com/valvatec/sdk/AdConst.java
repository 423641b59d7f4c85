/*
 * Declares the ad source constants as the Source enum nested in AdConst.
 */
package com.valvatec.sdk;

public class AdConst {

    public enum Source {
        SOURCE_MOPUB, SOURCE_ADMOB, SOURCE_FB, SOURCE_IRONSOURCE, SOURCE_UNITY, SOURCE_APPLOVOIN
    }
}
