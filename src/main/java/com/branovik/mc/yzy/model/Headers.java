/*
 * String constants naming HTTP headers: four headers prefixed with x-tif, plus Authorization and
 * captcha-key.
 */
package com.branovik.mc.yzy.model;

public class Headers {

    public static final String PAAS_ID_HEADER_NAME = "x-tif-paasid";

    public static final String SIGNATURE_HEADER_NAME = "x-tif-signature";

    public static final String TIMESTAMP_HEADER_NAME = "x-tif-timestamp";

    public static final String NONCE_HEADER_NAME = "x-tif-nonce";

    public static final String AUTHORIZATION = "Authorization";

    public static final String CAPTCHA_KEY = "captcha-key";
}
