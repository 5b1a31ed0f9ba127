/*
 * Media types for temporary uploads, with toString giving the lower-case constant name.
 */
package com.branovik.mc.util.yzysdk.common.request;

/**
 * 临时素材的媒体类型，toString() 为上传地址中的 type
 */
public enum MediaRequestType {

    //普通文件
    FILE;

    @Override
    public String toString() {
        // FILE becomes "file".
        return name().toLowerCase();
    }
}
