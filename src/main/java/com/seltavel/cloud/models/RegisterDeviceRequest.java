/*
 * Device registration request, sent as REQ_REG_DEVICE. The caller supplies the user id,
 * auto-connect flag and public key, while the constructor fills in the platform, IP address and
 * device fields itself. The IP is looked up from the host's network interfaces once per build()
 * call. autoConnect goes through YNtoBooleanTransformer and publicKey through
 * BytesToHexStrTransformer.
 */
package com.seltavel.cloud.models;

import com.seltavel.cloud.json.BytesToHexStrTransformer;
import com.seltavel.cloud.json.JsonPropertyName;
import com.seltavel.cloud.json.JsonPropertyTransformer;
import com.seltavel.cloud.json.YNtoBooleanTransformer;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;

@Operation("REQ_REG_DEVICE")
public class RegisterDeviceRequest extends Request<RegisterDeviceResult> {
    /**
     * The generated getter is suppressed; getPlatform below returns the same constant that the
     * constructor stores.
     */
    @JsonPropertyName("os")
    @Getter(AccessLevel.NONE)
    private final String platform;
    @JsonPropertyName("ip")
    private final String ipAddress;
    @JsonPropertyName("device_info")
    @Getter(AccessLevel.NONE)
    private final String deviceInfo;
    @JsonPropertyName("device_detail_info")
    @Getter(AccessLevel.NONE)
    private final String deviceDetail;
    @JsonPropertyName("user_id")
    @Getter
    private final String userId;
    @JsonPropertyName("auto_connect")
    @JsonPropertyTransformer(YNtoBooleanTransformer.class)
    @Getter
    private final boolean autoConnect;
    @JsonPropertyName("pub_key")
    @JsonPropertyTransformer(BytesToHexStrTransformer.class)
    @Getter
    private final byte[] publicKey;

    @Builder
    RegisterDeviceRequest(
            final String userId,
            final boolean autoConnect,
            final byte[] publicKey) {
        // These values are set here rather than taken as parameters, so the generated builder has
        // no setters for platform, ipAddress, deviceInfo or deviceDetail.
        this.platform = "android";
        this.ipAddress = getIpAddress();
        this.deviceInfo = "app";
        this.deviceDetail = getDeviceDetail();
        this.userId = userId;
        this.autoConnect = autoConnect;
        this.publicKey = publicKey;
    }

    public static RegisterDeviceRequestBuilder builder() {
        return new RegisterDeviceRequestBuilder();
    }

    // First non-loopback address, without an IPv6 scope suffix
    private static String getIpAddress() {
        try {
            // Addresses come in interface enumeration order, and only loopback is filtered out, so
            // a link-local IPv6 address can be the one chosen.
            return Collections.list(NetworkInterface.getNetworkInterfaces())
                    .stream()
                    .flatMap(intf -> Collections.list(intf.getInetAddresses()).stream())
                    .filter(addr -> !addr.isLoopbackAddress())
                    .map(InetAddress::getHostAddress)
                    .map(addr -> {
                        // For example, fe80::1%wlan0 becomes fe80::1, while IPv4 addresses contain
                        // no '%' and pass through unchanged.
                        final int indexOf = addr.indexOf('%');
                        return indexOf >= 0 ? addr.substring(0, indexOf) : addr;
                    })
                    .findFirst()
                    .orElse("");
        } catch (SocketException e) {
            // A failed enumeration gives the same empty string as finding no address, so the
            // constructor does not throw here.
            return "";
        }
    }

    private static String getDeviceDetail() {
        return "none";
    }

    public String getDeviceInfo() {
        return "app";
    }

    public String getPlatform() {
        return "android";
    }

}
