package com.branovik.base.controller;

import com.branovik.base.manager.BaseManager;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stand-in for the platform framework's controller base: the entity's manager.
 */
public abstract class BaseController<M extends BaseManager<T>, T> {

	@Autowired
	protected M baseService;
}
