/*
 * A serializable parameter type that declares no fields beyond its version UID.
 */
package com.branovik.mc.model;

import java.io.Serializable;

/**
 * 消息模板批量修改分类的参数（McMsgTemplateDao.updateTypeBatch）
 */
public class TemplateUpdateBatchParam implements Serializable {

	private static final long serialVersionUID = 1L;
}
