/*
 * A process-wide holder for the current user and the web server base URL, which other code reads
 * and writes through one shared instance. Both fields stay null until a setter runs.
 */
package com.syrorex.webapp.system.resource;

import com.syrorex.webapp.model.UserInfoModel;

public class SwingSingleton {
	/**
	 * Eager static creation means getInstance returns the same object on every call.
	 */
	private static final SwingSingleton instance = new SwingSingleton();

	private UserInfoModel userInfoModel;
	private String webServerUrl;

	public static SwingSingleton getInstance() {
		return instance;
	}

	public UserInfoModel getUserInfoModel() {
		return userInfoModel;
	}

	public void setUserInfoModel(UserInfoModel userInfoModel) {
		this.userInfoModel = userInfoModel;
	}

	public String getWebServerUrl() {
		return webServerUrl;
	}

	public void setWebServerUrl(String webServerUrl) {
		this.webServerUrl = webServerUrl;
	}
}
