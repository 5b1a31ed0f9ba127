package com.branovik.base.query;

/**
 * Stand-in for the platform framework's query operators.
 */
public enum QueryOP {
	EQUAL, LIKE, IN, GREAT_EQUAL, LESS_EQUAL
}
