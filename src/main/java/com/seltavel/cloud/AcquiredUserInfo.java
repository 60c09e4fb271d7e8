/*
 * Immutable holder of a name, phone number, birthday and auto-connect flag, made only through the
 * nested builder. build() passes the builder's fields to the constructor, which throws
 * NullPointerException if name, phone number or birthday was never set. autoConnect defaults to
 * false when not set.
 */
package com.seltavel.cloud;

import java.util.Date;

public class AcquiredUserInfo {
	private final String name;
	private final String phoneNumber;
	/**
	 * getBirthday returns this same Date instance, so a caller that mutates it changes this
	 * object's value.
	 */
	private final Date birthday;
	private final boolean autoConnect;

	/**
	 * Package-private, so code outside the package gets instances only through builder().
	 */
	AcquiredUserInfo(String name, String phoneNumber, Date birthday, boolean autoConnect) {
		if (name == null) {
			throw new NullPointerException("name is marked non-null but is null");
		}
		if (phoneNumber == null) {
			throw new NullPointerException("phoneNumber is marked non-null but is null");
		}
		if (birthday == null) {
			throw new NullPointerException("birthday is marked non-null but is null");
		}
		this.name = name;
		this.phoneNumber = phoneNumber;
		this.birthday = birthday;
		this.autoConnect = autoConnect;
	}

	public static AcquiredUserInfoBuilder builder() {
		return new AcquiredUserInfoBuilder();
	}

	public Date getBirthday() {
		return birthday;
	}

	public String getName() {
		return name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public boolean isAutoConnect() {
		return autoConnect;
	}

	/**
	 * Setters may be called in any order and more than once; the last value wins, and nothing is
	 * checked until build().
	 */
	public static class AcquiredUserInfoBuilder {
		private String name;
		private String phoneNumber;
		private Date birthday;
		private boolean autoConnect;

		AcquiredUserInfoBuilder() {

		}

		public AcquiredUserInfo build() {
			return new AcquiredUserInfo(name, phoneNumber, birthday, autoConnect);
		}

		public String toString() {
			return "AcquiredUserInfo.AcquiredUserInfoBuilder(name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", birthday=" + this.birthday + ", autoConnect=" + this.autoConnect + ")";
		}

		public AcquiredUserInfoBuilder autoConnect(boolean autoConnect) {
			this.autoConnect = autoConnect;
			return this;
		}

		public AcquiredUserInfoBuilder birthday(Date birthday) {
			this.birthday = birthday;
			return this;
		}

		public AcquiredUserInfoBuilder name(String name) {
			this.name = name;
			return this;
		}

		public AcquiredUserInfoBuilder phoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
			return this;
		}
	}
}
