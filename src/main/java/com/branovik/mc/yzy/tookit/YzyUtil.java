/*
 * Static helpers that produce a random nonce, a Unix timestamp in seconds, and an uppercase
 * SHA-256 hex signature.
 */
package com.branovik.mc.yzy.tookit;

import cn.hutool.core.lang.id.NanoId;
import cn.hutool.crypto.SecureUtil;

public class YzyUtil {
    public static String signature(String paasToken, String nonce, String timestamp){
        // The timestamp is hashed twice, once before and once after the token and nonce.
        String signature = SecureUtil.sha256(timestamp + paasToken + nonce + timestamp);
        return signature.toUpperCase();
    }

    public static String nonce(){
        return NanoId.randomNanoId();
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
