package com.seltavel.cloud;

import lombok.Builder;
import lombok.Getter;

/**
 * Data type to contain user's information.
 */
@Getter
@Builder
public class UserInfo {
    private final String name;
    private final String phoneNumber;
}
