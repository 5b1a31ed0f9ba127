package com.branovik.base.entity;

import java.io.Serializable;

/**
 * Stand-in for the platform framework's entity base (the platform's own framework cannot be had).
 * Entities are mapped by MyBatis-Plus through their DAOs; those that name their key override pkVal().
 */
public abstract class BaseModel<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Serializable pkVal() {
		return null;
	}
}
