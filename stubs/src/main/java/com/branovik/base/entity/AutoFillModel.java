/*
 * Four audit columns: FieldFill marks creator and creation time for insert, and updater and update
 * time for insert and update.
 */
package com.branovik.base.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

import java.time.LocalDateTime;

/**
 * Stand-in for the platform framework's audited entity base: its columns are filled on insert and update
 * by {@link com.branovik.base.conf.AutoFillHandler}.
 */
public abstract class AutoFillModel<T> extends BaseModel<T> {

	private static final long serialVersionUID = 1L;

	@TableField(value = "CREATE_BY_", fill = FieldFill.INSERT)
	protected String createBy;

	@TableField(value = "CREATE_TIME_", fill = FieldFill.INSERT)
	protected LocalDateTime createTime;

	@TableField(value = "UPDATE_BY_", fill = FieldFill.INSERT_UPDATE)
	protected String updateBy;

	@TableField(value = "UPDATE_TIME_", fill = FieldFill.INSERT_UPDATE)
	protected LocalDateTime updateTime;

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public LocalDateTime getCreateTime() {
		return createTime;
	}

	public void setCreateTime(LocalDateTime createTime) {
		this.createTime = createTime;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public LocalDateTime getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(LocalDateTime updateTime) {
		this.updateTime = updateTime;
	}
}
