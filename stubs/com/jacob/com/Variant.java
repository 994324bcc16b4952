/*
 * Stand-in for the COM bridge's Variant (com.jacob.com), which needs Windows COM: the value that
 * a Dispatch call gives back, here a JDK DOM object, a string, a number or a boolean. Only the
 * members that the com.ms.xml wrappers call.
 */
package com.jacob.com;

public class Variant {
	private final Object value;

	Variant(Object value) {
		this.value = value;
	}

	/**
	 * A new Dispatch with a handle of its own at each call, since the wrappers take handles over
	 * and release them; on an empty Variant, a Dispatch with no handle.
	 */
	public Dispatch toDispatch() {
		Dispatch dispatch = new Dispatch();
		if (value != null)
			dispatch.m_pDispatch = Dispatch.handle(value);
		return dispatch;
	}

	public boolean isNull() {
		return value == null;
	}

	/** The value as a string; null when the Variant is empty. */
	public String toString() {
		return value == null ? null : value.toString();
	}

	public boolean toBoolean() {
		return (Boolean) value;
	}

	public int toInt() {
		return ((Number) value).intValue();
	}

	public short toShort() {
		return ((Number) value).shortValue();
	}
}
