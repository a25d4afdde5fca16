/*
 * Carries one server result: an integer code and a message text, set and read through plain
 * accessors.
 */
package com.db;

/**
 * 服务器返回结果：结果码和内容
 * 
 */
public class ResponBean {
	private int code;
	private String msg;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
