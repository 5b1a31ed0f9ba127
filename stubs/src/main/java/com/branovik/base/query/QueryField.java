package com.branovik.base.query;

/**
 * Stand-in for the platform framework's query condition: a column (or entity property), a value and an operator.
 */
public class QueryField {

	private String property;
	private Object value;
	private QueryOP operation = QueryOP.EQUAL;

	public QueryField() {
	}

	public QueryField(String property, Object value, QueryOP operation) {
		this.property = property;
		this.value = value;
		this.operation = operation;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public QueryOP getOperation() {
		return operation;
	}

	public void setOperation(QueryOP operation) {
		this.operation = operation;
	}
}
