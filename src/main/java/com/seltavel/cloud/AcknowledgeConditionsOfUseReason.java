/*
 * Three constants, regular, updated and duplicatedUserInfo, with no fields or methods.
 */
package com.seltavel.cloud;

public enum AcknowledgeConditionsOfUseReason {
	regular, updated, duplicatedUserInfo
}
